/*
 * Rate-limits taps with one timestamp shared by both methods. Each call records the current time
 * and returns true only if more than 300 ms, or 500 ms for takeClipClick, have passed since the
 * last call of either method.
 */
package com.lanravan.minigame.utils;

public class NoDoubleClickUtils {
    private static long lastClickTime;
    private static final int SPACE_TIME = 300;
    private static final int SPACE_TAKE_CLIP = 500;

    public synchronized static boolean singleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = (currentTime - lastClickTime) <= SPACE_TIME;
        // Updated even when the tap is refused, so of taps at 0, 200 and 450 ms only the first
        // passes.
        lastClickTime = currentTime;
        return !isDoubleClick;
    }

    public synchronized static boolean takeClipClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = (currentTime - lastClickTime) <= SPACE_TAKE_CLIP;
        lastClickTime = currentTime;
        return !isDoubleClick;
    }
}
