/*
 * Builds and caches Retrofit instances, one per base URL and return-type pair, each on its own
 * OkHttp client with connect, read and write timeouts of Constant.TIME_OUT seconds. A request
 * first passes CommonParams, which adds device, version, time, token and return-type headers to
 * POST calls. It then passes the route interceptor, which may swap the scheme and host. Responses
 * are parsed with Gson and returned as RxJava 2 types for the transformers in the common package.
 */
package com.lanravan.minigame.api;

import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.utils.NetWorkUtils;
import com.xuexiang.xutil.data.DateUtils;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitServiceManager {

    private static final int mConnectTimeout = Constant.TIME_OUT;
    private static final int mReadTimeout = Constant.TIME_OUT;
    private static final int mWriteTimeout = Constant.TIME_OUT;
    /**
     * Keyed by baseUrl + returnType. Entries are never removed, so each pair keeps the client
     * built for it first for the life of the process.
     */
    private static final ConcurrentHashMap<String, Retrofit> mRetrofitMap = new ConcurrentHashMap<>();

    private static Interceptor createInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    /**
     * Where the Java system property api.host is set, sends each request to that host instead,
     * over plain http (the stand-ins have no TLS), same port and path; unset, the code's addresses
     * stand.
     */
    public static Interceptor createRouteInterceptor() {
        return chain -> {
            String host = System.getProperty("api.host");
            Request request = chain.request();
            if (host == null || host.isEmpty()) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url();
            // Only the scheme and host change; the method, headers, body, path and query carry
            // over. Passing url.port() keeps the effective port, so a URL on the https default of
            // 443 stays on 443 rather than falling to the http default of 80.
            return chain.proceed(request.newBuilder().url(url.newBuilder().scheme("http").host(host).port(url.port()).build()).build());
        };
    }

    private static Interceptor createHeaderInterceptor(String returnType) {
        return new CommonParams(returnType);
    }

    public static Retrofit getRetrofit(String baseUrl, String returnType) {
        Retrofit retrofit = mRetrofitMap.get(baseUrl + returnType);
        // The first call for a pair builds the instance. Later calls with that pair get the same
        // instance, with the same returnType header fixed into its client.
        if (retrofit == null) {
            retrofit = createRetrofit(baseUrl, returnType);
            mRetrofitMap.put(baseUrl + returnType, retrofit);
        }
        return retrofit;
    }

    private static Retrofit createRetrofit(String baseUrl, String returnType) {
        // Interceptors added with addInterceptor run in the order they were added, so the headers
        // are added before the host is rewritten.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(mConnectTimeout, TimeUnit.SECONDS)
                .readTimeout(mReadTimeout, TimeUnit.SECONDS)
                .writeTimeout(mWriteTimeout, TimeUnit.SECONDS)
                .addInterceptor(createHeaderInterceptor(returnType))
                .addInterceptor(createRouteInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Each header value is read when the request runs, not when the client is built, so a token
     * saved later still reaches later calls. With no token stored, Authorization is sent as an
     * empty string.
     */
    private static class CommonParams implements Interceptor {

        private final String returnType;

        public CommonParams(String returnType) {
            this.returnType = returnType;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originRequest = chain.request();
            if (originRequest.method().equals("POST")) {
                // addHeader appends rather than replaces, so a header of the same name already on
                // the request is sent twice.
                Request request = originRequest.newBuilder()
                        .addHeader("deviceId", AppUtils.getDeviceId())
                        .addHeader("mobileType", AppUtils.getDeviceBrand())
                        .addHeader("osType", AppUtils.getSystemVersion())
                        .addHeader("appVersion", "3.0.1")
                        .addHeader("deviceType", "2")
                        .addHeader("ip", NetWorkUtils.getIPAddress(true))
                        .addHeader("timer", String.valueOf(DateUtils.getNowMills()))
                        .addHeader("Authorization", MMKVUtils.getString(Constant.TOKEN, ""))
                        .addHeader("returnType", this.returnType)
                        .build();
                return chain.proceed(request);
            } else {
                // Non-POST requests, GET included, get no extra headers; the URL is rebuilt
                // unchanged and the request is forwarded.
                HttpUrl paramUrl = originRequest.url().newBuilder()
                        .build();
                Request request = originRequest.newBuilder().url(paramUrl).build();
                return chain.proceed(request);
            }
        }
    }
}
