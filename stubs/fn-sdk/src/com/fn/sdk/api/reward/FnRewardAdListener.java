// Stand-in for the fn ad SDK's FnRewardAdListener (vendor AAR, not served): reward video events.
package com.fn.sdk.api.reward;

public interface FnRewardAdListener {
    void onLoaded();

    void onCached();

    void onShow();

    void onExpose();

    void onClick();

    void onReward(String transId);

    void onComplete();

    void onClose();

    void onError(int code, String message, String adType);
}
