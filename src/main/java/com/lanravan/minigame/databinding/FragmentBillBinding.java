/*
 * Holds typed references to the views of the fragment_bill layout so callers can reach them
 * without repeated lookups. Both inflate overloads create the layout's view tree and hand its root
 * to bind. bind looks up eight required children by ID and builds the binding only if every one is
 * found. All references are set once in the private constructor and never change, so a binding
 * stays tied to the one tree it was built from. Callers either inflate through this class or pass
 * a root they have already inflated to bind.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBillBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it typed as LinearLayout, which matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allAmt;

  @NonNull
  public final TextView allHave;

  @NonNull
  public final ImageView bgColor;

  @NonNull
  public final TextView noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView withdrawed;

  @NonNull
  public final TextView withdrawedAmt;

  /**
   * Private, so within this class only bind reaches it, and only after all eight lookups have
   * returned non-null views.
   */
  private FragmentBillBinding(@NonNull LinearLayout rootView, @NonNull TextView allAmt,
      @NonNull TextView allHave, @NonNull ImageView bgColor, @NonNull TextView noData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBill,
      @NonNull TextView withdrawed, @NonNull TextView withdrawedAmt) {
    this.rootView = rootView;
    this.allAmt = allAmt;
    this.allHave = allHave;
    this.bgColor = bgColor;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.rvBill = rvBill;
    this.withdrawed = withdrawed;
    this.withdrawedAmt = withdrawedAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, even when attachToParent is true. With true, the inflater would
    // return the parent instead of the layout's root, and bind would search the wrong view. The
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absence. For example, if both
      // all_amt and rv_bill are missing, only all_amt is reported.
      id = R.id.all_amt;
      TextView allAmt = ViewBindings.findChildViewById(rootView, id);
      if (allAmt == null) {
        break missingId;
      }

      id = R.id.all_have;
      TextView allHave = ViewBindings.findChildViewById(rootView, id);
      if (allHave == null) {
        break missingId;
      }

      id = R.id.bg_color;
      ImageView bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.withdrawed;
      TextView withdrawed = ViewBindings.findChildViewById(rootView, id);
      if (withdrawed == null) {
        break missingId;
      }

      id = R.id.withdrawed_amt;
      TextView withdrawedAmt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawedAmt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new FragmentBillBinding((LinearLayout) rootView, allAmt, allHave, bgColor, noData,
          refreshLayout, rvBill, withdrawed, withdrawedAmt);
    }
    // getResourceName turns the int ID back into its readable name, of the form
    // package:id/withdrawed_amt, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
