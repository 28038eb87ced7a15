/*
 * Wraps the adapter_item_recharge layout. bind resolves an ImageView and two TextViews among the
 * root's children and reuses the RelativeLayout root as the itemCharge field. The inflate
 * overloads build the tree and feed it to bind. A binding is returned only once all three lookups
 * succeed; otherwise a NullPointerException names the first missing id.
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

public final class AdapterItemRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chargeChecked;

  @NonNull
  public final TextView chargeItemAmt;

  @NonNull
  public final TextView chargeItemPrice;

  @NonNull
  public final RelativeLayout itemCharge;

  private AdapterItemRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chargeChecked, @NonNull TextView chargeItemAmt,
      @NonNull TextView chargeItemPrice, @NonNull RelativeLayout itemCharge) {
    this.rootView = rootView;
    this.chargeChecked = chargeChecked;
    this.chargeItemAmt = chargeItemAmt;
    this.chargeItemPrice = chargeItemPrice;
    this.itemCharge = itemCharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root. With true the
    // inflater would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.adapter_item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order, charge_checked, charge_item_amt, then charge_item_price, decides which id
    // is reported when several are missing. For example, a layout lacking both the amt and price
    // views reports charge_item_amt.
    missingId: {
      id = R.id.charge_checked;
      ImageView chargeChecked = ViewBindings.findChildViewById(rootView, id);
      if (chargeChecked == null) {
        break missingId;
      }

      id = R.id.charge_item_amt;
      TextView chargeItemAmt = ViewBindings.findChildViewById(rootView, id);
      if (chargeItemAmt == null) {
        break missingId;
      }

      id = R.id.charge_item_price;
      TextView chargeItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (chargeItemPrice == null) {
        break missingId;
      }

      // This cast of the root comes after the lookups, so it runs only when every child exists. A
      // wrong root type therefore surfaces as ClassCastException only after the id checks pass.
      RelativeLayout itemCharge = (RelativeLayout) rootView;

      return new AdapterItemRechargeBinding((RelativeLayout) rootView, chargeChecked, chargeItemAmt,
          chargeItemPrice, itemCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
