// Stand-in for OkGo (com.lzy.net:okgo, not served): what a request reports to, on the main thread.
// convertResponse turns the raw OkHttp response into the body type (on the network thread).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
