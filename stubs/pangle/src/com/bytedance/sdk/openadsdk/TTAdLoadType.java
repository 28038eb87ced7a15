// Stand-in for Pangle's TTAdLoadType (com.pangle.cn:ads-sdk-pro, not served): whether a load is a preload.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
