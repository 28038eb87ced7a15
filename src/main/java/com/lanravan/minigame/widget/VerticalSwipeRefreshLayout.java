/*
 * Refresh layout that stops intercepting a gesture once the finger has moved far enough sideways
 * from where it went down. This lets horizontally scrolling children keep the gesture. Only the
 * down X position is stored between events.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 解决嵌套问题滑动冲突问题
 */

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int scaleTouchSlop;
    private float preX;

    public VerticalSwipeRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                preX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                // The threshold is the scaled touch slop plus 60 pixels; with a slop of 24, the
                // finger must move more than 84 pixels horizontally. Smaller moves fall through to
                // default and reach the parent's normal vertical-pull check.
                if (Math.abs(moveX - preX) > scaleTouchSlop + 60) {
                    return false;
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
