/*
 * String codes a value marked @MainMenuType may take; with SOURCE retention only lint checks them,
 * at build time.
 */
package com.lanravan.minigame.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({MainMenuType.MINI_HOME, MainMenuType.MINI_ACTIVE, MainMenuType.MINI_MALL, MainMenuType.MINI_VIDEO, MainMenuType.MINI_MINE, MainMenuType.WEB})
@Retention(RetentionPolicy.SOURCE)
public @interface MainMenuType {

    String MINI_HOME = "1";
    String MINI_ACTIVE = "2";
    String MINI_MALL = "3";
    String MINI_VIDEO = "4";
    String MINI_MINE = "5";
    // Codes run "1" to "5" then "7"; "6" matches none.
    String WEB = "7";
}
