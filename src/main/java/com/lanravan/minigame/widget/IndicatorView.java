/*
 * Draws page dots, each in its own 12 dp slot with a 3 dp radius. The row is centered horizontally
 * in the view's width. The view's measured width follows the dot count, and its height is 8 dp.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, the current one filled.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    /**
     * An index outside 0..count-1 leaves every dot in the unselected color.
     */
    private int current;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorCount(int count) {
        this.count = count;
        // The width depends on count, so a new measure is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int current) {
        this.current = current;
        // The size does not change, so a redraw alone is enough.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // For example, 5 dots at density 3 measure 180 px wide and 24 px high; a count of 0 gives
        // a width of 0.
        int width = (int) (count * 12 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (8 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        // This centers the row, then shifts half a slot to the first dot's center. For example, a
        // 300 px width, 5 dots and density 3 give (300-180)/2+18 = 78, so the centers fall at 78,
        // 114, 150, 186 and 222.
        float start = (getWidth() - count * 12 * density) / 2 + 6 * density;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#FF6A3D") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(start + i * 12 * density, getHeight() / 2f, radius, paint);
        }
    }
}
