// Stand-in for XUI's SuperTextView (com.github.xuexiangjys:XUI, not served): a settings row with a left icon, a left text and a bottom divider.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

public class SuperTextView extends RelativeLayout {

    private final ImageView mLeftIcon;
    private final TextView mLeftText;
    private final View mBottomDivider;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Custom layout attributes are not read, so a left text or icon set in XML does not show,
     * unlike XUI's SuperTextView, which applies them; only the setters below fill the row.
     */
    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));

        mLeftIcon = new ImageView(context);
        mLeftIcon.setId(View.generateViewId());
        mLeftIcon.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(dp(24), dp(24));
        iconParams.addRule(ALIGN_PARENT_START);
        iconParams.addRule(CENTER_VERTICAL);
        iconParams.setMarginStart(dp(16));
        addView(mLeftIcon, iconParams);

        mLeftText = new TextView(context);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setSingleLine(true);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(END_OF, mLeftIcon.getId());
        textParams.addRule(CENTER_VERTICAL);
        textParams.setMarginStart(dp(16));
        addView(mLeftText, textParams);

        mBottomDivider = new View(context);
        mBottomDivider.setBackgroundColor(Color.parseColor("#E0E0E0"));
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2));
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mBottomDivider, dividerParams);
    }

    public SuperTextView setLeftString(CharSequence text) {
        mLeftText.setText(text);
        return this;
    }

    public SuperTextView setLeftIcon(@DrawableRes int resId) {
        mLeftIcon.setImageResource(resId);
        mLeftIcon.setVisibility(VISIBLE);
        return this;
    }

    public SuperTextView setBottomDividerLineVisibility(int visibility) {
        mBottomDivider.setVisibility(visibility);
        return this;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
