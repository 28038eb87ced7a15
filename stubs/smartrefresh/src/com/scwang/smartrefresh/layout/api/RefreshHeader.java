// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a header shown while
// the layout refreshes. Implementations are Views.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    default View getView() {
        return (View) this;
    }
}
