// Stand-in for XUI's VerifyCodeEditText (com.github.xuexiangjys:XUI, not served): a RelativeLayout holding one numeric input for a 6-digit code.
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.RelativeLayout;

public class VerifyCodeEditText extends RelativeLayout {

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    /**
     * Custom layout attributes are not read here, unlike XUI, which takes the digit count from
     * them; this stub always accepts up to 6 digits in one field.
     */
    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        input.setGravity(Gravity.CENTER);
        input.setSingleLine(true);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
