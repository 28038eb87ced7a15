// Stand-in for UMeng share's PlatformConfig (com.umeng.umsdk:share-core, not served): keeps the WeChat keys and file provider authority.
package com.umeng.socialize;

public final class PlatformConfig {

    static String sWeixinAppId;
    static String sWeixinAppSecret;
    static String sWXFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        sWeixinAppId = appId;
        sWeixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }
}
