// Stand-in for XUtil's XUtil entry class (com.github.xuexiangjys.XUtil:xutil-core, not served): keeps the application context for ToastUtils.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {

    private static Context sContext;

    private XUtil() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUtil.init(Application) must be called first");
        }
        return sContext;
    }
}
