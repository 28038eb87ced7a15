/*
 * Robolectric tests of account binding on the settings page and of the WeChat callback activity.
 * The binding tests log in with a mobile of their own and then walk to settings through the mine
 * tab. No app sends WeChat's answers here: answer() builds a fresh WXEntryActivity and calls
 * onResp with a response whose errCode was set by resp(). Each test then checks the toast, whether
 * the activity is finishing, the stored open id, the status row, or the EventBus message that was
 * posted.
 */
package com.lanravan.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountBindTest {

    /**
     * After each test, passed or failed, waits until the backend has gone quiet, so that late
     * answers do not reach the next test.
     */
    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        Device.startBackend();
    }

    private void openSettings(String mobile) {
        LoginTest.logIn(device, mobile);
        assertTrue(device.waitUntil(5000, () -> device.find("我的") != null));
        device.click("我的");
        MineTest.waitForMineRows(device);
        assertTrue(device.waitUntil(5000, () -> device.find("填邀请码") != null));
        // The settings row can sit below the visible part of the list, so the list is scrolled
        // until the row is found.
        while (device.find("设置") == null) {
            device.scroll();
        }
        device.click("设置");
        // Waiting on this status text confirms both that the settings page has loaded and that the
        // account starts unbound.
        assertTrue(device.waitUntil(5000, () -> "未绑定".equals(text("bind_wechat_status"))));
    }

    private String text(String id) {
        TextView view = (TextView) device.find(id);
        // Returns an empty string when the view is not found, so waitUntil conditions can compare
        // text without a null check.
        return view == null ? "" : view.getText().toString();
    }

    /** Hands the response to a fresh WXEntryActivity, as the WeChat app's callback lands. */
    private WXEntryActivity answer(BaseResp resp) {
        // A new activity is created on each call, so each response is handled once and isFinishing
        // reflects that response alone.
        WXEntryActivity entry = device.launch(WXEntryActivity.class);
        entry.onResp(resp);
        device.settle();
        return entry;
    }

    private static BaseResp resp(BaseResp resp, int errCode) {
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void bindsWechatFromTheAuthResponse() {
        openSettings("13800001601");
        device.click("rl_bind_wechat");
        // No WeChat app is installed on the test device, so the tap only shows this toast; the
        // auth answer is then delivered by hand.
        assertEquals("您还未安装微信客户端,请安装后再试", Device.toast());

        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "auth-code-1601";
        WXEntryActivity entry = answer(resp(auth, BaseResp.ErrCode.ERR_OK));
        assertTrue(device.waitUntil(8000, () -> "已绑定".equals(Device.toast())));
        assertTrue(entry.isFinishing());
        // The open id saved in MMKV after binding must be non-empty.
        assertFalse(MMKVUtils.getString(Constant.WX_OPEN_ID, "").isEmpty());
        assertTrue(device.waitUntil(5000, () -> "已绑定".equals(text("bind_wechat_status"))));
    }

    @Test
    public void alipayAuthHasNoKeyAndDoesNothing() {
        openSettings("13800001701");
        assertEquals("未绑定", text("bind_alipay_status"));
        device.click("rl_bind_alipay");
        // The latest toast is still the one from logging in, so the tap showed neither a dialog
        // nor a new toast.
        device.waitFor(500);
        assertNull(device.dialog());
        assertEquals("登录成功", Device.toast());
    }

    @Test
    public void eachResultOfWechatHasItsAnswer() {
        assertTrue(answer(resp(new SendAuth.Resp(), BaseResp.ErrCode.ERR_USER_CANCEL)).isFinishing());
        assertEquals("取消授权", Device.toast());
        assertTrue(answer(resp(new SendAuth.Resp(), BaseResp.ErrCode.ERR_AUTH_DENIED)).isFinishing());
        assertEquals("授权失败", Device.toast());

        // The subscriber is registered only around the share-OK response, so that response is the
        // only message recorded.
        Messages messages = new Messages();
        EventBus.getDefault().register(messages);
        assertTrue(answer(resp(new SendMessageToWX.Resp(), 0)).isFinishing());
        EventBus.getDefault().unregister(messages);
        assertEquals(List.of("wxShare"), messages.got);
        assertTrue(answer(resp(new SendMessageToWX.Resp(), -2)).isFinishing());
        assertEquals("微信分享取消", Device.toast());
        assertTrue(answer(resp(new SendMessageToWX.Resp(), -4)).isFinishing());
        assertEquals("微信分享被拒绝", Device.toast());

        // Payment responses are checked by their toast only, not by whether the activity is
        // finishing.
        answer(resp(new PayResp(), 0));
        assertEquals("支付成功", Device.toast());
        answer(resp(new PayResp(), -1));
        assertEquals("支付错误-1", Device.toast());
        answer(resp(new PayResp(), -2));
        assertEquals("取消支付", Device.toast());

        answer(resp(new WXLaunchMiniProgram.Resp(), 0));
        // A response type with no branch of its own gets a toast that includes its getType()
        // value, which is 19 here.
        assertEquals("BaseResp = 其他 baseResp.getType() = 19", Device.toast());
    }

    public static class Messages {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(EventBusMessage message) {
            got.add(message.getMessage());
        }
    }
}
