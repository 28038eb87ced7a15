// Stand-in for vlayout (com.alibaba.android:vlayout, served only for the old support library): the
// base of the layout descriptions a delegate adapter hands out. The app only passes it around.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
