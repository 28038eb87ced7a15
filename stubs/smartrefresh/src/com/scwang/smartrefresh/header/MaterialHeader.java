// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh, not served): a
// small strip with a ring drawn in the first scheme colour, shown while the layout refreshes.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] mColors = {Color.GRAY};

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors != null && colors.length > 0) {
            mColors = colors.clone();
            invalidate();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 4f;
        // Only the first scheme colour is used, for a still three-quarter ring, whereas the
        // library's MaterialHeader spins an animated ring through the scheme colours.
        mPaint.setColor(mColors[0]);
        canvas.drawArc(getWidth() / 2f - radius, getHeight() / 2f - radius,
                getWidth() / 2f + radius, getHeight() / 2f + radius, -90, 270, false, mPaint);
    }
}
