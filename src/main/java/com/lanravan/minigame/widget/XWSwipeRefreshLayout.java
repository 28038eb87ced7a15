/*
 * Refresh layout that hands a gesture to a horizontally dragged child, such as a ViewPager, once
 * the move is mostly sideways, and keeps handing it over until the gesture ends. startX and startY
 * hold the down point, and mIsVpDragging latches the decision. ACTION_DOWN, UP and CANCEL each
 * reset that latch.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 解决嵌套滑动和手势滑动冲突问题
 */

public class XWSwipeRefreshLayout extends SwipeRefreshLayout {
    //用户滑动最小距离
    private final int mTouchSlop;
    /**
     * Down position of the current gesture, compared against every later move.
     */
    private float startY;
    private float startX;
    //记录viewPager是否正在拖拽
    private boolean mIsVpDragging;

    public XWSwipeRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                //如果viewpager正在拖拽中，那么不拦截它的事件，直接return false;
                if (mIsVpDragging)  return false;

                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY-startY);
                //如果X轴位移大于最小位移，并且大于Y轴位移的距离，那么触发viewPager滑动冲突
                if ( distanceX>mTouchSlop && distanceX>distanceY){
                    mIsVpDragging = true;
                    return false;
                }
                break;

            // Clearing the latch on up and cancel leaves the next gesture undecided.
            case MotionEvent.ACTION_UP:
                mIsVpDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
