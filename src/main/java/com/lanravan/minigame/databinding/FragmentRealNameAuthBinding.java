/*
 * Holds typed references to the fragment_real_name_auth views under a LinearLayout root: the
 * cb_protocol CheckBox, the confirm_auth SuperButton, two AppCompatEditText fields (id_card_no,
 * real_name) and the privacy_terms TextView. inflate builds the tree, then bind resolves the five
 * IDs in a fixed order. The private constructor is called only when every one was found. A missing
 * view aborts binding with a NullPointerException naming the first absent ID, and the rest go
 * unchecked.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class FragmentRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final SuperButton confirmAuth;

  @NonNull
  public final AppCompatEditText idCardNo;

  @NonNull
  public final TextView privacyTerms;

  @NonNull
  public final AppCompatEditText realName;

  /**
   * The constructor is private, so callers get instances only from bind, and every argument has
   * been null-checked.
   */
  private FragmentRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull SuperButton confirmAuth,
      @NonNull AppCompatEditText idCardNo, @NonNull TextView privacyTerms,
      @NonNull AppCompatEditText realName) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.confirmAuth = confirmAuth;
    this.idCardNo = idCardNo;
    this.privacyTerms = privacyTerms;
    this.realName = realName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. addView attaches the root when attachToParent is
    // true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealNameAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order matters for the error: if cb_protocol and real_name are both missing, only
      // cb_protocol is reported.
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.confirm_auth;
      SuperButton confirmAuth = ViewBindings.findChildViewById(rootView, id);
      if (confirmAuth == null) {
        break missingId;
      }

      id = R.id.id_card_no;
      AppCompatEditText idCardNo = ViewBindings.findChildViewById(rootView, id);
      if (idCardNo == null) {
        break missingId;
      }

      id = R.id.privacy_terms;
      TextView privacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (privacyTerms == null) {
        break missingId;
      }

      id = R.id.real_name;
      AppCompatEditText realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRealNameAuthBinding((LinearLayout) rootView, cbProtocol, confirmAuth,
          idCardNo, privacyTerms, realName);
    }
    // id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
