// Stand-in for the fn ad SDK's FnFLowAd (vendor AAR, not served): loads n placeholder feed ads and hands them
// to the listener on the main thread.
package com.fn.sdk.api.flow;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fn.sdk.api.flow.model.FnFlowData;

import java.util.ArrayList;
import java.util.List;

public class FnFLowAd {
    private int adCount = 1;
    private int width;

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void loadAd(Activity activity, String adId, FnFlowAdListener listener) {
        if (listener == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null || TextUtils.isEmpty(adId)) {
            handler.post(() -> listener.onError(-1, "activity or ad id is empty", "flow"));
            return;
        }
        List<FnFlowData> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, adCount); i++) {
            list.add(new FnFlowData(activity, width, listener));
        }
        handler.post(() -> listener.onLoaded(list));
    }
}
