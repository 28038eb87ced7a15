// Stand-in for Pangle's TTAdManager (com.pangle.cn:ads-sdk-pro, not served): creates a TTAdNative whose
// reward videos "play" at once and call the listeners back on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class TTAdManager {
    private static final String TAG = "TTAdSdk";

    public TTAdNative createAdNative(Context context) {
        return new LocalAdNative();
    }

    private static final class LocalAdNative implements TTAdNative {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            if (listener == null) {
                return;
            }
            // Any non-empty code id loads with no network request, unlike the real SDK; load and
            // both cached callbacks are posted in that order.
            if (adSlot == null || TextUtils.isEmpty(adSlot.getCodeId())) {
                handler.post(() -> listener.onError(-1, "code id is empty"));
                return;
            }
            LocalRewardVideoAd ad = new LocalRewardVideoAd(handler);
            handler.post(() -> listener.onRewardVideoAdLoad(ad));
            handler.post(listener::onRewardVideoCached);
            handler.post(() -> listener.onRewardVideoCached(ad));
        }
    }

    private static final class LocalRewardVideoAd implements TTRewardVideoAd {
        private final Handler handler;
        private TTRewardVideoAd.RewardAdInteractionListener listener;
        private boolean shown;

        LocalRewardVideoAd(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
            // "Play again" is offered only after a video ends inside the ad; there is none here.
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            // The placeholder ad has no app to download.
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
            if (shown) {
                Log.w(TAG, "reward video already shown");
                return;
            }
            shown = true;
            Log.i(TAG, "show reward video, scene " + scenes + " " + scenesName);
            RewardAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            handler.post(l::onAdShow);
            // No video plays: the reward is always verified as 1 "reward" with no error, and
            // completion and close follow at once.
            handler.post(() -> l.onRewardVerify(true, 1, "reward", 0, ""));
            handler.post(l::onVideoComplete);
            handler.post(l::onAdClose);
        }
    }
}
