/*
 * Holds typed references to the fragment_modify_phone views under a LinearLayout root: three
 * AppCompatEditText fields (old_phone, new_phone, verify_code), two TextViews (get_code,
 * divide_line) and the confirm_modify SuperButton. inflate creates the tree, then bind resolves
 * all six IDs in a fixed order before the private constructor runs, so no field is ever null. The
 * first ID that is not found aborts binding with a NullPointerException naming it. IDs after that
 * one are never checked.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class FragmentModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton confirmModify;

  @NonNull
  public final TextView divideLine;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final AppCompatEditText newPhone;

  @NonNull
  public final AppCompatEditText oldPhone;

  @NonNull
  public final AppCompatEditText verifyCode;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private FragmentModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton confirmModify, @NonNull TextView divideLine, @NonNull TextView getCode,
      @NonNull AppCompatEditText newPhone, @NonNull AppCompatEditText oldPhone,
      @NonNull AppCompatEditText verifyCode) {
    this.rootView = rootView;
    this.confirmModify = confirmModify;
    this.divideLine = divideLine;
    this.getCode = getCode;
    this.newPhone = newPhone;
    this.oldPhone = oldPhone;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows the parent's layout parameters. addView
    // below does the attaching when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If both get_code and verify_code are
      // missing, the block stops at get_code and never looks up verify_code.
      id = R.id.confirm_modify;
      SuperButton confirmModify = ViewBindings.findChildViewById(rootView, id);
      if (confirmModify == null) {
        break missingId;
      }

      id = R.id.divide_line;
      TextView divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.new_phone;
      AppCompatEditText newPhone = ViewBindings.findChildViewById(rootView, id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.old_phone;
      AppCompatEditText oldPhone = ViewBindings.findChildViewById(rootView, id);
      if (oldPhone == null) {
        break missingId;
      }

      id = R.id.verify_code;
      AppCompatEditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      return new FragmentModifyPhoneBinding((LinearLayout) rootView, confirmModify, divideLine,
          getCode, newPhone, oldPhone, verifyCode);
    }
    // id holds the last ID tried, which is the missing one, and its full resource name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
