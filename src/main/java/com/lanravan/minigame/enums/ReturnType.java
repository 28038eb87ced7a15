/*
 * String codes for a value marked @ReturnType, "0" for ARRAY and "1" for JSON, lint-checked at
 * build time only.
 */
package com.lanravan.minigame.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ReturnType.ARRAY, ReturnType.JSON})
@Retention(RetentionPolicy.SOURCE)
public @interface ReturnType {

    String ARRAY = "0";
    String JSON = "1";

}
