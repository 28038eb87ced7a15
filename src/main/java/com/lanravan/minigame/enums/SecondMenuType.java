/*
 * Int codes a value marked @SecondMenuType may take, checked only by lint at build time; the
 * comments below give each code's page and slot.
 */
package com.lanravan.minigame.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists all fourteen codes, 1 to 11 and 13 to 15, so 12 matches none. A new code must be added
 * here as well as declared below, or lint flags its use.
 */
@IntDef({SecondMenuType.VIDEO, SecondMenuType.INFO, SecondMenuType.ACTIVE, SecondMenuType.ACTIVE_COLLECT, SecondMenuType.HEAD, SecondMenuType.SDK_GAME,
        SecondMenuType.COMMON_FEATURE, SecondMenuType.OTHER_FEATURE1, SecondMenuType.OTHER_FEATURE2, SecondMenuType.ACTIVE_TASK_VER, SecondMenuType.BANNER_AD, SecondMenuType.ACTIVE_TOP_AD, SecondMenuType.ACTIVE_TASK_HOR, SecondMenuType.ACTIVE_BANNER})
@Retention(RetentionPolicy.SOURCE)
public @interface SecondMenuType {

    /**
     * 视频页二级目录ID
     */
    int VIDEO = 1;
    /**
     * 资讯页二级目录ID
     */
    int INFO = 2;
    /**
     * 游戏页二级目录ID
     */
    int ACTIVE = 3;
    /**
     * 游戏页二级目录ID（仅收藏）
     */
    int ACTIVE_COLLECT = 4;
    /**
     * 主页头部二级目录ID
     */
    int HEAD = 5;
    /**
     * 主页SDK游戏二级目录ID
     */
    int SDK_GAME = 6;
    /**
     * 主页常用功能二级目录ID
     */
    int COMMON_FEATURE = 7;
    /**
     * 主页其他功能1二级目录ID
     */
    int OTHER_FEATURE1 = 8;
    /**
     * 主页其他功能2二级目录ID
     */
    int OTHER_FEATURE2 = 9;
    /**
     * 游戏页二级目录-任务入口类型（竖向）
     */
    int ACTIVE_TASK_VER = 10;
    /**
     * 游戏页二级目录-横幅轮播
     */
    int BANNER_AD = 11;
    /**
     * 游戏页二级目录-Top广告
     */
    int ACTIVE_TOP_AD = 13;
    /**
     * 游戏页二级目录-任务入口类型（横向）
     */
    int ACTIVE_TASK_HOR = 14;
    /**
     * 游戏页二级目录-横幅广告
     */
    int ACTIVE_BANNER = 15;

}
