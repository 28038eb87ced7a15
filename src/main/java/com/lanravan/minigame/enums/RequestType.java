/*
 * Int codes a value marked @RequestType may take, checked only by lint at build time because the
 * annotation has SOURCE retention. Every constant appears in the @IntDef, so a new code must be
 * added both as a field and to that list, or lint flags its use.
 */
package com.lanravan.minigame.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({RequestType.COIN_WITHDRAW_LIST, RequestType.INVITE_CONFIG, RequestType.LUCK_DETAIL, RequestType.WITHDRAW_RECORD, RequestType.LUCK_WITHDRAW_LIST,
        RequestType.FEEDBACK, RequestType.ADD_ADDRESS, RequestType.EDIT_GET_CODE, RequestType.INPUT_INVITE, RequestType.PAY_LIST, RequestType.MEMBER_INFO,
        RequestType.MINI_GAME_MINTAGE, RequestType.INVITATION, RequestType.CONVERT_CARD, RequestType.TAKE_CLIP, RequestType.CLIP_LIST, RequestType.CLIP_USER,
        RequestType.DAILY_TASK, RequestType.MAIN_MENU, RequestType.SECOND_MENU, RequestType.GET_CODE, RequestType.LOGIN, RequestType.MODIFY_NAME,
        RequestType.MODIFY_PHONE, RequestType.MODIFY_PAY_PWD, RequestType.REAL_NAME_AUTH, RequestType.BUSINESS_CO, RequestType.AGENT_AD, RequestType.AD_CO,
        RequestType.QUERY_WITHDRAW, RequestType.WITHDRAW, RequestType.QUERY_CHARGE, RequestType.RECHARGE, RequestType.SYS_MSG, RequestType.BILL,
        RequestType.UPLOAD_FILE, RequestType.CHECK_UPDATE, RequestType.INVITE, RequestType.LOG_OUT, RequestType.SIGN_OUT})
@Retention(RetentionPolicy.SOURCE)
public @interface RequestType {

    // Values 78 to 115 are consecutive and each is used once. A new code must avoid every existing
    // number, since a duplicate would make two names indistinguishable at runtime.
    int INVITE = 78;
    int LOG_OUT = 79;
    int COIN_WITHDRAW_LIST = 80;
    int INVITE_CONFIG = 81;
    int LUCK_DETAIL = 82;
    int WITHDRAW_RECORD = 83;
    int FEEDBACK = 84;
    int LUCK_WITHDRAW_LIST = 85;
    int ADD_ADDRESS = 86;
    int EDIT_GET_CODE = 87;
    int INPUT_INVITE = 88;
    int PAY_LIST = 89;
    int MEMBER_INFO = 90;
    int MINI_GAME_MINTAGE = 91;
    int INVITATION = 92;
    int CONVERT_CARD = 93;
    int TAKE_CLIP = 94;
    int CLIP_LIST = 95;
    int CLIP_USER = 96;
    int DAILY_TASK = 97;
    int MAIN_MENU = 98;
    int SECOND_MENU = 99;
    int GET_CODE = 100;
    int LOGIN = 101;
    int MODIFY_NAME = 102;
    int MODIFY_PHONE = 103;
    int MODIFY_PAY_PWD = 104;
    int REAL_NAME_AUTH = 105;
    int BUSINESS_CO = 106;
    int AGENT_AD = 107;
    int AD_CO = 108;
    int QUERY_WITHDRAW = 109;
    int WITHDRAW = 110;
    int QUERY_CHARGE = 111;
    int RECHARGE = 112;
    int SYS_MSG = 113;
    int BILL = 114;
    int CHECK_UPDATE = 115;
    // These two break the run at 1005 and 1006, so a range check such as value <= 115 would not
    // cover them.
    int UPLOAD_FILE = 1005;
    int SIGN_OUT = 1006;

}
