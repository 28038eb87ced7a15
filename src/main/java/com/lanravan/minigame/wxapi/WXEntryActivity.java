/*
 * Receives the callbacks the WeChat SDK delivers after a login, share or payment request, and
 * turns a successful login into an account binding. onCreate and onNewIntent hand the intent to
 * the shared API object kept in a static field on SplashActivity, which then calls onResp. For a
 * login, getAccessToken trades the code for an access token and openid, getUserMsg fetches
 * nickname and avatar, and bindWechat sends them to the pay presenter, whose result arrives in
 * onBindWechat or showMessage. The presenter is attached in onStart and detached in onDestroy, so
 * results only reach this view between those calls.
 */
package com.lanravan.minigame.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.lanravan.minigame.base.PayContract;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.MyLuck;
import com.lanravan.minigame.entity.PayBean;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.PayPresenter;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.utils.WechatUtils;
import com.lanravan.minigame.view.activity.SplashActivity;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.http.VolleyError;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.tip.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信相关回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, PayContract.View {
    /**
     * Created once per activity instance and used only by bindWechat; it has no view until
     * takeView runs in onStart.
     */
    private final PayContract.Presenter payPresenter = new PayPresenter(ReturnType.JSON);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the shared API object when it is still null, so handleIntent below has an object
        // to call, and stores it back on SplashActivity for later callers.
        if (SplashActivity.wxApi == null){
            SplashActivity.wxApi = WXAPIFactory.createWXAPI(this, WechatUtils.WX_APP_ID, false);
        }
        // Any exception thrown while handling the intent is printed and otherwise ignored.
        try {
            SplashActivity.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        payPresenter.takeView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payPresenter.dropView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so later getIntent calls see this callback rather
        // than the launch one; wxApi is non-null here because onCreate set it for this instance.
        setIntent(intent);
        SplashActivity.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        //按类型处理授权、分享、支付的返回信息
        switch (baseResp.getType()) {
            // Only ERR_OK continues the login chain; cancel and denial toast and close, and any
            // other error code takes no action.
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                            //登录回调
                            SendAuth.Resp sendResp = (SendAuth.Resp) baseResp;
                            // The code from the auth response is what getAccessToken exchanges for
                            // a token.
                            String code = sendResp.code;
                            getAccessToken(code);
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtils.toast("取消授权");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ToastUtils.toast("授权失败");
                        finish();
                        break;

                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        //分享成功
                        Log.i("分享", "微信分享成功.....");
                        // Posts "wxShare" so subscribers can react to a completed share.
                        EventBus.getDefault().post(new EventBusMessage("wxShare"));
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //分享取消
                        Log.i("分享", "微信分享取消.....");
                        ToastUtils.toast("微信分享取消");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //分享被拒绝
                        Log.i("分享", "微信分享被拒绝.....");
                        ToastUtils.toast("微信分享被拒绝");
                        finish();
                        break;
                }
                break;
            // The payment branches only toast and log; unlike the auth and share branches, none of
            // them finish the activity.
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK://支付成功
                        ToastUtils.toast("支付成功", Toast.LENGTH_SHORT);
                        Log.d("微信支付", "onResp: resp.errCode = 0   支付成功");
                        break;
                    case BaseResp.ErrCode.ERR_COMM://支付错误
                        Log.d("微信支付", "onResp: resp.errCode = " + baseResp.errCode);
                        ToastUtils.toast("支付错误"+baseResp.errCode, Toast.LENGTH_SHORT);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消支付
                        Log.d("微信支付", "onResp: resp.errCode = -2  用户取消");
                        ToastUtils.toast("取消支付", Toast.LENGTH_SHORT);
                        break;
                }
                break;
            default:
                ToastUtils.toast("BaseResp = 其他 baseResp.getType() = " + baseResp.getType());
                break;
        }
    }

    /**
     * 获取openid accessToken值用于后期操作
     */
    private void getAccessToken(String code) {
        // The query is built by concatenation with the app id placed directly after WX_TOKEN_URL,
        // so that constant must end exactly where the app id value goes.
        RxVolley.get(WechatUtils.WX_TOKEN_URL + WechatUtils.WX_APP_ID + "&secret=" + WechatUtils.WX_APP_SECRET + "&code=" + code + "&grant_type=authorization_code", new HttpCallback() {

            @Override
            public void onSuccess(String t) {
                Log.e("微信", "onResponse");
                try {
                    JSONObject jsonObject = new JSONObject(t);

                    // getString throws JSONException when either field is missing from the reply,
                    // and the catch below then closes the activity.
                    String accessToken = jsonObject.getString("access_token").trim();

                    String openid = jsonObject.getString("openid").trim();

                    // The openid is saved to MMKV before the profile request, so it stays stored
                    // even if the later steps fail.
                    MMKVUtils.put(Constant.WX_OPEN_ID, openid);
                    getUserMsg(accessToken, openid);
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                super.onFailure(error);
                // A network failure ends the flow by closing the activity without a message.
                finish();
            }
        });
    }

    private void bindWechat(String openid, String nickname, String headimgurl) {
        JsonObject jsonObject = JsonUtils.createPostJson();
        jsonObject.addProperty("weChatOpenId", openid);
        jsonObject.addProperty("isWeChat", "2");
        jsonObject.addProperty("weChatNickname", nickname);
        jsonObject.addProperty("weChatImg", headimgurl);
        payPresenter.bindWechat(jsonObject);
    }

    /**
     * 获取用户信息
     */
    private void getUserMsg(String accessToken, final String openid) {
        // The access token is appended directly after WX_BASE_URL, so that constant must end where
        // the token value goes; openid comes from the token reply.
        RxVolley.get(WechatUtils.WX_BASE_URL + accessToken + "&openid=" + openid, new HttpCallback() {

            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    String nickname = jsonObject.getString("nickname");
                    String headimgurl = jsonObject.getString("headimgurl");
                    // openid is captured from the enclosing method, which is why the parameter is
                    // final for this anonymous callback.
                    bindWechat(openid, nickname, headimgurl);
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                super.onFailure(error);
                finish();
            }
        });
    }

    /**
     * The request start and end hooks are empty, so no progress indicator is shown during the bind
     * call.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    /**
     * Presenter errors are shown as a toast and close the activity, the failure counterpart of
     * onBindWechat.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.toast(message);
        finish();
    }

    /**
     * The payment, luck and withdraw callbacks are required by PayContract.View but do nothing,
     * since this activity only calls bindWechat on the presenter.
     */
    @Override
    public void onAliPay(PayBean aliPayResult) {

    }

    @Override
    public void onWechatPay(PayBean wechatPayResult) {

    }

    @Override
    public void onBindWechat(BaseData baseData) {
        // Posts "wxAuth" so listeners learn that the binding succeeded, then confirms with a toast
        // and closes.
        EventBus.getDefault().post(new EventBusMessage("wxAuth"));
        ToastUtils.toast("已绑定");
        finish();
    }

    @Override
    public void onQueryMyLuck(MyLuck myLuck) {

    }

    @Override
    public void onWithdrawByWechat(BaseData baseData) {

    }

    @Override
    public void onWithdrawByAlipay(BaseData baseData) {

    }

}
