/*
 * Builds a signed query string for H5 links. The parameters are copied into a sorted map, which is
 * walked once to build two texts side by side: the raw text that gets hashed and the URL-encoded
 * query. The MD5 hex of the raw text becomes the trailing sign value.
 */
package com.lanravan.minigame.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signed query strings for partner H5 links.
 */
public class SignUtil {

    /**
     * Returns "k1=v1&k2=v2&...&sign=S" with the parameters sorted by key (null values skipped)
     * and values URL-encoded (UTF-8). S is the lower-case hex MD5 of the raw sorted text
     * "k1=v1&k2=v2&...&key=" + key.
     */
    public static String getSignWithParams(Map<?, ?> params, String key) {
        // TreeMap sorts by String order. Keys that are equal after String.valueOf collide, so the
        // last value put wins: an Integer 1 and a String "1" both become key "1".
        TreeMap<String, String> sorted = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<?, ?> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    sorted.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        StringBuilder signText = new StringBuilder();
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            // Each pair ends with '&', so "key=" and "sign=" follow directly. With no parameters,
            // signText is just "key=" + key and the result is "sign=" + hash.
            signText.append(e.getKey()).append('=').append(e.getValue()).append('&');
            query.append(e.getKey()).append('=').append(urlEncode(e.getValue())).append('&');
        }
        // The key goes only into the hashed text, never into the query. A null key is appended as
        // "null".
        signText.append("key=").append(key);
        query.append("sign=").append(md5(signText.toString()));
        return query.toString();
    }

    private static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps negative bytes onto 0..255, so each byte gives exactly two hex
                // digits, 32 characters in all.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
