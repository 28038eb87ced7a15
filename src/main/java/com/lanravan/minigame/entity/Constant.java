package com.lanravan.minigame.entity;

/**
 * App-wide constants: storage and argument keys, page links, partner ids and a few values that
 * change at runtime. The partner ids and secrets are placeholders to be filled in per build.
 */
public class Constant {

    // MMKV keys
    public static final String TOKEN = "token";
    public static final String USER_ID = "user_id";
    public static final String MOBILE = "mobile";
    public static final String IS_LOGIN = "is_login";
    public static final String IS_FIRST = "is_first";
    public static final String WX_OPEN_ID = "wx_open_id";

    // Bundle / Intent keys
    public static final String TYPE = "type";
    public static final String URL = "url";

    /**
     * Network timeout in seconds.
     */
    public static final int TIME_OUT = 30;

    // Web pages
    public static final String ITERM = "https://www.example.com/agreement.html";
    public static final String PRIVACY = "https://www.example.com/privacy.html";
    /**
     * Order list page; the user id is appended.
     */
    public static final String MY_ORDER_LIST = "https://www.example.com/order?userId=";

    /**
     * This app's id on the backend, sent with every request.
     */
    public static final String APP_ID = "1";

    // Partner ids and secrets
    public static final String YW_APP_Id = "YOUR_YW_APP_ID";
    public static final String YW_APP_SECRET = "YOUR_YW_APP_SECRET";
    public static final String YW_YY_RESOURCE_ID = "YOUR_YW_YY_RESOURCE_ID";
    public static final String XW_APP_ID = "YOUR_XW_APP_ID";
    public static final String XW_APP_SECRET = "YOUR_XW_APP_SECRET";
    public static final String XIANWAN_APP_ID = "YOUR_XIANWAN_APP_ID";
    public static final String XIANWAN_APP_SECRET = "YOUR_XIANWAN_APP_SECRET";
    public static final String XYX_APP_ID = "YOUR_XYX_APP_ID";
    public static final String XYX_MT_KEY = "YOUR_XYX_MT_KEY";
    public static final String DL_APP_ID = "YOUR_DL_APP_ID";
    public static final String DL_APP_SECRET = "YOUR_DL_APP_SECRET";
    public static final String TJ_91_APP_ID = "YOUR_TJ_91_APP_ID";
    public static final String TJ_91_APP_SECRET = "YOUR_TJ_91_APP_SECRET";
    public static final String JXW_APP_Id = "YOUR_JXW_APP_ID";
    public static final String JXW_TOKEN = "YOUR_JXW_TOKEN";

    // Ad slot and task ids
    public static final String CSJ_SIGN_IN_ID = "YOUR_CSJ_SIGN_IN_ID";
    public static final String SIGN_IN_TASK_ID = "YOUR_SIGN_IN_TASK_ID";
    public static final String VIDEO_TASK_ID = "YOUR_VIDEO_TASK_ID";
    public static final String VIDEO_TASK_ID_TWO = "YOUR_VIDEO_TASK_ID_TWO";

    /**
     * Device OAID; empty until something sets it.
     */
    public static String OAID = "";

    /**
     * Id of the logged-in user; empty when logged out.
     */
    public static String USER_ID_VALUE = "";

    /**
     * Test mode, switched on from the settings page.
     */
    public static boolean IS_TESTING = false;

    /**
     * 1 once the mini-game page has shown its ad.
     */
    public static int MINI_FN_SHOW = 0;

    /**
     * Row of the activity list to scroll to after the next refresh.
     */
    public static int activePosition = 0;

    /**
     * Set once real-name verification succeeded.
     */
    public static boolean isIdentify = false;

    /**
     * Remaining reward rounds of the video feed.
     */
    public static int watchTime = 5;
}
