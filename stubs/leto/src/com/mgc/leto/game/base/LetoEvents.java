// Stand-in for the leto game SDK's LetoEvents (vendor AAR, not served): holds the coin listener that a
// finished mini game would call; getLetoCoinListener() lets a launcher or a test play a coin award.
package com.mgc.leto.game.base;

import com.mgc.leto.game.base.listener.ILetoCoinListener;

public final class LetoEvents {
    private static ILetoCoinListener letoCoinListener;

    private LetoEvents() {
    }

    public static void setLetoCoinListener(ILetoCoinListener listener) {
        letoCoinListener = listener;
    }

    public static ILetoCoinListener getLetoCoinListener() {
        return letoCoinListener;
    }
}
