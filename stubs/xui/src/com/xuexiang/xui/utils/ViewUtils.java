// Stand-in for XUI's ViewUtils (com.github.xuexiangjys:XUI, not served): only setEnabled.
package com.xuexiang.xui.utils;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }
}
