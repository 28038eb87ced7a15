// Stand-in for RxVolley (com.kymjs.rxvolley, not served): what a request reports to, on the main thread.
package com.kymjs.rxvolley.client;

import com.kymjs.rxvolley.http.VolleyError;

public abstract class HttpCallback {
    public void onSuccess(String t) {
    }

    public void onFailure(VolleyError error) {
    }
}
