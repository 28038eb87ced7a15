/*
 * Builds the entry URLs for several H5 ad-wall pages. Most builders gather ids from Constant and
 * device data from AppUtils, join a fixed selection into one string, hash it with MD5 in
 * generateSign, and append the hash as the sign or keycode parameter. buildDlUrl instead hands a
 * parameter map to SignUtil. Values are concatenated as they are, so changing the order or content
 * of a hashed string changes every sign it produces. The user id sent is usually APP_ID joined to
 * USER_ID_VALUE by an underscore.
 */
package com.lanravan.minigame.utils;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.lanravan.minigame.entity.Constant;
import com.xuexiang.xaop.util.MD5Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 各广告平台H5地址生成工具
 */
public class GameUrlUtils {

    public static String buildYwUrl() {
        String deviceId = AppUtils.getDeviceId();
        String appKey = Constant.YW_APP_SECRET;
        String appId = Constant.YW_APP_Id;
        String userId = Constant.USER_ID_VALUE;
        String oaid = Constant.OAID;
        String platform = "1";
        // The hash order is appKey, appId, device id, user id, OAID, platform. The hash uses the
        // bare user id, while mediaUserId in the URL carries the APP_ID prefix.
        String md5 = appKey + appId + deviceId + userId + oaid + platform;
        String sign = generateSign(md5);
        String url = "https://yuwan.xinliangxiang.com/?platform=" + platform + "&deviceIdentity=" + deviceId + "&appId=" + appId + "&mediaUserId=" + Constant.APP_ID + "_" + userId + "&sign=" + sign + "&oaid=" + oaid;
        return url;
    }

    public static String buildDlUrl(Context context) {

        String userId = Constant.APP_ID + "_" + Constant.USER_ID_VALUE;

        /**
         媒体ID
         */
        String mediaId = Constant.DL_APP_ID;
        String paramKey = Constant.DL_APP_SECRET;

        String deviceType = "2";

        String deviceIds = AppUtils.getDeviceIds(context);
        // A raw Map; the result of SignUtil.getSignWithParams is used as the whole query string
        // after the question mark.
        Map parMap = new HashMap<>();
        parMap.put("media_id", mediaId);
        parMap.put("user_id", userId);
        parMap.put("device_type", deviceType);
        parMap.put("device_ids", deviceIds);
        String url = "https://api.ads66.com/?" + SignUtil.getSignWithParams(parMap, paramKey);
        return url;
    }

    public static String buildXwUrl() {
        String pid = Constant.XW_APP_ID;
        String appKey = Constant.XW_APP_SECRET;
        String os = "2";
        String oaid = Constant.OAID;
        String userId = Constant.APP_ID + "_" + Constant.USER_ID_VALUE;
        // The hash uses the bare USER_ID_VALUE, while the userid parameter carries the APP_ID
        // prefix. The device id is fetched again for the URL.
        String md5 = pid + AppUtils.getDeviceId() + os + Constant.USER_ID_VALUE + appKey;
        String sign = generateSign(md5);
        String url = "https://sdkapi.xiangwanyx.com/Pages/IntegralWall/IW_Awall_adList.aspx?ptype=2&deviceid=" + AppUtils.getDeviceId() + "&pid=" + pid + "&userid=" + userId + "&keycode=" + sign + "&xwdeviceid=" + oaid;
        return url;
    }

    public static String build91TjUrl() {
        String deviceId = AppUtils.getDeviceId();
        String phoneModel = AppUtils.getPhoneModel();
        String userId = Constant.APP_ID + "_" + Constant.USER_ID_VALUE;
        String mtId = Constant.TJ_91_APP_ID;
        String oaid = Constant.OAID;
        String sysVer = android.os.Build.VERSION.RELEASE;
        long timeStamp = System.currentTimeMillis();
        String appKey = Constant.TJ_91_APP_SECRET;
        // Fields are joined with '#', and the current timestamp makes each call produce a
        // different sign.
        String param = deviceId + '#' + phoneModel + '#' + userId + '#' + mtId + '#' + oaid + '#' + sysVer + '#' + timeStamp + '#' + appKey;
        // The joined string is Base64-encoded with NO_WRAP, so no line break enters it; the
        // encoded text, not the raw one, is hashed.
        String md5Param = new String(Base64.encode(param.getBytes(), Base64.NO_WRAP));
        String sign = generateSign(md5Param);
        String url = "https://app.91taojin.com.cn/?MtId=" + mtId + "&MtIDUser=" + userId + "&IMEI=" + deviceId + "&OAID=" + oaid + "&MobileModel=" + phoneModel + "&SysVer=" + sysVer + "&Timestamp=" + timeStamp + "&sign=" + sign;
        return url;
    }

    public static String buildXianWanUrl() {
        //开发者应用id
        String appId = Constant.XIANWAN_APP_ID;
        String appSecret = Constant.XIANWAN_APP_SECRET;
        //app渠道标识
        String sign = Constant.APP_ID;
        String deviceId = AppUtils.getDeviceId();
        // 安卓系统版本
        String androidOsv = android.os.Build.VERSION.RELEASE;
        //移动安全联盟（MSA，Mobile Security Alliance）
        String msaoaid = Constant.OAID;
        //md5(appid+ deviceid+ msaoaid+ androidosv+ ptype+ userid+appsecret)
        String md5 = appId + deviceId + msaoaid + androidOsv + "2" + Constant.USER_ID_VALUE + appSecret;
        String keycode = generateSign(md5);
        //拼接地址
        String url = "https://h5.17xianwan.com/try/try_list_plus?ptype=2&androidosv=" + androidOsv + "&deviceid=" + deviceId + "&msaoaid=" + msaoaid + "&appid=" + appId + "&appsign=" + sign + "_" + Constant.USER_ID_VALUE + "&xwversion=2&keycode=" + keycode;
        return url;
    }

    public static String buildJXWUrl(Context context) {
        String mid = Constant.JXW_APP_Id;
        String resource_id = Constant.APP_ID + "_" + Constant.USER_ID_VALUE;
        String token = Constant.JXW_TOKEN;
        String oaid = Constant.OAID;
        String imei = AppUtils.getImei(context);
        // sysver comes from getVersionCode, not from the release string the other builders send.
        String sysver = getVersionCode() + "";
        String md5 = mid + resource_id + token;
        String sign = generateSign(md5);
        String url = "https://m.juxiangwan.com/?mid=" + mid + "&resource_id=" + resource_id + "&sysver=" + sysver + "&oaid=" + oaid + "&device=" + imei + "&sign=" + sign;
        return url;
    }

    public static String buildXyxUrl(Context context) {
        String mt_id = Constant.XYX_APP_ID;
        String imeiOne = AppUtils.getImei(context, 1);
        // A null IMEI becomes an empty string, so the hash input holds an empty field between the
        // '#' separators rather than the word null.
        if (imeiOne == null) {
            imeiOne = "";
        }
        String imeiTwo = AppUtils.getImei(context, 2);
        if (imeiTwo == null) {
            imeiTwo = "";
        }
        String device_id = AppUtils.getDeviceId();

        String userId = Constant.APP_ID + "_" + Constant.USER_ID_VALUE;
        String oaid = Constant.OAID;
        //应用包名
        String packageName = "com.lanravan.minigame";
        // Spaces are stripped from the model, and the stripped value is used in both the hash and
        // the URL.
        String mobile_model = AppUtils.getPhoneModel().replaceAll(" ", "");
        String sys_ver = android.os.Build.VERSION.RELEASE;
        String token = Constant.XYX_MT_KEY;
        long timestamp = System.currentTimeMillis();
        String md5 = device_id + '#' + imeiOne + "#" + imeiTwo + '#' + mobile_model + '#' + mt_id + '#' + userId + '#' + oaid + '#' + packageName + '#' + sys_ver + '#' + timestamp + '#' + token;

        String md5Param = new String(Base64.encode(md5.getBytes(), Base64.NO_WRAP));

        String sign = generateSign(md5Param);
        String url = "https://apps.xyouxi.cn/?mt_id=" + mt_id + "&mt_user_id=" + userId + "&device_id=" + device_id + "&package=" + packageName + "&oaid=" + oaid + "&mobile_model=" + mobile_model + "&sys_ver=" + sys_ver + "&timestamp=" + timestamp + "&sign=" + sign;
        return url;
    }

    /**
     * Returns 10 on API level 29 (Q) and later, and 9 on anything older.
     */
    private static int getVersionCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return 10;
        }
        return 9;
    }

    //生成sign
    private static String generateSign(String content) {
        // Every sign and keycode in this class passes through here, so changing the digest changes
        // all of them.
        return MD5Utils.encode(content);
    }
}
