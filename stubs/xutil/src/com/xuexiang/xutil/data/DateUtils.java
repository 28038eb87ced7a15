// Stand-in for XUtil's DateUtils (com.github.xuexiangjys.XUtil:xutil-core, not served): the current time in milliseconds.
package com.xuexiang.xutil.data;

public final class DateUtils {

    private DateUtils() {
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }
}
