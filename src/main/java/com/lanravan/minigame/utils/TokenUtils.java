/*
 * Keeps the login token and user id in static fields mirrored into MMKV storage.
 * handleLoginSuccess records the member data, sets the login flag, then stores the token;
 * handleLogoutSuccess clears them and sends the user back to the login screen. Call init before
 * getToken so the in-memory token reflects storage.
 */
package com.lanravan.minigame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.MemberBean;
import com.lanravan.minigame.view.activity.LoginActivity;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 用于管理 token 等用户信息
 **/
public final class TokenUtils {
    private static String sToken;
    private static String sUserId;

    private final static String KEY_PROFILE_CHANNEL = "github";

    public static void init(Context context) {
        // Restores only the token; sUserId stays null until setMemberInfo runs. A missing key
        // yields an empty string, not null.
        sToken = MMKVUtils.getString(Constant.TOKEN, "");
    }

    public static void setToken(String token) {
        sToken = token;
        MMKVUtils.put(Constant.TOKEN, token);
    }

    public static void setMemberInfo(MemberBean.Data data) {
        // The id is written to this field, the shared Constant value and storage, so every reader
        // sees the same id.
        sUserId = data.getId();
        Constant.USER_ID_VALUE = data.getId();
        MMKVUtils.put(Constant.USER_ID, data.getId());
        MMKVUtils.put(Constant.MOBILE, data.getMobile());


    }

    public static void clearToken() {
        sToken = null;
        sUserId = null;
        MMKVUtils.remove(Constant.TOKEN);
        MMKVUtils.remove(Constant.IS_LOGIN);
        MMKVUtils.remove(Constant.USER_ID);

    }

    public static String getToken() {
        return sToken;
    }

    public static boolean hasToken() {
        // Checks key presence in storage, independent of sToken and of the stored value.
        return MMKVUtils.containsKey(Constant.TOKEN);
    }

    public static boolean hasLogin() {
        // False when the flag was never written or was removed by clearToken.
        return MMKVUtils.getBoolean(Constant.IS_LOGIN, false);
    }

    //    存贮其他数据
    public static void handleLoginSuccess(MemberBean message) {
        // If getData() returns null, setMemberInfo throws before the login flag and token are
        // written.
        TokenUtils.setMemberInfo(message.getData());
        AppUtils.setMemberInfo(message);

        MMKVUtils.put(Constant.IS_LOGIN, true);
        setToken(message.getToken());


    }

    public static void handleLogoutSuccess(Activity activity) {
        //退出成功清除友盟统计userid
        MobclickAgent.onProfileSignOff();
        TokenUtils.clearToken();
        SettingUtils.setIsAgreePrivacy(false);

        ToastUtils.toast("请重新登录");
        Intent intent = new Intent(activity, LoginActivity.class);
        // The intent is built before the tracked activities are finished and is started afterwards
        // from the passed activity.
        ActivityUtil.getAppManager().finishAllActivity();
        activity.startActivity(intent);
    }
}
