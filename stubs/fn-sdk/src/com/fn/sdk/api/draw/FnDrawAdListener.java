// Stand-in for the fn ad SDK's FnDrawAdListener (vendor AAR, not served): full-screen ("draw") video ad events.
package com.fn.sdk.api.draw;

import java.util.List;

public interface FnDrawAdListener {
    void onLoaded(List<FnDrawData> list);

    void onExposure(FnDrawData data);

    void onClick(FnDrawData data);

    void onVideoPlayStart(FnDrawData data);

    void onVideoPlayPause(FnDrawData data);

    void onVideoPlayResume(FnDrawData data);

    void onVideoPlayError(FnDrawData data);

    void onVideoPlayEnd(FnDrawData data);

    void onError(int code, String message, String type);

    void onReward();

    void loadConfig(int time, int count);
}
