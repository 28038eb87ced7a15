// Stand-in for XUI's TitleBar (com.github.xuexiangjys:XUI, not served): a plain 48dp bar with a back icon on the left and a centred title.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

public class TitleBar extends FrameLayout {

    private static final int DEFAULT_BACKGROUND = Color.parseColor("#299EE3");

    private final int mBarHeight;
    private final ImageView mLeftImage;
    private final TextView mTitle;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * Custom layout attributes are not read, so a title or colours set in XML do not show here,
     * unlike XUI's TitleBar, which applies them.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = dp(48);
        setBackgroundColor(DEFAULT_BACKGROUND);

        mLeftImage = new ImageView(context);
        mLeftImage.setScaleType(ImageView.ScaleType.CENTER);
        mLeftImage.setContentDescription("back");
        addView(mLeftImage, new LayoutParams(mBarHeight, mBarHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = mBarHeight;
        titleParams.rightMargin = mBarHeight;
        addView(mTitle, titleParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar always has its fixed height, whatever the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mBarHeight, MeasureSpec.EXACTLY));
    }

    public TitleBar setTitle(CharSequence title) {
        mTitle.setText(title);
        return this;
    }

    public TitleBar setTitle(@StringRes int resId) {
        return setTitle(getContext().getText(resId));
    }

    public TitleBar setTitleColor(int color) {
        mTitle.setTextColor(color);
        return this;
    }

    public TitleBar setLeftImageResource(int resId) {
        mLeftImage.setImageResource(resId);
        return this;
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
        return this;
    }

    public TitleBar setOnTitleClickListener(View.OnClickListener listener) {
        mTitle.setOnClickListener(listener);
        return this;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
