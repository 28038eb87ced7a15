// Stand-in for XUI's SlideBack (com.github.xuexiangjys:XUI, not served): keeps each activity's slide-back settings in a registry; no edge gesture is tracked.
package com.xuexiang.xui.widget.slideback;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class SlideBack {

    private static final Map<Activity, SlideBack> REGISTRY = new WeakHashMap<>();

    private final Activity mActivity;
    private boolean mHaveScroll;
    private int mEdgeMode;
    private SlideCallBack mCallBack;

    private SlideBack(Activity activity) {
        mActivity = activity;
    }

    public static SlideBack with(Activity activity) {
        return new SlideBack(activity);
    }

    public SlideBack haveScroll(boolean haveScroll) {
        mHaveScroll = haveScroll;
        return this;
    }

    public SlideBack edgeMode(int edgeMode) {
        mEdgeMode = edgeMode;
        return this;
    }

    public SlideBack callBack(SlideCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    /**
     * Only stores the settings: the callback is never called here, while XUI's SlideBack calls
     * onSlideBack when an edge swipe completes.
     */
    public void register() {
        synchronized (REGISTRY) {
            REGISTRY.put(mActivity, this);
        }
    }

    public static void unregister(Activity activity) {
        synchronized (REGISTRY) {
            REGISTRY.remove(activity);
        }
    }

    public interface SlideCallBack {
        void onSlideBack();
    }
}
