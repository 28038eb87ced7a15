// Stand-in for Pangle DP's DPWidgetDrawParams (com.pangle.cn DP SDK, not served): settings of the video feed widget.
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * The stub fragment reads only listener and drawChannelType; the hide flags, close and ad
 * listeners have no effect.
 */
public class DPWidgetDrawParams {
    int drawChannelType;
    boolean hideChannelName;
    boolean hideClose;
    View.OnClickListener closeListener;
    IDPDrawListener listener;
    IDPAdListener adListener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams drawChannelType(int type) {
        drawChannelType = type;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        hideChannelName = hide;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        hideClose = hide;
        closeListener = listener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }
}
