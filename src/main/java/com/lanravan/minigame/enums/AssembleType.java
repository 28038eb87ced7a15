/*
 * String codes a value marked @AssembleType may take, checked only by lint at build time since the
 * annotation is not retained.
 */
package com.lanravan.minigame.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({AssembleType.DOUYIN, AssembleType.GAME3699, AssembleType.HUAWEI, AssembleType.XIAOMI, AssembleType.VIVO, AssembleType.OPPO, AssembleType.BAIDU,
        AssembleType.YINYONGBAO, AssembleType.WANDOUJIA})
@Retention(RetentionPolicy.SOURCE)
public @interface AssembleType {

    String DOUYIN = "9";
    // These are strings, so compare with equals; as text "10" sorts before "2".
    String GAME3699 = "10";
    String HUAWEI = "2";
    String XIAOMI = "3";
    String VIVO = "4";
    String OPPO = "5";
    String BAIDU = "6";
    String YINYONGBAO = "7";
    String WANDOUJIA = "8";

}
