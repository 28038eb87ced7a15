// Stand-in for vlayout (com.alibaba.android:vlayout, served only for the old support library): the
// description of a section that holds a single row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {
    public SingleLayoutHelper() {
    }
}
