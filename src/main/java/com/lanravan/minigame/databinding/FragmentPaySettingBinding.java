/*
 * Exposes the four RelativeLayout rows of fragment_pay_setting together with its LinearLayout
 * root. Each inflate overload builds the tree and hands it to bind. bind looks up the rows by ID
 * in a fixed order and constructs the binding only when all four are found. The first missing row
 * stops binding with a NullPointerException naming its ID, so the rows after it are never checked.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class FragmentPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAlipayWithdraw;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlWechatSetting;

  /**
   * The constructor is private, so a binding exists only after bind has found all four rows.
   */
  private FragmentPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAlipayWithdraw, @NonNull RelativeLayout rlModifyPwd,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlWechatSetting) {
    this.rootView = rootView;
    this.rlAlipayWithdraw = rlAlipayWithdraw;
    this.rlModifyPwd = rlModifyPwd;
    this.rlPrivacy = rlPrivacy;
    this.rlWechatSetting = rlWechatSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. addView does the attaching when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_alipay_withdraw;
      RelativeLayout rlAlipayWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipayWithdraw == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      // This is the last lookup. If only rl_wechat_setting is absent, the first three rows are
      // found and then dropped when the exception is thrown.
      id = R.id.rl_wechat_setting;
      RelativeLayout rlWechatSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatSetting == null) {
        break missingId;
      }

      return new FragmentPaySettingBinding((LinearLayout) rootView, rlAlipayWithdraw, rlModifyPwd,
          rlPrivacy, rlWechatSetting);
    }
    // The message is built from id, which still holds the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
