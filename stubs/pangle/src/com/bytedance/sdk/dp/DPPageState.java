// Stand-in for Pangle DP's DPPageState (com.pangle.cn DP SDK, not served): whether the feed page is in front.
package com.bytedance.sdk.dp;

public enum DPPageState {
    FOREGROUND, BACKGROUND
}
