/*
 * Builds signed Alipay order and auth strings on the client and runs the SDK payment or
 * authorisation on a new thread. Each call checks its constants and key and returns silently if
 * any is empty. It then builds a parameter map with OrderInfoUtil2_0, serialises it and appends
 * the signature. Results reach the caller only as a Message sent to the given handler.
 */
package com.lanravan.minigame.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayUtils {
    // 商户PID
    private static final String PID = "articleId";
    // 商户appId
    private static final String APP_ID = "YOUR_ALIPAY_APP_ID";
    // 商户目标appId
    private static final String TARGET_ID = "articleId";

    /**
     * Returns without doing anything when the app id or key is empty. In that case no message is
     * ever sent, so the caller gets no callback.
     */
    public static void aliPay(Context context, Handler handler, String rsa2PrivateKey, Activity activity, int what) {
        //rsa2PrivateKey非空
        if (TextUtils.isEmpty(APP_ID) || (TextUtils.isEmpty(rsa2PrivateKey))) {
            return;
        }
        //rsa2PrivateKey非空,生成的是RSA2的订单
        boolean rsa2 = (rsa2PrivateKey.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APP_ID, rsa2);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String sign = OrderInfoUtil2_0.getSign(params, rsa2 ? rsa2PrivateKey : "", rsa2);
        // The serialised parameters and the signature are joined with a single ampersand to form
        // the string passed to payV2.
        final String orderInfo = orderParam + "&" + sign;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Runs on the thread started below. The result map goes back through handler with
                // msg.what set to the caller's code, so one handler can tell payment results from
                // auth results.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = what;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Same flow as aliPay, but it builds an auth info map from the three constants and calls
     * AuthTask.authV2.
     */
    public static void aliPayAuth(Context context, Handler handler, String rsa2PrivateKey, Activity activity, int what) {
        // All three constants and the key must be non-empty, or the call returns silently without
        // a message.
        if (TextUtils.isEmpty(PID) || TextUtils.isEmpty(APP_ID) || (TextUtils.isEmpty(rsa2PrivateKey)) || TextUtils.isEmpty(TARGET_ID)) {
            return;
        }

        // 加签过程在客户端完成
        boolean rsa2 = (rsa2PrivateKey.length() > 0);
        Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(PID, APP_ID, TARGET_ID, rsa2);
        String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);

        String sign = OrderInfoUtil2_0.getSign(authInfoMap, rsa2 ? rsa2PrivateKey : "", rsa2);
        // Built the same way as the order string: the serialised map, an ampersand, then the
        // signature.
        final String authInfo = info + "&" + sign;
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                AuthTask authTask = new AuthTask(activity);
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = what;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
