/*
 * Inflates or wraps the adapter_item_bill layout and exposes its RelativeLayout root plus four
 * TextView children as final fields. Both inflate overloads end in bind, which looks the children
 * up by id and throws if any is absent, so a returned binding never holds a null view reference.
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

public final class AdapterItemBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billTitle;

  @NonNull
  public final TextView billType;

  @NonNull
  public final TextView countAmt;

  @NonNull
  public final TextView createTime;

  private AdapterItemBillBinding(@NonNull RelativeLayout rootView, @NonNull TextView billTitle,
      @NonNull TextView billType, @NonNull TextView countAmt, @NonNull TextView createTime) {
    this.rootView = rootView;
    this.billTitle = billTitle;
    this.billType = billType;
    this.countAmt = countAmt;
    this.createTime = createTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params for
    // that parent without adding the view, and keeps the returned view the layout root. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBillBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first absent
    // view. For example, if bill_title is found but bill_type is not, the exception names
    // bill_type and count_amt and create_time are never searched.
    missingId: {
      id = R.id.bill_title;
      TextView billTitle = ViewBindings.findChildViewById(rootView, id);
      if (billTitle == null) {
        break missingId;
      }

      id = R.id.bill_type;
      TextView billType = ViewBindings.findChildViewById(rootView, id);
      if (billType == null) {
        break missingId;
      }

      id = R.id.count_amt;
      TextView countAmt = ViewBindings.findChildViewById(rootView, id);
      if (countAmt == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new AdapterItemBillBinding((RelativeLayout) rootView, billTitle, billType, countAmt,
          createTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
