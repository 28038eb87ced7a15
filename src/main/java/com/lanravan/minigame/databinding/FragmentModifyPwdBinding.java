/*
 * Gives direct references to the fragment_modify_pwd views under a LinearLayout root: four
 * AppCompatEditText fields (phone_no, verify_code, pwd_one, pwd_again), two TextViews (get_code,
 * divide_line) and the confirm_modify SuperButton. The inflate overloads build the tree and pass
 * it to bind. bind resolves the seven IDs in a set order and builds the object only if all of them
 * exist, so every public field is non-null. A missing view ends binding at the first absent ID
 * with a NullPointerException that names it.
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

public final class FragmentModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton confirmModify;

  @NonNull
  public final TextView divideLine;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final AppCompatEditText phoneNo;

  @NonNull
  public final AppCompatEditText pwdAgain;

  @NonNull
  public final AppCompatEditText pwdOne;

  @NonNull
  public final AppCompatEditText verifyCode;

  /**
   * This constructor is reachable only through bind, so every reference passed in has already been
   * found in the tree.
   */
  private FragmentModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton confirmModify, @NonNull TextView divideLine, @NonNull TextView getCode,
      @NonNull AppCompatEditText phoneNo, @NonNull AppCompatEditText pwdAgain,
      @NonNull AppCompatEditText pwdOne, @NonNull AppCompatEditText verifyCode) {
    this.rootView = rootView;
    this.confirmModify = confirmModify;
    this.divideLine = divideLine;
    this.getCode = getCode;
    this.phoneNo = phoneNo;
    this.pwdAgain = pwdAgain;
    this.pwdOne = pwdOne;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      // IDs are checked in this order, so if phone_no and pwd_one are both missing, the message
      // names phone_no.
      id = R.id.phone_no;
      AppCompatEditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.pwd_again;
      AppCompatEditText pwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (pwdAgain == null) {
        break missingId;
      }

      id = R.id.pwd_one;
      AppCompatEditText pwdOne = ViewBindings.findChildViewById(rootView, id);
      if (pwdOne == null) {
        break missingId;
      }

      id = R.id.verify_code;
      AppCompatEditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentModifyPwdBinding((LinearLayout) rootView, confirmModify, divideLine,
          getCode, phoneNo, pwdAgain, pwdOne, verifyCode);
    }
    // id is left at the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
