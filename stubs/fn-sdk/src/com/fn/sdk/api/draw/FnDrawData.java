// Stand-in for the fn ad SDK's FnDrawData (vendor AAR, not served): one draw video ad. Its view is a dark
// placeholder; when the view first reaches a window it reports exposure and play start, when it leaves the
// window pause, when it comes back resume. The flags (exposure, pause, end, reward, look time) are the
// caller's bookkeeping and are read from a timer thread, hence volatile.
package com.fn.sdk.api.draw;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FnDrawData {
    private static int serial;

    private final String item;
    private FnDrawAdListener listener;
    private View drawView;
    private boolean started;

    private volatile boolean exposure;
    private volatile boolean pause;
    private volatile boolean end;
    private volatile boolean reward;
    private volatile int lookTime;

    FnDrawData(String item, FnDrawAdListener listener) {
        this.item = item;
        this.listener = listener;
    }

    static synchronized int nextSerial() {
        return ++serial;
    }

    /** The ad content behind this entry; null when the ad has nothing to play. */
    public Object getItem() {
        return item;
    }

    public View getDrawView(Context context) {
        if (drawView == null) {
            TextView view = new TextView(context);
            view.setText("draw video " + item);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(0xFF111111);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(this);
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    post(() -> {
                        if (!started) {
                            started = true;
                            listener.onExposure(FnDrawData.this);
                            listener.onVideoPlayStart(FnDrawData.this);
                        } else {
                            listener.onVideoPlayResume(FnDrawData.this);
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (started) {
                        post(() -> listener.onVideoPlayPause(FnDrawData.this));
                    }
                }
            });
            drawView = view;
        }
        return drawView;
    }

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                r.run();
            }
        });
    }

    public void onResume() {
        // No player runs behind the placeholder; playback state follows the view's window attachment.
    }

    public void onDestroy() {
        listener = null;
        drawView = null;
    }

    public boolean isExposure() {
        return exposure;
    }

    public void setExposure(boolean exposure) {
        this.exposure = exposure;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isReward() {
        return reward;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }

    public int getLookTime() {
        return lookTime;
    }

    public void setLookTime(int lookTime) {
        this.lookTime = lookTime;
    }
}
