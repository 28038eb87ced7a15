// Stand-in for XUI's BaseDialog (com.github.xuexiangjys:XUI, not served): an AppCompatDialog without a title that shows the given layout.
package com.xuexiang.xui.widget.dialog;

import android.content.Context;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {

    /**
     * The layout is set here, so subclasses can call findViewById right after super.
     */
    public BaseDialog(@NonNull Context context, @LayoutRes int layoutId) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
