// Stand-in for XUtil's StringUtils (com.github.xuexiangjys.XUtil:xutil-core, not served): null-safe emptiness and equality checks.
package com.xuexiang.xutil.common;

import android.text.TextUtils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
