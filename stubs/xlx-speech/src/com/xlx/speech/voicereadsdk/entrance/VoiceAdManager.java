// Stand-in for the xlx voice-ad SDK's ad manager (vendor AAR, not served). loadVoiceAd keeps one loaded ad and
// reports its price; showVoiceAd "plays" it: reward info, reward verify, close, all on the main thread. Showing
// with nothing loaded reports onAdError(-1). A shown ad is used up. The system property xlx.voice.expired=N makes
// the next N shown ads expired ones: onAdError(8009) only, each lowering N by one.
package com.xlx.speech.voicereadsdk.entrance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xlx.speech.voicereadsdk.bean.AdReward;
import com.xlx.speech.voicereadsdk.bean.AdSlot;

public class VoiceAdManager {
    private static final float PRICE = 1f;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdSlot loaded;

    public void loadVoiceAd(Context context, AdSlot adSlot, VoiceAdLoadListener listener) {
        if (adSlot == null || TextUtils.isEmpty(adSlot.getResourceId())) {
            if (listener != null) {
                handler.post(() -> listener.onAdLoadError(-1, "resource id is empty"));
            }
            return;
        }
        loaded = adSlot;
        if (listener != null) {
            handler.post(() -> listener.onAdLoadSuccess(PRICE, 1, 0));
        }
    }

    public void showVoiceAd(Context context, SimpleVoiceAdListener listener) {
        AdSlot slot = loaded;
        loaded = null;
        if (listener == null) {
            return;
        }
        if (slot == null) {
            handler.post(() -> listener.onAdError(-1));
            return;
        }
        int expired = Integer.getInteger("xlx.voice.expired", 0);
        if (expired > 0) {
            System.setProperty("xlx.voice.expired", String.valueOf(expired - 1));
            handler.post(() -> listener.onAdError(8009));
            return;
        }
        handler.post(() -> {
            AdReward reward = listener.getRewardInfo(PRICE, new AdReward(PRICE), 1);
            listener.onRewardVerify(slot.getResourceId(), reward == null ? PRICE : reward.getRewardCount(), 1);
        });
        handler.post(listener::onAdClose);
    }

    /** True while a loaded ad waits to be shown. */
    public boolean hasLoadedAd() {
        return loaded != null;
    }
}
