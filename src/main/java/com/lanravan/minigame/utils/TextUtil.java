package com.lanravan.minigame.utils;

/**
 * Text checks.
 */
public class TextUtil {

    /**
     * Returns true when phoneNo is NOT a valid mainland mobile number (11 digits starting with 1).
     */
    public static boolean checkPhoneNo(String phoneNo) {
        return phoneNo == null || !phoneNo.trim().matches("1\\d{10}");
    }
}
