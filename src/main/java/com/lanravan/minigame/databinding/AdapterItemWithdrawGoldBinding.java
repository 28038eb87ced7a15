/*
 * Binds the views of the adapter_item_withdraw_gold layout to typed fields, so callers reach them
 * without their own lookups. Both inflate methods end in bind. bind checks that every required
 * child exists under the root before it builds the object, and throws if one is missing. The root
 * is exposed twice: as rootView, which getRoot returns, and as withdrawBg, which bind takes from
 * the root instead of from a child lookup. All fields are final and set once in the private
 * constructor.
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

public final class AdapterItemWithdrawGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView instantWithdraw;

  /**
   * Same object as rootView. bind assigns it by casting the root, not through findChildViewById.
   */
  @NonNull
  public final RelativeLayout withdrawBg;

  @NonNull
  public final ImageView withdrawChecked;

  @NonNull
  public final TextView withdrawExchangeAmt;

  @NonNull
  public final TextView withdrawItemAmt;

  @NonNull
  public final TextView withdrawItemUnit;

  /**
   * bind is the only caller, and it calls this only after every lookup has succeeded, so no field
   * here is null.
   */
  private AdapterItemWithdrawGoldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView instantWithdraw, @NonNull RelativeLayout withdrawBg,
      @NonNull ImageView withdrawChecked, @NonNull TextView withdrawExchangeAmt,
      @NonNull TextView withdrawItemAmt, @NonNull TextView withdrawItemUnit) {
    this.rootView = rootView;
    this.instantWithdraw = instantWithdraw;
    this.withdrawBg = withdrawBg;
    this.withdrawChecked = withdrawChecked;
    this.withdrawExchangeAmt = withdrawExchangeAmt;
    this.withdrawItemAmt = withdrawItemAmt;
    this.withdrawItemUnit = withdrawItemUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWithdrawGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so parent only supplies layout parameters, then adds the
   * view itself when asked. attachToParent true with a null parent fails at addView. Passing null
   * and false, as the one-argument overload does, yields a detached root.
   */
  @NonNull
  public static AdapterItemWithdrawGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_withdraw_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWithdrawGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still naming that view. The code
    // after the block turns it into an exception. Lookups run in field order, so when several
    // views are absent only the first is reported.
    missingId: {
      id = R.id.instant_withdraw;
      TextView instantWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (instantWithdraw == null) {
        break missingId;
      }

      // No lookup is needed here, but the root must be a RelativeLayout. Otherwise this cast
      // throws ClassCastException before the remaining children are checked.
      RelativeLayout withdrawBg = (RelativeLayout) rootView;

      id = R.id.withdraw_checked;
      ImageView withdrawChecked = ViewBindings.findChildViewById(rootView, id);
      if (withdrawChecked == null) {
        break missingId;
      }

      id = R.id.withdraw_exchange_amt;
      TextView withdrawExchangeAmt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawExchangeAmt == null) {
        break missingId;
      }

      id = R.id.withdraw_item_amt;
      TextView withdrawItemAmt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawItemAmt == null) {
        break missingId;
      }

      id = R.id.withdraw_item_unit;
      TextView withdrawItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawItemUnit == null) {
        break missingId;
      }

      return new AdapterItemWithdrawGoldBinding((RelativeLayout) rootView, instantWithdraw,
          withdrawBg, withdrawChecked, withdrawExchangeAmt, withdrawItemAmt, withdrawItemUnit);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
