/*
 * Gives typed access to the item_fragment_collect_banner layout: a LinearLayout root and the
 * Banner cardBanner inside it. inflate creates the view tree and can add it to a parent, then bind
 * checks for card_banner. bind either wraps both views or throws when that view is absent.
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
import com.youth.banner.Banner;

public final class ItemFragmentCollectBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner cardBanner;

  private ItemFragmentCollectBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Banner cardBanner) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentCollectBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, so a
    // container that later adds getRoot() applies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentCollectBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_collect_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentCollectBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_banner;
      Banner cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the return type of getRoot; a different root
      // type throws a ClassCastException here.
      return new ItemFragmentCollectBannerBinding((LinearLayout) rootView, cardBanner);
    }
    // getResourceName gives the full name, for example "com.lanravan.minigame:id/card_banner", and
    // the message embeds it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
