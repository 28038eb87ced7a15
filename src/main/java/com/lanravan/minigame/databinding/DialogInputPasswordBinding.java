/*
 * Wraps the dialog_input_password layout, whose root must be a RelativeLayout, and binds five
 * children: a VerifyCodeEditText, the app's own SuperButton and three TextViews. inflate produces
 * the view tree, and bind resolves the children once and stores them in final fields, so callers
 * reach each view without repeated lookups. bind either returns a binding with all five set or
 * throws.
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
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public final class DialogInputPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerifyCodeEditText codeEdit;

  @NonNull
  public final SuperButton confirmPay;

  @NonNull
  public final TextView forget;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView textView;

  private DialogInputPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull VerifyCodeEditText codeEdit, @NonNull SuperButton confirmPay,
      @NonNull TextView forget, @NonNull TextView hint, @NonNull TextView textView) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.confirmPay = confirmPay;
    this.forget = forget;
    this.hint = hint;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView afterward. A
    // true flag with a null parent therefore fails with NullPointerException at that call.
    View root = inflater.inflate(R.layout.dialog_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in the order code_edit, confirm_pay, forget, hint, textView. The first null one
    // breaks out, so when several are absent only the earliest is reported.
    missingId: {
      id = R.id.code_edit;
      VerifyCodeEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.confirm_pay;
      SuperButton confirmPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogInputPasswordBinding((RelativeLayout) rootView, codeEdit, confirmPay, forget,
          hint, textView);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message. It throws
    // Resources.NotFoundException instead if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
