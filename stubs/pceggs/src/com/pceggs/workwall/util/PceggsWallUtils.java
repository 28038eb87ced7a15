// Stand-in for the pceggs task-wall SDK's PceggsWallUtils (vendor AAR, not served): opening the wall shows
// nothing (its screens are not in the app); the call's arguments are kept and logged.
package com.pceggs.workwall.util;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PceggsWallUtils {
    private static List<String> lastArgs;

    private PceggsWallUtils() {
    }

    public static void loadAd(Activity activity, String pid, String appKey, String userId, String oaid,
                              String oaidType, String fileProviderAuthority) {
        lastArgs = Collections.unmodifiableList(
                Arrays.asList(pid, appKey, userId, oaid, oaidType, fileProviderAuthority));
        Log.i("PceggsWallUtils", "loadAd user=" + userId + " oaid=" + oaid + " type=" + oaidType
                + " provider=" + fileProviderAuthority);
    }

    /** The six string arguments of the last loadAd call (pid, key, user id, oaid, oaid type, provider), or null. */
    public static List<String> getLastArgs() {
        return lastArgs;
    }
}
