// Stand-in for Pangle's TTAdConstant (com.pangle.cn:ads-sdk-pro, not served): only the show scenes.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    public enum RitScenes {
        HOME_OPEN_BONUS, GAME_GIFT_BONUS, CUSTOMIZE_SCENES
    }
}
