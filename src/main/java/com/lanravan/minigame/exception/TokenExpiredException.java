/*
 * Checked Throwable subclass that only adds a constructor passing its message up.
 */
package com.lanravan.minigame.exception;

public class TokenExpiredException extends Throwable {

    public TokenExpiredException(String msg) {
        super(msg);
    }

}
