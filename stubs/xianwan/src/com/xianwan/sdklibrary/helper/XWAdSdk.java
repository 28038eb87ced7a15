// Stand-in for the xianwan task-wall SDK's XWAdSdk (vendor AAR, not served): keeps the app id and secret.
package com.xianwan.sdklibrary.helper;

import android.content.Context;
import android.util.Log;

public final class XWAdSdk {
    static final String TAG = "XWAdSdk";
    private static String appId;
    private static String appSecret;
    private static boolean showLog;

    private XWAdSdk() {
    }

    public static void init(Context context, String appId, String appSecret) {
        XWAdSdk.appId = appId;
        XWAdSdk.appSecret = appSecret;
        if (showLog) {
            Log.i(TAG, "init appId=" + appId);
        }
    }

    public static void showLOG(boolean show) {
        showLog = show;
    }

    public static boolean isInit() {
        return appId != null && appSecret != null;
    }

    public static String getAppId() {
        return appId;
    }

    static boolean isShowLog() {
        return showLog;
    }
}
