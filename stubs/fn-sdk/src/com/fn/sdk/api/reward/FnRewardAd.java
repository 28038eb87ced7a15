// Stand-in for the fn ad SDK's FnRewardAd (vendor AAR, not served): a reward video that "plays" at once and
// calls the listener back on the main thread: loaded, cached, show, expose, reward (a fresh trans id),
// complete, close. With the system property fn.reward=skip the ad is closed before its end: no reward, no
// complete.
package com.fn.sdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

public class FnRewardAd {
    private static final String TAG = "FnRewardAd";
    private String userId;
    private String extraInfo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void loadAd(Activity activity, String adId, FnRewardAdListener listener) {
        if (listener == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null || TextUtils.isEmpty(adId)) {
            handler.post(() -> listener.onError(-1, activity == null ? "activity is null" : "ad id is empty", "reward"));
            return;
        }
        String transId = UUID.randomUUID().toString();
        Log.i(TAG, "reward ad " + adId + " user=" + userId + " extra=" + extraInfo + " trans=" + transId);
        handler.post(listener::onLoaded);
        handler.post(listener::onCached);
        handler.post(listener::onShow);
        handler.post(listener::onExpose);
        if ("skip".equals(System.getProperty("fn.reward"))) {
            handler.post(listener::onClose);
            return;
        }
        handler.post(() -> listener.onReward(transId));
        handler.post(listener::onComplete);
        handler.post(listener::onClose);
    }
}
