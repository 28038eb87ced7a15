// Stand-in for RxVolley (com.kymjs.rxvolley, not served): an asynchronous GET over OkHttp whose
// response text (or failure) reaches the callback on the main thread. The app may pass its client.
package com.kymjs.rxvolley;

import android.os.Handler;
import android.os.Looper;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.http.VolleyError;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A malformed URL is reported to onFailure rather than thrown, and a non-2xx reply goes to
 * onFailure with its HTTP status. All calls share one client, created on first use unless
 * setOkHttpClient supplied one.
 */
public final class RxVolley {
    private static OkHttpClient client;

    private RxVolley() {
    }

    public static synchronized void setOkHttpClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static void get(String url, HttpCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            main.post(() -> callback.onFailure(new VolleyError(e)));
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(new VolleyError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response raw = response) {
                    ResponseBody body = raw.body();
                    String text = body == null ? "" : body.string();
                    if (raw.isSuccessful()) {
                        main.post(() -> callback.onSuccess(text));
                    } else {
                        VolleyError error = new VolleyError(raw.code(), "HTTP " + raw.code() + " " + raw.message());
                        main.post(() -> callback.onFailure(error));
                    }
                } catch (IOException e) {
                    main.post(() -> callback.onFailure(new VolleyError(e)));
                }
            }
        });
    }
}
