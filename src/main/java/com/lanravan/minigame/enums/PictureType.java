/*
 * Int codes for a value marked @PictureType; CANCEL is 0, so an int left at its default reads as
 * CANCEL.
 */
package com.lanravan.minigame.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PictureType.CAMERA, PictureType.ALBUM, PictureType.CANCEL})
@Retention(RetentionPolicy.SOURCE)
public @interface PictureType {

    int CAMERA = 1;
    int ALBUM = 2;
    int CANCEL = 0;


}
