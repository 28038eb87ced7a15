/*
 * Separate WeChat login path built as a lazily created singleton. initWx builds and registers a
 * static IWXAPI from the application context. loginWx then sends an OAuth request with its own
 * state value. initWx must run before loginWx, because loginWx reads mContext and api, which
 * initWx sets.
 */
package com.lanravan.minigame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lanravan.minigame.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class WxLoginUtils {

    /**
     * Public and static, so other classes can reach the registered API without the instance.
     */
    public static IWXAPI api;
    public static final String WEIXIN_APP_ID = WechatUtils.WX_APP_ID;
    public static final String APP_SECRET = WechatUtils.WX_APP_SECRET;
    // 授权作用域
    public static final String SCOPE = "snsapi_userinfo";
    // 防伪标识
    public static final String STATE = "wechat_sdk_3699";
    public Context mContext;

    public static final String WXTOKENURL = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=";
    public static final String WXBASEURL = "https://api.weixin.qq.com/sns/userinfo?access_token=";


    private WxLoginUtils() {

    }


    private static WxLoginUtils instance;

    public static WxLoginUtils getInstance() {
        // Locks on every call, not only on creation, so all callers get the same instance.
        synchronized (WxLoginUtils.class) {
            if (instance == null) {
                instance = new WxLoginUtils();
            }
        }
        return instance;
    }

    public void initWx() {
        mContext = MyApp.getAppContext();
        if (mContext != null) {
            // false turns signature checking off, unlike WechatUtils, which passes true.
            // registerApp must follow creation so that WeChat accepts requests under this app id.
            api = WXAPIFactory.createWXAPI(mContext, WEIXIN_APP_ID, false);
            api.registerApp(WEIXIN_APP_ID);
        }
    }


    public void loginWx() {
        if (!isWeiXinAvailable(mContext)) {

            // The toast appears only when mContext is an Activity; otherwise the method returns
            // without feedback.
            if (mContext instanceof Activity)
                Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        req.state = STATE;
        api.sendReq(req);
    }

    /**
     * Same package scan as WechatUtils.isWechatAvailable.
     */
    public boolean isWeiXinAvailable(Context context) {
        /** 通过获取所有安装application的包名来判断是否安装了微信客户端 */
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }

}
