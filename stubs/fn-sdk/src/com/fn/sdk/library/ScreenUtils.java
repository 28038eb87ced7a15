// Stand-in for the fn ad SDK's ScreenUtils (vendor AAR, not served): screen size in pixels.
package com.fn.sdk.library;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
