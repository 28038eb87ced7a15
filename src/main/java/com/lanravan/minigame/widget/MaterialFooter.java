/*
 * A refresh footer for load-more that is just an indeterminate ProgressBar, with 8 dp of padding
 * on every side.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Load-more footer for SmartRefreshLayout: a spinning indeterminate progress ring. Tint it with
 * setIndeterminateTintList.
 */
public class MaterialFooter extends ProgressBar implements RefreshFooter {

    public MaterialFooter(Context context) {
        // Delegating here means both constructors get the indeterminate mode and the padding.
        this(context, null);
    }

    public MaterialFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        // For example, at density 2.75 this comes to 22 px on each side.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }
}
