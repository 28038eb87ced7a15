// Stand-in for the xyxcpl game SDK's XYXSDK (vendor AAR, not served): keeps the init values; show() opens
// no screen (the SDK's own activity is not in the app) and only records the call.
package com.xyxcpl.sdk;

import android.app.Activity;
import android.util.Log;

public final class XYXSDK {
    private static final String TAG = "XYXSDK";
    private static String appId;
    private static String mtKey;
    private static String userId;
    private static String lastShowOaid;
    private static int showCount;

    private XYXSDK() {
    }

    public static void init(String appId, String mtKey, String userId) {
        XYXSDK.appId = appId;
        XYXSDK.mtKey = mtKey;
        XYXSDK.userId = userId;
    }

    public static void show(Activity activity, String oaid) {
        if (appId == null) {
            Log.w(TAG, "show before init");
        }
        lastShowOaid = oaid;
        showCount++;
        Log.i(TAG, "show user=" + userId + " oaid=" + oaid);
    }

    public static String getUserId() {
        return userId;
    }

    public static String getLastShowOaid() {
        return lastShowOaid;
    }

    public static int getShowCount() {
        return showCount;
    }
}
