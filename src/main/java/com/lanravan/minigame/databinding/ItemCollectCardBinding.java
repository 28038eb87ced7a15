/*
 * Binds the item_collect_card layout: a RelativeLayout root holding a card_count text view and a
 * clip_image image view, both required. Each inflate call produces a fresh tree and binding. bind
 * on its own wraps a tree that was inflated elsewhere, without inflating again.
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

public final class ItemCollectCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardCount;

  @NonNull
  public final ImageView clipImage;

  private ItemCollectCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardCount,
      @NonNull ImageView clipImage) {
    this.rootView = rootView;
    this.cardCount = cardCount;
    this.clipImage = clipImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters because attachment is deferred,
    // so the root keeps the layout_width and layout_height given in the XML.
    View root = inflater.inflate(R.layout.item_collect_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order card_count, then clip_image; if both are missing, only card_count is
    // reported.
    missingId: {
      id = R.id.card_count;
      TextView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.clip_image;
      ImageView clipImage = ViewBindings.findChildViewById(rootView, id);
      if (clipImage == null) {
        break missingId;
      }

      return new ItemCollectCardBinding((RelativeLayout) rootView, cardCount, clipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
