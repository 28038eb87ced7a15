/*
 * Sends WeChat SDK requests for payment, OAuth authorization and web-page sharing. Each method
 * first checks that the WeChat package is installed, or else shows a toast. It then creates the
 * shared IWXAPI held in SplashActivity.wxApi if needed, builds the matching request and sends it.
 * None of these methods reports the outcome, because the boolean from sendReq is discarded.
 * UShareUtils and WxLoginUtils also read the app id and secret constants.
 */
package com.lanravan.minigame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.PayBean;
import com.lanravan.minigame.view.activity.SplashActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

public class WechatUtils {

    /**
     * UShareUtils and WxLoginUtils read these too, so the credentials are set here alone.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID"; //appId
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";//appsecret
    // 授权作用域
    public static final String SCOPE = "snsapi_userinfo";
    // 防伪标识
    public static final String STATE = "wechat_sdk_demo_test";


    /**
     * Each URL ends with its first query parameter, so the value must be appended directly.
     */
    public static final String WX_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="; //获取token的url
    public static final String WX_BASE_URL = "https://api.weixin.qq.com/sns/userinfo?access_token="; //获取用户信息


    public static void regToWx(Activity activity, IWXAPIEventHandler iwxapiEventHandler) {

    }

    //微信支付
    public static void wechatPay(Context context, PayBean payBean) {
        if(isWechatAvailable(context)){
            if(SplashActivity.wxApi == null){
                // Whichever method runs first creates the shared API with signature checking on
                // (true), and later calls reuse it.
                SplashActivity.wxApi = WXAPIFactory.createWXAPI(context,WX_APP_ID,true);
            }
            try {
                final PayReq req = new PayReq();
                req.appId = WX_APP_ID;
                // Every pay field comes from the server response; if getResponse() is null,
                // the exception is caught below, no request is sent and the user is told.
                req.partnerId = payBean.getResponse().getPartnerId();
                req.prepayId = payBean.getResponse().getPrepayId();
                // Fixed package value that WeChat app payment expects alongside the server-signed
                // fields.
                req.packageValue= "Sign=WXPay";
                req.nonceStr = payBean.getResponse().getNonceStr();
                req.timeStamp = payBean.getResponse().getTimeStamp();
                req.sign = payBean.getResponse().getPaySign();
                req.signType=payBean.getResponse().getSignType();
                SplashActivity.wxApi.sendReq(req);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtils.toast("支付错误", Toast.LENGTH_SHORT);
            }
        }else {
            ToastUtils.toast("您还未安装微信客户端,请安装后再试");
        }

    }

    //微信授权
    public static void wechatAuth(Context context){
        if(isWechatAvailable(context)){
            if(SplashActivity.wxApi == null){
                SplashActivity.wxApi = WXAPIFactory.createWXAPI(context,WX_APP_ID,true);
            }
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = SCOPE;
            // WeChat returns state with the authorization response, so the handler can match the
            // response to this request.
            req.state = STATE;
            SplashActivity.wxApi.sendReq(req);
        }else {
            ToastUtils.toast("您还未安装微信客户端,请安装后再试");
        }
    }

    /**
     * 分享
     */
    public static void wechatShare(Intent intent, Context context) {
        if(isWechatAvailable(context)){
            if(SplashActivity.wxApi == null){
                SplashActivity.wxApi = WXAPIFactory.createWXAPI(context,WX_APP_ID,true);
            }

            final WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "https://www.baidu.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题 ";
            msg.description = "网页描述";
            // The launcher icon is decoded and sent as the message thumbnail bytes.
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher);
            msg.thumbData = Utils.bmpToByteArray(thumb,true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.userOpenId = getOpenId();
            SplashActivity.wxApi.sendReq(req);
        }else {
            ToastUtils.toast("您还未安装微信客户端,请安装后再试");
        }

    }

    private static String buildTransaction(final String type) {
        return "1212512";
    }

    private static String getOpenId() {
        return "156156156";
    }

    /**
     * 判断是否安装了微信客户端
     *
     * @return true 安装了 ; false 未安装
     */
    public static boolean isWechatAvailable(Context context) {
        // 通过获取所有安装application的包名来判断是否安装了微信客户端
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Scans every installed package and returns true on the first exact name match; an empty
        // list gives false.
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }



}
