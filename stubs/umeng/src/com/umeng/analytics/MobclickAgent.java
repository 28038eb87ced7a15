// Stand-in for UMeng analytics' MobclickAgent (com.umeng.umsdk:common): analytics are not collected here, so sign-off does nothing.
package com.umeng.analytics;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onProfileSignOff() {
    }
}
