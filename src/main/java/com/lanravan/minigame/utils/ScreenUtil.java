package com.lanravan.minigame.utils;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class ScreenUtil {

    /**
     * Converts dp to px with the display density of context, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
