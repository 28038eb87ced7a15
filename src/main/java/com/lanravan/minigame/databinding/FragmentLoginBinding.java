/*
 * Gives typed access to the eight required views of the login fragment layout under a root
 * `LinearLayout`. `inflate` builds the tree from `R.layout.fragment_login` and passes its root to
 * `bind`. `bind` resolves each child by ID in a fixed order, and either returns a binding with
 * every field non-null or throws naming the first missing view. A caller may also call `bind`
 * directly on a tree it inflated itself.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private and exposed through `getRoot`. `bind` casts the given view to `LinearLayout`, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final SuperButton confirmLogin;

  @NonNull
  public final AppCompatEditText etPhoneNo;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final LinearLayout llPhoneIcon;

  @NonNull
  public final LinearLayout phoneIcon;

  @NonNull
  public final AppCompatTextView tvUserProtocol;

  /**
   * Private, so every instance comes from `bind` after all eight lookups succeed.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull SuperButton confirmLogin, @NonNull AppCompatEditText etPhoneNo,
      @NonNull AppCompatEditText etVerifyCode, @NonNull TextView getCode,
      @NonNull LinearLayout llPhoneIcon, @NonNull LinearLayout phoneIcon,
      @NonNull AppCompatTextView tvUserProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.confirmLogin = confirmLogin;
    this.etPhoneNo = etPhoneNo;
    this.etVerifyCode = etVerifyCode;
    this.getCode = getCode;
    this.llPhoneIcon = llPhoneIcon;
    this.phoneIcon = phoneIcon;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no container layout params. The caller adds `getRoot()` itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `false` so the returned view is the layout root, which `bind` requires. Attachment is
    // done by hand next.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When `attachToParent` is `true`, `parent` must be non-null or `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with `id` still set to the ID just searched for.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.confirm_login;
      // The declared type drives the lookup's cast, so a view with this ID that is not a
      // `SuperButton` throws `ClassCastException` instead of being treated as missing.
      SuperButton confirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogin == null) {
        break missingId;
      }

      id = R.id.et_phone_no;
      AppCompatEditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.ll_phone_icon;
      LinearLayout llPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      LinearLayout phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      AppCompatTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the root passed to `bind` is not a `LinearLayout`.
      return new FragmentLoginBinding((LinearLayout) rootView, cbProtocol, confirmLogin, etPhoneNo,
          etVerifyCode, getCode, llPhoneIcon, phoneIcon, tvUserProtocol);
    }
    // Example: if `cb_protocol` and `confirm_login` are found but `et_phone_no` is not, the block
    // exits with `id` equal to `R.id.et_phone_no`. The message then gives that resource's full
    // name, and later IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
