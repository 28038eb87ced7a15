// Stand-in for XPage (not served): supplies the app's pages when XPage starts.
package com.xuexiang.xpage.core;

import android.content.Context;

import java.util.List;

public interface PageConfiguration {
    List<PageInfo> registerPages(Context context);
}
