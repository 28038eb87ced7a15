/*
 * The constructor copies three values from the raw map, then splits result on '&' and keeps three
 * known keys, optionally unwrapping each value with removeBrackets. The getters and toString only
 * read what the constructor stored.
 */
package com.lanravan.minigame.entity;

import java.util.Map;

/**
 * Result map of an Alipay auth call (keys resultStatus, result, memo). result is an "&"-joined
 * list of key=value pairs, from which alipay_open_id, auth_code and result_code are taken. With
 * removeBrackets the surrounding quotes and braces of those values are stripped. Success is
 * resultStatus "9000" with resultCode "200".
 */
public class AliPayAuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    public AliPayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // Without a result string there is nothing to split, so the three parsed fields stay null.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // Skips pairs with no '=' (indexOf gives -1) and pairs with an empty key such as "=x"
            // (index 0).
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            // Only the first '=' splits the pair, so "auth_code=a=b" yields "a=b". The value is
            // not trimmed unless removeBrackets runs.
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            // Unknown keys are ignored, and if a key repeats the last value wins.
            switch (key) {
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "result_code":
                    resultCode = value;
                    break;
                default:
                    break;
            }
        }
    }

    private static String removeBrackets(String value) {
        String v = value.trim();
        // Peels matching outer quotes or braces one layer at a time, trimming each time: {"x"}
        // becomes "x" and then x. The length check keeps a lone quote from counting as both ends.
        while (v.length() >= 2 && ((v.startsWith("\"") && v.endsWith("\""))
                || (v.startsWith("{") && v.endsWith("}")))) {
            v = v.substring(1, v.length() - 1).trim();
        }
        return v;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        // resultCode is not included in this text.
        return "authCode={" + authCode + "}; alipayOpenId={" + alipayOpenId + "}; resultStatus={"
                + resultStatus + "}; memo={" + memo + "}; result={" + result + "}";
    }
}
