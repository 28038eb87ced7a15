/*
 * Turns a Throwable into a user-facing message after printing its stack trace. An ApiException
 * keeps its own message, ConnectException and UnknownHostException get network messages, and
 * anything else gets a generic server message.
 */
package com.lanravan.minigame.utils;

import com.lanravan.minigame.exception.ApiException;

import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * 功能描述：Throwable 处理类，用于在 onError() 中对异常进行分类处理，用于显示错误信息等操作
 */

public class ExceptionUtils {

    public static String processThrowable(Throwable e) {
        e.printStackTrace();
        if (e instanceof ApiException) {
            return e.getMessage();
        } else if (e instanceof ConnectException) {
            return "网络异常";
        } else if (e instanceof UnknownHostException) {
            return "网络异常，请检查网络连接";
        }
        return "服务器异常";
    }
}
