/*
 * Wraps the adapter_item_collect_tip layout, whose RelativeLayout root is exposed twice: as
 * rootView through getRoot and as the public itemCharge field. bind looks up a TextView and a
 * SuperButton by id and throws on the first missing one. inflate routes every new view tree
 * through bind.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class AdapterItemCollectTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemCharge;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final SuperButton tipTitle;

  private AdapterItemCollectTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemCharge, @NonNull TextView tipContent,
      @NonNull SuperButton tipTitle) {
    this.rootView = rootView;
    this.itemCharge = itemCharge;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCollectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCollectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_collect_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCollectTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast instead of a lookup because findChildViewById searches the
      // root's children, so itemCharge and rootView end up as the same object. This cast runs
      // before any id check, so a non-RelativeLayout root fails here with ClassCastException, not
      // with the missing-view exception.
      RelativeLayout itemCharge = (RelativeLayout) rootView;

      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tip_title;
      SuperButton tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      return new AdapterItemCollectTipBinding((RelativeLayout) rootView, itemCharge, tipContent,
          tipTitle);
    }
    // Reached only through a break. id still holds the one searched last, tip_content or
    // tip_title, and its package:type/entry resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
