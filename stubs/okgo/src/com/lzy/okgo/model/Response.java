// Stand-in for OkGo (com.lzy.net:okgo, not served): the result handed to a callback: the converted
// body, the HTTP status and message, and the exception when the call failed.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final int code;
    private final String message;
    private final Throwable exception;

    private Response(T body, int code, String message, Throwable exception) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body, int code, String message) {
        return new Response<>(body, code, message, null);
    }

    /** code is -1 when no HTTP response arrived. */
    public static <T> Response<T> error(int code, String message, Throwable exception) {
        return new Response<>(null, code, message, exception);
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
