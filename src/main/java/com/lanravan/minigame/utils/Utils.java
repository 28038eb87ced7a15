package com.lanravan.minigame.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

/**
 * General helpers: resident id check and bitmap encoding.
 */
public class Utils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String[] PROVINCE_CODES = {"11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51",
            "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91"};

    /**
     * Checks a Chinese resident id number. 18 digits: province code, a real birth date
     * (yyyyMMdd, from 1900 up to today) and the ISO 7064 mod 11-2 check character (0-9 or X,
     * either case). 15 digits (old format, no check character): province code and a real birth
     * date 19yyMMdd.
     */
    public static boolean isValidIdNo(String idNo) {
        if (idNo == null) {
            return false;
        }
        String id = idNo.trim().toUpperCase();
        if (id.matches("\\d{17}[\\dX]")) {
            if (!isProvince(id.substring(0, 2)) || !isBirthDate(id.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
            }
            return id.charAt(17) == ID_CHECK_CODES[sum % 11];
        }
        if (id.matches("\\d{15}")) {
            return isProvince(id.substring(0, 2)) && isBirthDate("19" + id.substring(6, 12));
        }
        return false;
    }

    private static boolean isProvince(String code) {
        for (String province : PROVINCE_CODES) {
            if (province.equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when yyyyMMdd is a real calendar date from 1900-01-01 up to today.
     */
    private static boolean isBirthDate(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        int[] monthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int maxDay = (month == 2 && leap) ? 29 : monthDays[month - 1];
        if (day > maxDay) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        int todayValue = today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100
                + today.get(Calendar.DAY_OF_MONTH);
        return year * 10000 + month * 100 + day <= todayValue;
    }

    /**
     * Encodes bmp as PNG (lossless, keeps transparency). With needRecycle the bitmap is recycled
     * afterwards. A null bitmap gives an empty array.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        if (bmp == null) {
            return new byte[0];
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
