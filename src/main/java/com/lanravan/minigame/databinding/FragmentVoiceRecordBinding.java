/*
 * Binds the fragment_voice_record layout by turning it into a view tree with a LinearLayout root
 * and four required children held as typed fields. Both inflate overloads funnel into bind, so the
 * lookup and the missing-view check live in one place. A missing view fails fast with an exception
 * naming its resource id.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class FragmentVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RelativeLayout flowAd;

  @NonNull
  public final TextView openVoice;

  @NonNull
  public final ImageView voiceTop;

  private FragmentVoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull RelativeLayout flowAd,
      @NonNull TextView openVoice, @NonNull ImageView voiceTop) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.flowAd = flowAd;
    this.openVoice = openVoice;
    this.voiceTop = voiceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards. Passing parent still lets the
    // inflater build matching layout parameters for the root. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves the labelled block with id holding the missing resource. For
    // example, if banner_ad is found but flow_ad is not, the exception names flow_ad.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.flow_ad;
      RelativeLayout flowAd = ViewBindings.findChildViewById(rootView, id);
      if (flowAd == null) {
        break missingId;
      }

      id = R.id.open_voice;
      TextView openVoice = ViewBindings.findChildViewById(rootView, id);
      if (openVoice == null) {
        break missingId;
      }

      id = R.id.voice_top;
      ImageView voiceTop = ViewBindings.findChildViewById(rootView, id);
      if (voiceTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVoiceRecordBinding((LinearLayout) rootView, bannerAd, flowAd, openVoice,
          voiceTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
