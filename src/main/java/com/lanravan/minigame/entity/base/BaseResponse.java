package com.lanravan.minigame.entity.base;

/**
 * Response envelope of every backend call: code 200 carries data, any other code carries msg.
 * The fields are public because SimpleTransformer reads them directly.
 */
public class BaseResponse<T> {

    public int code;
    public String msg;
    public T data;
}
