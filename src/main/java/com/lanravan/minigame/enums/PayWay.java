/*
 * Int codes for a value marked @PayWay, 1 and 2, lint-checked at build time only.
 */
package com.lanravan.minigame.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PayWay.ALI_PAY, PayWay.WECHAT_PAY})
@Retention(RetentionPolicy.SOURCE)
public @interface PayWay {

    int ALI_PAY = 1;
    int WECHAT_PAY = 2;
}
