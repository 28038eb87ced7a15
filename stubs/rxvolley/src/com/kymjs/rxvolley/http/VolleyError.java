// Stand-in for RxVolley (com.kymjs.rxvolley, not served): a failed request; statusCode is the HTTP
// status, or -1 when no response arrived.
package com.kymjs.rxvolley.http;

public class VolleyError extends Exception {
    public final int statusCode;

    public VolleyError(String message) {
        this(-1, message);
    }

    public VolleyError(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        this.statusCode = -1;
    }
}
