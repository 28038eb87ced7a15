// Stand-in for XUI's ResUtils (com.github.xuexiangjys:XUI, not served): resource reads through the context given to XUI.init.
package com.xuexiang.xui.utils;

import android.view.View;

import androidx.annotation.ArrayRes;

import com.xuexiang.xui.XUI;

public final class ResUtils {

    private ResUtils() {
    }

    public static String[] getStringArray(@ArrayRes int resId) {
        return XUI.getContext().getResources().getStringArray(resId);
    }

    /**
     * True when the current configuration lays out right to left.
     */
    public static boolean isRtl() {
        return XUI.getContext().getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
    }
}
