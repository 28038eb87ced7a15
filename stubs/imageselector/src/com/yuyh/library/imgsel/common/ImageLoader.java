// Stand-in for ImageSelector (com.yuyh.library.imgsel, not served): how the picker draws an image;
// the app supplies it (e.g. through Glide).
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
