/*
 * Binds the item_fragment_collect_ad layout, whose LinearLayout root contains the LinearLayout
 * activeTopBar and the MarqueeView rollingAd. The two inflate overloads differ only in how they
 * handle the parent and attaching, and both end in bind. bind resolves active_top_bar first and
 * then rolling_ad, and constructs the holder only when both exist.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

public final class ItemFragmentCollectAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activeTopBar;

  @NonNull
  public final MarqueeView rollingAd;

  private ItemFragmentCollectAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activeTopBar, @NonNull MarqueeView rollingAd) {
    this.rootView = rootView;
    this.activeTopBar = activeTopBar;
    this.rollingAd = rollingAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentCollectAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentCollectAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_collect_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentCollectAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active_top_bar;
      // findChildViewById returns a generically typed view, so if active_top_bar exists but is not
      // a LinearLayout, this assignment throws a ClassCastException instead of taking the
      // missing-id path.
      LinearLayout activeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (activeTopBar == null) {
        break missingId;
      }

      id = R.id.rolling_ad;
      MarqueeView rollingAd = ViewBindings.findChildViewById(rootView, id);
      if (rollingAd == null) {
        break missingId;
      }

      return new ItemFragmentCollectAdBinding((LinearLayout) rootView, activeTopBar, rollingAd);
    }
    // id still holds the lookup that failed, so the message names whichever of the two views was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
