/*
 * Binds the adapter_item_voice_record layout to a RelativeLayout root holding an ImageView, a
 * TextView, a LinearLayout and a nested RelativeLayout. bind resolves these four by id and throws
 * on the first missing one. inflate produces the tree and delegates to bind, so both entry points
 * share the same checks.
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

public final class AdapterItemVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dividerVoice;

  @NonNull
  public final TextView voiceAmt;

  @NonNull
  public final LinearLayout voiceClickBg;

  @NonNull
  public final RelativeLayout voiceNoClickBg;

  private AdapterItemVoiceRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dividerVoice, @NonNull TextView voiceAmt,
      @NonNull LinearLayout voiceClickBg, @NonNull RelativeLayout voiceNoClickBg) {
    this.rootView = rootView;
    this.dividerVoice = dividerVoice;
    this.voiceAmt = voiceAmt;
    this.voiceClickBg = voiceClickBg;
    this.voiceNoClickBg = voiceNoClickBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root. With true the inflater would hand back
    // parent, and bind would search and cast the wrong view. Attaching is done below only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order divider_voice, voice_amt, voice_click_bg,
    // voice_no_click_bg. A break at any step leaves id on that view, so only the first missing one
    // is reported.
    missingId: {
      id = R.id.divider_voice;
      ImageView dividerVoice = ViewBindings.findChildViewById(rootView, id);
      if (dividerVoice == null) {
        break missingId;
      }

      id = R.id.voice_amt;
      TextView voiceAmt = ViewBindings.findChildViewById(rootView, id);
      if (voiceAmt == null) {
        break missingId;
      }

      id = R.id.voice_click_bg;
      LinearLayout voiceClickBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceClickBg == null) {
        break missingId;
      }

      id = R.id.voice_no_click_bg;
      // The element type is inferred from the assignment: a voice_no_click_bg that exists but is
      // not a RelativeLayout causes ClassCastException here, not the missing-view error.
      RelativeLayout voiceNoClickBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceNoClickBg == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast further requires the layout's
      // top element to be a RelativeLayout.
      return new AdapterItemVoiceRecordBinding((RelativeLayout) rootView, dividerVoice, voiceAmt,
          voiceClickBg, voiceNoClickBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
