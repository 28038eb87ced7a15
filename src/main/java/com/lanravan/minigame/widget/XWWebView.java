package com.lanravan.minigame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view for the xianwan task wall page.
 */
public class XWWebView extends WebView {

    public XWWebView(Context context) {
        super(context);
    }

    public XWWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
