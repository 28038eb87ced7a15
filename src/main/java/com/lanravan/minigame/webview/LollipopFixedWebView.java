package com.lanravan.minigame.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view made with the application context, which Android 5.0 and 5.1 need to avoid a crash on some devices.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(context.getApplicationContext());
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
    }
}
