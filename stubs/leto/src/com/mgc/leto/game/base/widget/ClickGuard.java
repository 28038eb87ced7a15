// Stand-in for the leto game SDK's ClickGuard (vendor AAR, not served): a click listener whose onClick calls
// onClicked().
package com.mgc.leto.game.base.widget;

import android.view.View;

public final class ClickGuard {
    private ClickGuard() {
    }

    public abstract static class GuardedOnClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            onClicked();
        }

        public abstract boolean onClicked();
    }
}
