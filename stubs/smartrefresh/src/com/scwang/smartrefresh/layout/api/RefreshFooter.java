// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a footer shown while
// the layout loads more. Implementations are Views.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    default View getView() {
        return (View) this;
    }
}
