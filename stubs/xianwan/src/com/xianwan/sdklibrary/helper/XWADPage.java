// Stand-in for the xianwan task-wall SDK's XWADPage (vendor AAR, not served): opening the wall starts no
// screen (the SDK's own activity is not in the app); the last page config is kept and logged instead.
package com.xianwan.sdklibrary.helper;

import android.util.Log;

public final class XWADPage {
    private static XWADPageConfig lastConfig;

    private XWADPage() {
    }

    public static void jumpToAD(XWADPageConfig config) {
        lastConfig = config;
        if (!XWAdSdk.isInit()) {
            Log.w(XWAdSdk.TAG, "jumpToAD before init");
        }
        Log.i(XWAdSdk.TAG, "jumpToAD " + config);
    }

    /** The config of the last jumpToAD call, or null. */
    public static XWADPageConfig getLastConfig() {
        return lastConfig;
    }
}
