// Stand-in for XUtil's ToastUtils (com.github.xuexiangjys.XUtil:xutil-core, not served): shows an android Toast on the main thread.
package com.xuexiang.xutil.tip;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void toast(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    /**
     * Duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG. Called off the main thread, the toast
     * is posted to it.
     */
    public static void toast(CharSequence text, int duration) {
        Runnable show = () -> Toast.makeText(XUtil.getContext(), text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
