/*
 * Binds the fragment_charge layout to typed final fields; its LinearLayout root holds a
 * SuperButton and two RecyclerViews. Callers inflate through this class or hand an existing root
 * to bind. Both routes end in the same three ID lookups, which must all succeed before the private
 * constructor runs.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class FragmentChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton confirmCharge;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final RecyclerView rvWithdrawWay;

  private FragmentChargeBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton confirmCharge, @NonNull RecyclerView rvRecharge,
      @NonNull RecyclerView rvWithdrawWay) {
    this.rootView = rootView;
    this.confirmCharge = confirmCharge;
    this.rvRecharge = rvRecharge;
    this.rvWithdrawWay = rvWithdrawWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root, not the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_charge, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // A missing confirm_charge stops the lookups before rv_recharge and rv_withdraw_way are
      // tried, so the message names confirm_charge.
      id = R.id.confirm_charge;
      SuperButton confirmCharge = ViewBindings.findChildViewById(rootView, id);
      if (confirmCharge == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_way;
      RecyclerView rvWithdrawWay = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawWay == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new FragmentChargeBinding((LinearLayout) rootView, confirmCharge, rvRecharge,
          rvWithdrawWay);
    }
    // Converts the numeric ID into its resource name, such as package:id/rv_recharge, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
