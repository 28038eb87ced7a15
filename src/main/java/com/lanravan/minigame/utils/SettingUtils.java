/*
 * Reads and writes the user's privacy-policy consent under a single MMKV key; a value that was
 * never stored reads as false.
 */
package com.lanravan.minigame.utils;

/**
 * App settings kept in MMKV.
 */
public final class SettingUtils {

    private static final String IS_AGREE_PRIVACY_KEY = "is_agree_privacy_key";

    private SettingUtils() {
    }

    public static boolean isAgreePrivacy() {
        return MMKVUtils.getBoolean(IS_AGREE_PRIVACY_KEY, false);
    }

    public static void setIsAgreePrivacy(boolean isAgreePrivacy) {
        MMKVUtils.put(IS_AGREE_PRIVACY_KEY, isAgreePrivacy);
    }
}
