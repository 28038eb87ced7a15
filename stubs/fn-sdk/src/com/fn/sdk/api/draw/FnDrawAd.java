// Stand-in for the fn ad SDK's FnDrawAd (vendor AAR, not served): loads n placeholder draw video ads and hands
// them to the listener on the main thread.
package com.fn.sdk.api.draw;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FnDrawAd {
    private int adCount = 1;

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void loadAd(Activity activity, String adId, FnDrawAdListener listener) {
        if (listener == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null || TextUtils.isEmpty(adId)) {
            handler.post(() -> listener.onError(-1, "activity or ad id is empty", "draw"));
            return;
        }
        List<FnDrawData> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, adCount); i++) {
            list.add(new FnDrawData(adId + "#" + FnDrawData.nextSerial(), listener));
        }
        handler.post(() -> listener.onLoaded(list));
    }
}
