/*
 * Binds the adapter_item_withdraw_way layout to typed fields: two children found by id, plus the
 * root, exposed both as rootView and as withdrawWayBg. inflate delegates to bind. bind either
 * returns a fully populated binding or throws, naming the first missing child.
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

public final class AdapterItemWithdrawWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final TextView payWay;

  /**
   * Same object as the root. bind casts the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout withdrawWayBg;

  private AdapterItemWithdrawWayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView payIcon, @NonNull TextView payWay,
      @NonNull RelativeLayout withdrawWayBg) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payWay = payWay;
    this.withdrawWayBg = withdrawWayBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWithdrawWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added afterwards only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static AdapterItemWithdrawWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_withdraw_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWithdrawWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Both children must be found before construction. A null from either one jumps past the
    // return to the exception, with id set to that child.
    missingId: {
      id = R.id.pay_icon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_way;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      // This cast comes after the child checks. A missing pay_icon or pay_way is therefore
      // reported before a wrong root type causes a ClassCastException.
      RelativeLayout withdrawWayBg = (RelativeLayout) rootView;

      return new AdapterItemWithdrawWayBinding((RelativeLayout) rootView, payIcon, payWay,
          withdrawWayBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
