/*
 * Starts a POST body as a Gson JsonObject holding appId from Constant and the userId saved in
 * MMKV, which is empty when none is stored.
 */
package com.lanravan.minigame.utils;

import com.lanravan.minigame.entity.Constant;
import com.google.gson.JsonObject;

/**
 * 功能描述：
 * <p>http请求参数封装工具类
 */

public class JsonUtils {

    public static JsonObject createPostJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appId", Constant.APP_ID);
        jsonObject.addProperty("userId", MMKVUtils.getString(Constant.USER_ID, ""));
        return jsonObject;
    }

}
