/*
 * Ad identifiers for the app and each ad slot: splash, feed, reward and banner; interface fields
 * are implicitly constants.
 */
package com.lanravan.minigame.base;

public interface FunengConfig {
    String appId = "YOUR_APP_ID";//媒体ID
    String splashId = "YOUR_SPLASH_AD_ID";//开屏广告位ID
    String flowId = "YOUR_FLOW_AD_ID";//信息流广告位ID
    String rewardId = "YOUR_REWARD_AD_ID";//激励广告位ID
    String bannerId = "YOUR_BANNER_AD_ID";//banner广告位ID

}
