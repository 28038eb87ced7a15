/*
 * Wraps the dialog_sell_card layout, whose root must be a RelativeLayout, binding a RelativeLayout
 * bannerAdSell, two ImageViews and a TextView sellIt. inflate builds the tree and bind resolves
 * the four children by ID. Callers receive either a binding with all fields set or a
 * NullPointerException naming the first absent ID.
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

public final class DialogSellCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdSell;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final TextView sellIt;

  private DialogSellCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdSell, @NonNull ImageView close, @NonNull ImageView imageCard,
      @NonNull TextView sellIt) {
    this.rootView = rootView;
    this.bannerAdSell = bannerAdSell;
    this.close = close;
    this.imageCard = imageCard;
    this.sellIt = sellIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false makes the inflater return the layout's own root,
    // not the parent, so bind receives the RelativeLayout it casts.
    View root = inflater.inflate(R.layout.dialog_sell_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // If banner_ad_sell and close exist but image_card does not, id is R.id.image_card at the
    // break and sell_it is never looked up.
    missingId: {
      id = R.id.banner_ad_sell;
      RelativeLayout bannerAdSell = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdSell == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.sell_it;
      TextView sellIt = ViewBindings.findChildViewById(rootView, id);
      if (sellIt == null) {
        break missingId;
      }

      return new DialogSellCardBinding((RelativeLayout) rootView, bannerAdSell, close, imageCard,
          sellIt);
    }
    // The missing view is reported as a NullPointerException carrying the resource name, so the
    // failure names the ID instead of surfacing later as a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
