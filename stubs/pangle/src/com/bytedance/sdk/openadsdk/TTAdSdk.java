// Stand-in for Pangle's TTAdSdk (com.pangle.cn:ads-sdk-pro, not served): entry point that hands out the ad manager.
// The app never creates a TTAdNative itself; this is the way a launcher or a test gets one.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
