// Stand-in for the fn ad SDK's FnRewardAd (vendor AAR, not served): a reward video that "plays" at once in its
// own full-screen page (FnRewardAdActivity) over the app's and calls the listener back on the main thread: loaded,
// cached, show, expose, reward, complete, close (the page closes first). Like the ad
// network's server, it first sends the ad's extra info (JSON) to the publisher's reward callback, the URL in the
// system property fn.reward.notify, when both are set; the reward carries a fresh trans id when the callback
// answered code 200, else null. The system property fn.reward plays the other outcomes: "skip" (closed before
// the end: no reward, no complete) and "error" (no ad: onError only).
package com.fn.sdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
        String outcome = System.getProperty("fn.reward", "reward");
        if (activity == null || TextUtils.isEmpty(adId) || "error".equals(outcome)) {
            String message = activity == null ? "activity is null" : TextUtils.isEmpty(adId) ? "ad id is empty" : "no ad";
            handler.post(() -> listener.onError(-1, message, "reward"));
            return;
        }
        Log.i(TAG, "reward ad " + adId + " user=" + userId + " extra=" + extraInfo);
        handler.post(listener::onLoaded);
        handler.post(listener::onCached);
        String extra = extraInfo;
        FnRewardAdActivity.show(activity, page -> {
            listener.onShow();
            listener.onExpose();
            if ("skip".equals(outcome)) {
                page.finish();
                listener.onClose();
                return;
            }
            new Thread(() -> {
                String transId = notifyReward(extra) ? UUID.randomUUID().toString() : null;
                handler.post(() -> listener.onReward(transId));
                handler.post(listener::onComplete);
                handler.post(() -> {
                    page.finish();
                    listener.onClose();
                });
            }, "fn-reward").start();
        });
    }

    /** True when there is nothing to notify, or the publisher's callback answered code 200. */
    private static boolean notifyReward(String extra) {
        String callback = System.getProperty("fn.reward.notify");
        if (TextUtils.isEmpty(callback) || TextUtils.isEmpty(extra)) {
            return true;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(callback).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(extra.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return body.replace(" ", "").contains("\"code\":200");
            }
        } catch (Exception e) {
            Log.w(TAG, "reward callback failed: " + e);
            return false;
        }
    }
}
