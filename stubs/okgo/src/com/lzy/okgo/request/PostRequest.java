// Stand-in for OkGo (com.lzy.net:okgo, not served): a POST with headers and a JSON body, sent
// asynchronously through OkGo's OkHttpClient; the result reaches the callback on the main thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String url;
    private final HttpHeaders headers = new HttpHeaders();
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private String json = "";

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public PostRequest<T> cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public PostRequest<T> headers(HttpHeaders headers) {
        this.headers.put(headers);
        return this;
    }

    public PostRequest<T> upJson(JSONObject jsonObject) {
        this.json = jsonObject == null ? "" : jsonObject.toString();
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /**
     * Only url, headers, json and tag reach the OkHttp request; cacheMode and cacheKey are stored
     * but never read, so every call goes to the network, while OkGo can answer from its cache
     * depending on the mode.
     */
    public void execute(Callback<T> callback) {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(json, JSON));
        for (Map.Entry<String, String> header : headers.entries()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        OkGo okGo = OkGo.getInstance();
        okGo.getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Response<T> result = Response.error(-1, String.valueOf(e.getMessage()), e);
                okGo.getDelivery().post(() -> callback.onError(result));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try (okhttp3.Response raw = response) {
                    if (raw.isSuccessful()) {
                        result = Response.success(callback.convertResponse(raw), raw.code(), raw.message());
                    } else {
                        result = Response.error(raw.code(), raw.message(),
                                new IOException("HTTP " + raw.code() + " " + raw.message()));
                    }
                } catch (Throwable t) {
                    result = Response.error(response.code(), String.valueOf(t.getMessage()), t);
                }
                Response<T> delivered = result;
                okGo.getDelivery().post(() -> {
                    if (delivered.isSuccessful()) {
                        callback.onSuccess(delivered);
                    } else {
                        callback.onError(delivered);
                    }
                });
            }
        });
    }
}
