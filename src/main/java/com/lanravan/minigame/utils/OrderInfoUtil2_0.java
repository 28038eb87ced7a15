/*
 * Builds the parameter maps for an Alipay app payment or auth-code request, then turns a map into
 * the encoded query text and the matching signature part. The caller passes the same map to
 * buildOrderParam and to getSign. Both walk the keys through sortedKeys, so they list the pairs in
 * the same order. They differ only in the values: the query carries them URL-encoded, while the
 * signed text uses them raw. The rsa2 flag that picks sign_type in the builders should match the
 * one given to getSign, since getSign uses it to pick the digest.
 */
package com.lanravan.minigame.utils;

import android.util.Base64;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * Builds and signs Alipay app request strings (app pay and auth), signed on the client with the
 * merchant's PKCS8 private key. Times are Beijing time (GMT+8).
 */
public class OrderInfoUtil2_0 {

    /**
     * Parameters of an app payment (method alipay.trade.app.pay) with a fresh out_trade_no.
     */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2) {
        // biz_content is one JSON string inside the outer map, so its inner fields are neither
        // sorted nor encoded one by one; the whole string is a single value.
        JsonObject biz = new JsonObject();
        biz.addProperty("timeout_express", "30m");
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        biz.addProperty("total_amount", "0.01");
        biz.addProperty("subject", "1");
        biz.addProperty("body", "recharge");
        // A new out_trade_no is made on every call, so two calls describe two different orders.
        biz.addProperty("out_trade_no", getOutTradeNo());

        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        // JsonObject.toString gives compact JSON; buildOrderParam URL-encodes this value while
        // getSign signs it unchanged.
        params.put("biz_content", biz.toString());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // Second precision in GMT+8, whatever the device's own time zone is.
        params.put("timestamp", format("yyyy-MM-dd HH:mm:ss"));
        params.put("version", "1.0");
        return params;
    }

    /**
     * Parameters of an auth-code request (method alipay.open.auth.sdk.code.get).
     */
    public static Map<String, String> buildAuthInfoMap(String pid, String appId, String targetId, boolean rsa2) {
        // Unlike the pay map, this one has no timestamp, charset or version entries.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("pid", pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", targetId);
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        params.put("method", "alipay.open.auth.sdk.code.get");
        return params;
    }

    /**
     * "k1=v1&k2=v2..." sorted by key, values URL-encoded (UTF-8).
     */
    public static String buildOrderParam(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        // Keys sort in plain String order, e.g. app_id, biz_content, charset, method.
        for (String key : sortedKeys(map)) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // A null value is written as an empty value, giving "key=".
            sb.append(key).append('=').append(urlEncode(map.get(key)));
        }
        return sb.toString();
    }

    /**
     * Signs the raw sorted "k1=v1&k2=v2..." text with SHA256withRSA (rsa2) or SHA1withRSA and
     * returns "sign=" + the URL-encoded Base64 signature. A key that cannot be read gives "".
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        StringBuilder sb = new StringBuilder();
        // Same key order as buildOrderParam, but the values are appended raw, not encoded.
        for (String key : sortedKeys(map)) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(map.get(key));
        }
        try {
            // Malformed Base64 or a key that is not PKCS8 throws here; the catch below turns that
            // into "".
            byte[] keyBytes = Base64.decode(rsaKey, Base64.DEFAULT);
            PrivateKey privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(privateKey);
            signature.update(sb.toString().getBytes("UTF-8"));
            // NO_WRAP keeps line breaks out of the signature; urlEncode then turns its '+', '/'
            // and '=' into %2B, %2F and %3D.
            String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            return "sign=" + urlEncode(sign);
        } catch (Exception e) {
            // Every failure, including a missing algorithm, gives an empty string rather than an
            // exception.
            return "";
        }
    }

    private static List<String> sortedKeys(Map<String, String> map) {
        // Sorting a copy leaves the caller's map untouched; HashMap iteration order alone is not
        // defined.
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        return keys;
    }

    private static String urlEncode(String value) {
        try {
            // URLEncoder writes a space as '+'.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The JVM must support UTF-8, so this branch is not reached in practice.
            return value;
        }
    }

    private static String format(String pattern) {
        // A fresh formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return sdf.format(new Date());
    }

    /**
     * Merchant order number: MMddHHmmss plus a random number, unique enough per device.
     */
    private static String getOutTradeNo() {
        // nextInt(100000) gives 0 to 99999 with no zero padding, so the result is 11 to 15 digits
        // long: ten date digits followed by one to five random digits.
        return format("MMddHHmmss") + new Random().nextInt(100000);
    }
}
