/*
 * Binds the dialog_chouka layout: a nested RelativeLayout, two text views and two image views
 * found by id under a RelativeLayout root. inflate delegates to bind. bind validates the five
 * children in field order and builds the binding, or throws for the first absent one.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class DialogChoukaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout found by banner_ad_chouka, distinct from rootView. Both share a type,
   * but only rootView is returned by getRoot.
   */
  @NonNull
  public final RelativeLayout bannerAdChouka;

  @NonNull
  public final TextView collectedNum;

  @NonNull
  public final ImageView imageCard;

  /**
   * Uses the luck_bg id that DialogActiveRedLuckBinding also binds. Each lookup searches only the
   * given root, so the two bindings do not interfere.
   */
  @NonNull
  public final ImageView luckBg;

  @NonNull
  public final TextView takeIt;

  private DialogChoukaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdChouka, @NonNull TextView collectedNum,
      @NonNull ImageView imageCard, @NonNull ImageView luckBg, @NonNull TextView takeIt) {
    this.rootView = rootView;
    this.bannerAdChouka = bannerAdChouka;
    this.collectedNum = collectedNum;
    this.imageCard = imageCard;
    this.luckBg = luckBg;
    this.takeIt = takeIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoukaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so parent only supplies layout parameters, then adds the view when
   * attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static DialogChoukaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chouka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoukaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run banner, count, card, luck background, take-it. The first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.banner_ad_chouka;
      RelativeLayout bannerAdChouka = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdChouka == null) {
        break missingId;
      }

      id = R.id.collected_num;
      TextView collectedNum = ViewBindings.findChildViewById(rootView, id);
      if (collectedNum == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.luck_bg;
      ImageView luckBg = ViewBindings.findChildViewById(rootView, id);
      if (luckBg == null) {
        break missingId;
      }

      id = R.id.take_it;
      TextView takeIt = ViewBindings.findChildViewById(rootView, id);
      if (takeIt == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A wrong root type throws
      // ClassCastException at this point.
      return new DialogChoukaBinding((RelativeLayout) rootView, bannerAdChouka, collectedNum,
          imageCard, luckBg, takeIt);
    }
    // Reached only through a break. The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
