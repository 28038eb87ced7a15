/*
 * Binds the fragment_setting layout to typed fields so callers can reach its rows and labels
 * without calling findViewById. Either inflate overload inflates the layout, optionally adds it to
 * a parent, and hands the root to bind. bind looks up every required child by id in a fixed order
 * and passes them all to the private constructor. The resulting object holds only final view
 * references and does no work after construction. A layout missing any looked-up id fails inside
 * bind with an exception naming the first missing id, so no binding with null fields is ever
 * returned.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot without
 * knowing this concrete layout type.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliTitle;

  @NonNull
  public final TextView authStatus;

  @NonNull
  public final ImageView authTitle;

  @NonNull
  public final TextView bindAlipayStatus;

  @NonNull
  public final TextView bindWechatStatus;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final ImageView clearTitle;

  @NonNull
  public final ImageView iconTitle;

  @NonNull
  public final ImageView logOutTitle;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView nickNameTitle;

  @NonNull
  public final ImageView payTitle;

  @NonNull
  public final ImageView phoneTitle;

  /**
   * The rl-prefixed fields hold RelativeLayout containers; this class attaches no listeners, so
   * any click handling on them has to be set by the caller.
   */
  @NonNull
  public final RelativeLayout rlBindAlipay;

  @NonNull
  public final RelativeLayout rlBindWechat;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlLogOut;

  @NonNull
  public final RelativeLayout rlModifyPhone;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlPaySetting;

  @NonNull
  public final RelativeLayout rlRealNameAuth;

  @NonNull
  public final RelativeLayout rlUserIcon;

  @NonNull
  public final RelativeLayout rlVersionName;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView version;

  @NonNull
  public final ImageView versionNameTitle;

  @NonNull
  public final ImageView wechatTitle;

  /**
   * Private so bind is the only way to build an instance, which means every field has already
   * passed a null check; the parameter order must match the argument order in bind's final call.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView aliTitle,
      @NonNull TextView authStatus, @NonNull ImageView authTitle,
      @NonNull TextView bindAlipayStatus, @NonNull TextView bindWechatStatus,
      @NonNull TextView cacheSize, @NonNull ImageView clearTitle, @NonNull ImageView iconTitle,
      @NonNull ImageView logOutTitle, @NonNull TextView nickName, @NonNull ImageView nickNameTitle,
      @NonNull ImageView payTitle, @NonNull ImageView phoneTitle,
      @NonNull RelativeLayout rlBindAlipay, @NonNull RelativeLayout rlBindWechat,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlLogOut,
      @NonNull RelativeLayout rlModifyPhone, @NonNull RelativeLayout rlNickName,
      @NonNull RelativeLayout rlPaySetting, @NonNull RelativeLayout rlRealNameAuth,
      @NonNull RelativeLayout rlUserIcon, @NonNull RelativeLayout rlVersionName,
      @NonNull TextView signOut, @NonNull ImageView userIcon, @NonNull TextView version,
      @NonNull ImageView versionNameTitle, @NonNull ImageView wechatTitle) {
    this.rootView = rootView;
    this.aliTitle = aliTitle;
    this.authStatus = authStatus;
    this.authTitle = authTitle;
    this.bindAlipayStatus = bindAlipayStatus;
    this.bindWechatStatus = bindWechatStatus;
    this.cacheSize = cacheSize;
    this.clearTitle = clearTitle;
    this.iconTitle = iconTitle;
    this.logOutTitle = logOutTitle;
    this.nickName = nickName;
    this.nickNameTitle = nickNameTitle;
    this.payTitle = payTitle;
    this.phoneTitle = phoneTitle;
    this.rlBindAlipay = rlBindAlipay;
    this.rlBindWechat = rlBindWechat;
    this.rlClearCache = rlClearCache;
    this.rlLogOut = rlLogOut;
    this.rlModifyPhone = rlModifyPhone;
    this.rlNickName = rlNickName;
    this.rlPaySetting = rlPaySetting;
    this.rlRealNameAuth = rlRealNameAuth;
    this.rlUserIcon = rlUserIcon;
    this.rlVersionName = rlVersionName;
    this.signOut = signOut;
    this.userIcon = userIcon;
    this.version = version;
    this.versionNameTitle = versionNameTitle;
    this.wechatTitle = wechatTitle;
  }

  /**
   * Returns the root given to bind; after inflating with attachToParent false the caller still has
   * to add it to a view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root from any container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params for that parent
    // type, but attach is forced to false so bind always gets the inflated root rather than the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attaching is done here by hand; parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere from the same layout, as long as its root is a
   * LinearLayout and every id below is present under it.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with one break while id
    // still holds the failing id; the return inside is reached only when all twenty-eight lookups
    // succeed.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several ids are missing only the
      // first in that order is reported; a view of the wrong class under a correct id fails here
      // with ClassCastException, not the missing-view error.
      id = R.id.ali_title;
      ImageView aliTitle = ViewBindings.findChildViewById(rootView, id);
      if (aliTitle == null) {
        break missingId;
      }

      id = R.id.auth_status;
      TextView authStatus = ViewBindings.findChildViewById(rootView, id);
      if (authStatus == null) {
        break missingId;
      }

      id = R.id.auth_title;
      ImageView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      id = R.id.bind_alipay_status;
      TextView bindAlipayStatus = ViewBindings.findChildViewById(rootView, id);
      if (bindAlipayStatus == null) {
        break missingId;
      }

      id = R.id.bind_wechat_status;
      TextView bindWechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (bindWechatStatus == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_title;
      ImageView clearTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearTitle == null) {
        break missingId;
      }

      id = R.id.icon_title;
      ImageView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.log_out_title;
      ImageView logOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (logOutTitle == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_title;
      ImageView nickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTitle == null) {
        break missingId;
      }

      id = R.id.pay_title;
      ImageView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.phone_title;
      ImageView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.rl_bind_alipay;
      RelativeLayout rlBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlBindAlipay == null) {
        break missingId;
      }

      id = R.id.rl_bind_wechat;
      RelativeLayout rlBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlBindWechat == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_log_out;
      RelativeLayout rlLogOut = ViewBindings.findChildViewById(rootView, id);
      if (rlLogOut == null) {
        break missingId;
      }

      id = R.id.rl_modify_phone;
      RelativeLayout rlModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPhone == null) {
        break missingId;
      }

      id = R.id.rl_nick_name;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rl_pay_setting;
      RelativeLayout rlPaySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPaySetting == null) {
        break missingId;
      }

      id = R.id.rl_real_name_auth;
      RelativeLayout rlRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlRealNameAuth == null) {
        break missingId;
      }

      id = R.id.rl_user_icon;
      RelativeLayout rlUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlUserIcon == null) {
        break missingId;
      }

      id = R.id.rl_version_name;
      RelativeLayout rlVersionName = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionName == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_name_title;
      ImageView versionNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTitle == null) {
        break missingId;
      }

      id = R.id.wechat_title;
      ImageView wechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (wechatTitle == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new FragmentSettingBinding((LinearLayout) rootView, aliTitle, authStatus, authTitle,
          bindAlipayStatus, bindWechatStatus, cacheSize, clearTitle, iconTitle, logOutTitle,
          nickName, nickNameTitle, payTitle, phoneTitle, rlBindAlipay, rlBindWechat, rlClearCache,
          rlLogOut, rlModifyPhone, rlNickName, rlPaySetting, rlRealNameAuth, rlUserIcon,
          rlVersionName, signOut, userIcon, version, versionNameTitle, wechatTitle);
    }
    // getResourceName turns the id into a full name of the form package:id/entry; a layout without
    // cache_size, for example, gives a message ending in id/cache_size.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps a binding from ever existing in a partial state,
    // so the public fields need no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
