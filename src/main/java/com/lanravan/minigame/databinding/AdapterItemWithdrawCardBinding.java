/*
 * Wraps the adapter_item_withdraw_card layout: its RelativeLayout root is exposed through getRoot
 * and again as withdrawBg, beside two child TextViews, an ImageView and a third TextView found by
 * id. inflate builds the tree and forwards it to bind. bind performs the lookups in order and
 * either returns a complete binding or throws, naming the first missing id.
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

public final class AdapterItemWithdrawCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView instantWithdraw;

  @NonNull
  public final RelativeLayout withdrawBg;

  @NonNull
  public final ImageView withdrawChecked;

  @NonNull
  public final TextView withdrawItemAmt;

  @NonNull
  public final TextView withdrawItemUnit;

  private AdapterItemWithdrawCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView instantWithdraw, @NonNull RelativeLayout withdrawBg,
      @NonNull ImageView withdrawChecked, @NonNull TextView withdrawItemAmt,
      @NonNull TextView withdrawItemUnit) {
    this.rootView = rootView;
    this.instantWithdraw = instantWithdraw;
    this.withdrawBg = withdrawBg;
    this.withdrawChecked = withdrawChecked;
    this.withdrawItemAmt = withdrawItemAmt;
    this.withdrawItemUnit = withdrawItemUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWithdrawCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWithdrawCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater fit layout params to it, while attachToRoot false keeps the
    // return value the root that bind expects. Attaching follows only on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_withdraw_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWithdrawCardBinding bind(@NonNull View rootView) {
    int id;
    // Only the id lookups can break out of this block. The withdrawBg step below is a plain cast,
    // so id is not updated for it.
    missingId: {
      id = R.id.instant_withdraw;
      TextView instantWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (instantWithdraw == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById searches the root's children, which
      // makes withdrawBg the same object as rootView. Because this runs after instant_withdraw is
      // found but before the remaining lookups, a non-RelativeLayout root fails here with
      // ClassCastException, even when later views are also missing.
      RelativeLayout withdrawBg = (RelativeLayout) rootView;

      id = R.id.withdraw_checked;
      ImageView withdrawChecked = ViewBindings.findChildViewById(rootView, id);
      if (withdrawChecked == null) {
        break missingId;
      }

      id = R.id.withdraw_item_amt;
      TextView withdrawItemAmt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawItemAmt == null) {
        break missingId;
      }

      // For example, if withdraw_item_amt exists but withdraw_item_unit does not, the break
      // happens here with id set to withdraw_item_unit.
      id = R.id.withdraw_item_unit;
      TextView withdrawItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawItemUnit == null) {
        break missingId;
      }

      return new AdapterItemWithdrawCardBinding((RelativeLayout) rootView, instantWithdraw,
          withdrawBg, withdrawChecked, withdrawItemAmt, withdrawItemUnit);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
