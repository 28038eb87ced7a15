// Stand-in for the fn ad SDK's FnBannerAdListener (vendor AAR, not served): banner events.
package com.fn.sdk.api.banner;

public interface FnBannerAdListener {
    void onReceive();

    void onExposure();

    void onClicked();

    void onClosed();

    void onError(int code, String message, String ecpm);
}
