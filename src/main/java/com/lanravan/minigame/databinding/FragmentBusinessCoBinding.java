/*
 * Gives typed access to the fragment_business_co layout: three AppCompatEditText inputs and a
 * SuperButton under a LinearLayout root. The inflate overloads build the tree and delegate to
 * bind. bind resolves each child by ID and either returns a fully populated binding or throws,
 * naming the first absent view. Fields are final and set only through bind, so every reference on
 * an instance points into the same tree.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class FragmentBusinessCoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText coType;

  @NonNull
  public final SuperButton confirmSubmit;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText phoneNo;

  /**
   * Called only from bind, after all four lookups have succeeded.
   */
  private FragmentBusinessCoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText coType, @NonNull SuperButton confirmSubmit,
      @NonNull AppCompatEditText name, @NonNull AppCompatEditText phoneNo) {
    this.rootView = rootView;
    this.coType = coType;
    this.confirmSubmit = confirmSubmit;
    this.name = name;
    this.phoneNo = phoneNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_business_co, parent, false);
    // A true flag with a null parent throws here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Checked in the order co_type, confirm_submit, name, phone_no. If name and phone_no are
      // both missing, the exception reports the name ID.
      id = R.id.co_type;
      AppCompatEditText coType = ViewBindings.findChildViewById(rootView, id);
      if (coType == null) {
        break missingId;
      }

      id = R.id.confirm_submit;
      SuperButton confirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubmit == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_no;
      AppCompatEditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new FragmentBusinessCoBinding((LinearLayout) rootView, coType, confirmSubmit, name,
          phoneNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
