// Stand-in for XUI's SimpleNoticeMF (com.github.xuexiangjys:XUI, not served): one single-line TextView per notice string.
package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class SimpleNoticeMF extends MarqueeFactory<TextView, String> {

    public SimpleNoticeMF(Context context) {
        super(context);
    }

    @Override
    protected TextView generateMarqueeItemView(String data) {
        TextView textView = new TextView(mContext);
        textView.setText(data);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        return textView;
    }
}
