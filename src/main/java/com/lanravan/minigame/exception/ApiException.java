/*
 * Checked Throwable subclass that only adds a constructor passing its message up.
 */
package com.lanravan.minigame.exception;

/**
 * 后台接口异常错误
 */
public class ApiException extends Throwable {
    public ApiException(String msg) {
        super(msg);
    }
}
