// Stand-in for XUI's TitleUtils (com.github.xuexiangjys:XUI, not served): puts a TitleBar on top of a page's root view.
package com.xuexiang.xui.widget.actionbar;

import android.view.View;
import android.view.ViewGroup;

public final class TitleUtils {

    private TitleUtils() {
    }

    /**
     * Makes a TitleBar with the title and a back listener on its left icon, and adds it as the
     * first child of the view group.
     */
    public static TitleBar addTitleBarDynamic(ViewGroup viewGroup, String title, View.OnClickListener backListener) {
        TitleBar titleBar = new TitleBar(viewGroup.getContext());
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(backListener);
        viewGroup.addView(titleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }
}
