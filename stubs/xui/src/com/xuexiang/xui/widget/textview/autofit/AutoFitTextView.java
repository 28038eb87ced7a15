// Stand-in for XUI's AutoFitTextView (com.github.xuexiangjys:XUI, not served): a plain AppCompatTextView (the code only sets its text).
package com.xuexiang.xui.widget.textview.autofit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoFitTextView extends AppCompatTextView {

    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
