/*
 * Robolectric tests of SMS login against the stub backend: a full login into the main page's tabs,
 * each form check's toast in turn, and the return to the login page after a lapsed login. logIn is
 * shared with the other test classes. It types the mobile, asks for a code, types the code
 * Device.smsCode gives for that mobile, ticks the agreement and confirms. It then closes the
 * system notice when it shows and waits for the 我的 tab.
 */
package com.lanravan.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanravan.minigame.databinding.ActivityMainBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.utils.TokenUtils;
import com.lanravan.minigame.view.activity.LoginActivity;
import com.lanravan.minigame.view.activity.MainActivity;
import com.lanravan.minigame.widget.SystemNotiDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        Device.startBackend();
    }

    /** Logs in with a fresh mobile through the login page, as a person would, and closes the notice. */
    static void logIn(Device device, String mobile) {
        device.launch(LoginActivity.class);
        device.type("et_phone_no", mobile);
        device.click("get_code");
        // The code is typed only after the send toast, so the backend has issued it by then.
        device.waitUntil(5000, () -> "短信发送成功".equals(Device.toast()));
        device.type("et_verify_code", Device.smsCode(mobile));
        // Login is refused while cb_protocol is unticked, as eachFormCheckShowsItsMessage checks.
        device.click("cb_protocol");
        device.click("confirm_login");
        device.waitUntil(5000, () -> device.foreground() instanceof MainActivity);
        // The main page opens with the system notice; a person closes it first.
        if (device.waitUntil(5000, () -> device.dialog() instanceof SystemNotiDialog)) {
            device.click("close");
        }
        // The notice can come before the menu's answer, which makes the tabs.
        device.waitUntil(5000, () -> device.find("我的") != null);
    }

    @Test
    public void logsInBySmsCodeIntoTheMenuTabs() {
        logIn(device, "13800000001");

        MainActivity main = (MainActivity) device.foreground();
        // The token must be saved in MMKV under Constant.TOKEN and be the one TokenUtils returns,
        // and the mobile and user id must be stored too.
        assertTrue(TokenUtils.hasLogin());
        assertFalse(MMKVUtils.getString(Constant.TOKEN, "").isEmpty());
        assertEquals(MMKVUtils.getString(Constant.TOKEN, ""), TokenUtils.getToken());
        assertEquals("13800000001", MMKVUtils.getString(Constant.MOBILE, ""));
        assertFalse(Constant.USER_ID_VALUE.isEmpty());
        ActivityMainBinding binding = main.getBinding();
        // The main page must build five tabs from the menu answer, the fifth titled 我的.
        assertEquals(5, binding.includeMain.bottomNavigation.getMenu().size());
        assertEquals("我的", binding.includeMain.bottomNavigation.getMenu().getItem(4).getTitle().toString());
    }

    @Test
    public void eachFormCheckShowsItsMessage() {
        device.launch(LoginActivity.class);
        // Each confirm comes before the next field is filled, so the toasts follow the form's
        // order of checks: mobile, then code, then agreement.
        device.click("get_code");
        assertEquals("手机号不能为空！", Device.toast());
        device.click("confirm_login");
        assertEquals("手机号不能为空！", Device.toast());

        device.type("et_phone_no", "13800000002");
        device.click("confirm_login");
        assertEquals("验证码不能为空！", Device.toast());

        device.type("et_verify_code", "000000");
        device.click("confirm_login");
        assertEquals("请确认同意协议", Device.toast());

        device.click("get_code");
        device.waitUntil(5000, () -> "短信发送成功".equals(Device.toast()));
        // Picks a code that surely differs from the issued one: 111111 if the issued code is
        // 000000, else 000000.
        String wrong = Device.smsCode("13800000002").equals("000000") ? "111111" : "000000";
        device.type("et_verify_code", wrong);
        device.click("cb_protocol");
        device.click("confirm_login");
        assertTrue(device.waitUntil(5000, () -> "验证码错误".equals(Device.toast())));
        // A wrong code must keep the user on the login page with no token.
        assertTrue(device.foreground() instanceof LoginActivity);
        assertFalse(TokenUtils.hasLogin());
    }

    @Test
    public void aTapAfterTheLoginHasLapsedLeadsBackToLogin() {
        logIn(device, "13800000003");
        // waitQuiet lets the login's own requests finish first, so the lapse hits only the taps
        // below.
        device.waitQuiet();
        // With stub.login.seconds at 0 the next request meets a lapsed login; within 8000 ms the
        // app must be back on LoginActivity, and afterwards the toast, the login state and the
        // stored token are checked.
        Device.withProperty("stub.login.seconds", "0", () -> {
            device.click("我的");
            device.click("金币账单");
            assertTrue(device.waitUntil(8000, () -> device.foreground() instanceof LoginActivity));
        });
        assertTrue(ShadowToast.showedToast("请重新登录"));
        assertFalse(TokenUtils.hasLogin());
        assertFalse(MMKVUtils.containsKey(Constant.TOKEN));
    }
}
