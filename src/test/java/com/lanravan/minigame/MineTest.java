/*
 * Robolectric tests of the 我的 tab and the settings pages reached from it, each run against the
 * stub backend as a newly logged-in user with its own mobile. openMine logs in and waits until the
 * MineFragment's list has rows. opens clicks a row, waits up to 3000 ms for the expected page,
 * runs a check and goes back. release calls the static release method of stubserver.StubServer by
 * reflection to set the version the backend reports. The tests cover row navigation and refresh,
 * nickname and avatar, version check, cache, the test-mode switch, phone and pay-password changes,
 * sign-out and account cancellation.
 */
package com.lanravan.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanravan.minigame.databinding.FragmentHomeBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.SecondList;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.utils.TokenUtils;
import com.lanravan.minigame.view.activity.LoginActivity;
import com.lanravan.minigame.view.fragment.mine.IntegralFragment;
import com.lanravan.minigame.view.fragment.mine.MineFragment;
import com.lanravan.minigame.view.fragment.mine.ModifyPayPwdFragment;
import com.lanravan.minigame.view.fragment.mine.PaySettingFragment;
import com.lanravan.minigame.view.fragment.mine.SettingFragment;
import com.lanravan.minigame.view.fragment.mine.ShareFragment;
import com.lanravan.minigame.view.fragment.mine.SystemMsgFragment;
import com.lanravan.minigame.view.fragment.mine.WithdrawFragment;
import com.lanravan.minigame.webview.CommonWebFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The mine tab and the settings pages. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        Device.startBackend();
    }

    private void openMine(String mobile) {
        LoginTest.logIn(device, mobile);
        device.click("我的");
        waitForMineRows(device);
    }

    /** Waits for the 我的 tab's own rows (the home tab shows the same ones, out of view). */
    static void waitForMineRows(Device device) {
        // The page type is checked before the cast, so the row count is read only from a
        // MineFragment; the wait's result is not asserted here.
        device.waitUntil(5000, () -> device.page() instanceof MineFragment
                && ((MineFragment) device.page()).getBinding().recyclerView.getAdapter().getItemCount() > 0);
    }

    private void waitToast(String text) {
        // The failure message names the last toast seen, showing what the page said instead.
        assertTrue("toast " + text + ", last " + Device.toast(), device.waitUntil(5000, () -> text.equals(Device.toast())));
    }

    private String text(String id) {
        // Unlike InviteTest.text, a missing view here throws a NullPointerException rather than
        // giving an empty string.
        return ((TextView) device.find(id)).getText().toString();
    }

    /** Clicks a mine row, checks the page it opened, goes back. */
    private void opens(String row, Class<?> page, Supplier<Boolean> check) {
        device.click(row);
        // The row label is the failure message, so a failed step names its row.
        assertTrue(row, device.waitUntil(3000, () -> page.isInstance(device.page())));
        assertTrue(row, check.get());
        device.back();
    }

    private String webUrl() {
        // Reads the URL last loaded into the web page through its Robolectric shadow.
        return shadowOf((WebView) device.find("my_web_view")).getLastLoadedUrl();
    }

    private static void release(int versionCode, String versionNumber) throws ReflectiveOperationException {
        // The class is loaded by name through the system class loader, not the test's own, and
        // release is invoked statically with a version code and a version number.
        ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer")
                .getMethod("release", int.class, String.class).invoke(null, versionCode, versionNumber);
    }

    @Test
    public void mineRowsOpenTheirPagesByCode() {
        openMine("13800000101");
        assertEquals("用户0101", text("user_name"));
        assertEquals("100", text("num1"));
        FragmentHomeBinding mine = ((MineFragment) device.page()).getBinding();
        assertTrue(device.waitUntil(5000, () -> mine.recyclerView.getAdapter().getItemCount() > 0));
        int rows = mine.recyclerView.getAdapter().getItemCount();
        // A pull-to-refresh must reload the same number of rows and then stop refreshing; the
        // fixed 1000 ms wait lets the refresh start before waiting for it to end.
        mine.refreshLayout.autoRefresh();
        device.waitFor(1000);
        device.waitUntil(5000, () -> !mine.refreshLayout.isRefreshing());
        assertEquals(rows, mine.recyclerView.getAdapter().getItemCount());
        assertFalse(mine.refreshLayout.isRefreshing());

        opens("right_top_msg", SystemMsgFragment.class, () -> true);
        opens("金币账单", IntegralFragment.class, () -> true);
        opens("提现", WithdrawFragment.class, () -> true);
        opens("邀请好友", ShareFragment.class, () -> true);
        // The orders row must load Constant.MY_ORDER_LIST with the user id appended.
        opens("我的订单", CommonWebFragment.class, () -> webUrl().equals(Constant.MY_ORDER_LIST + Constant.USER_ID_VALUE));
        // The guide row must load the lead URL from the member info the app holds.
        opens("新手引导", CommonWebFragment.class, () -> webUrl().equals(AppUtils.getMemberInfo().getLead_info().getLeadUrl()));
        // The banner must open a web page titled 新手指南; its URL is not checked.
        opens("banner_ad", CommonWebFragment.class, () -> "新手指南".equals(text("toolbar_title")));
        // The settings page must show the user's current nickname.
        opens("设置", SettingFragment.class, () -> text("nick_name").equals("用户0101"));
    }

    @Test
    public void anEmptyMenuAnswerEmptiesTheMineRows() {
        openMine("13800000108");
        MineFragment page = (MineFragment) device.page();
        FragmentHomeBinding mine = page.getBinding();
        // onCommonData gets an empty SecondList directly; after a scroll and settle no row views
        // may remain, and a refresh must bring rows back from the backend.
        page.onCommonData(99, new SecondList());
        mine.recyclerView.scrollBy(0, mine.recyclerView.getHeight());
        device.settle();
        assertEquals(0, mine.recyclerView.getChildCount());
        mine.refreshLayout.autoRefresh();
        assertTrue(device.waitUntil(5000, () -> mine.recyclerView.getAdapter().getItemCount() > 0));
    }

    @Test
    public void settingsChangeNicknameAndAvatar() throws IOException {
        // A blank 60 by 40 PNG is written to a temp file, and its path goes into the imgsel.pick
        // property before login for the 从相册选择 step to use.
        File picked = File.createTempFile("pick", ".png");
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picked);
        System.setProperty("imgsel.pick", picked.getPath());
        openMine("13800000102");
        device.click("设置");
        // The settings fragment is kept to check at the end that it has left the EventBus once
        // closed.
        Fragment settings = device.page();

        device.click("昵称");
        device.type("et_nick_name", "小明");
        device.click("save");
        waitToast("修改成功");
        assertTrue(device.waitUntil(3000, () -> text("nick_name").equals("小明")));

        // Clears shown toasts so the avatar's 修改成功 cannot be met by the nickname's.
        ShadowToast.reset();
        device.click("头像");
        device.click("从相册选择");
        waitToast("修改成功");
        // The new avatar address, containing /avatar/, must reach the member info the app holds.
        assertTrue(device.waitUntil(3000, () -> AppUtils.getMemberInfo().getData().getUser_img().contains("/avatar/")));

        device.back();
        // Back on the 我的 tab the new nickname must show.
        assertTrue(device.waitUntil(3000, () -> text("user_name").equals("小明")));
        assertFalse(EventBus.getDefault().isRegistered(settings));
    }

    @Test
    public void settingsVersionCacheAndTestMode() throws Exception {
        openMine("13800000103");
        device.click("设置");
        // With code 71 reported the check must toast 当前已是最新版本; with 72 it must show the update
        // dialog with the new version and size.
        release(71, "3.0.1");
        device.click("当前版本");
        waitToast("当前已是最新版本");

        release(72, "3.0.2");
        device.click("当前版本");
        assertTrue(device.waitUntil(3000, () -> device.dialog() != null));
        assertEquals("最新版本：3.0.2", text("new_version"));
        assertEquals("新版本大小：25.6M", text("app_size"));
        device.click("以后再说");

        // A file made in the cache dir must be gone once 清除缓存 is confirmed, and the size shown
        // must read 0K.
        File cached = new File(device.foreground().getCacheDir(), "junk.bin");
        assertTrue(cached.createNewFile());
        device.click("清除缓存");
        device.click("confirm");
        assertFalse(cached.exists());
        assertEquals("0K", text("cache_size"));

        // IS_TESTING is a static flag, set false before and after so other tests start from the
        // same state; after eight taps on 设置 it is still false and the next tap sets it.
        Constant.IS_TESTING = false;
        for (int i = 0; i < 8; i++) {
            device.click("设置");
        }
        assertFalse(Constant.IS_TESTING);
        device.click("设置");
        assertTrue(Constant.IS_TESTING);
        assertEquals("已进入测试状态", Device.toast());
        Constant.IS_TESTING = false;
    }

    @Test
    public void changingThePhoneChecksTheFormThenLogsInAgainByTheNewNumber() {
        openMine("13800000104");
        String userId = Constant.USER_ID_VALUE;
        device.click("设置");
        device.click("修改手机号");
        // Each missing field gives its own toast in order: old phone, code, new phone; a code
        // typed before any was sent is then refused.
        device.click("get_code");
        assertEquals("请输入手机号", Device.toast());
        device.click("confirm_modify");
        assertEquals("请输入手机号", Device.toast());
        device.type("old_phone", "13800000104");
        device.click("confirm_modify");
        assertEquals("请输入验证码", Device.toast());
        device.type("verify_code", "000000");
        device.click("confirm_modify");
        assertEquals("请输入新手机号", Device.toast());
        device.type("new_phone", "13900000104");
        device.click("confirm_modify");
        waitToast("验证码错误");

        device.click("get_code");
        waitToast("短信发送成功");
        device.type("verify_code", Device.smsCode("13800000104"));
        device.click("confirm_modify");
        // A phone change logs the user out, and logging in by the new number must give back the
        // same user id.
        assertTrue(device.waitUntil(5000, () -> device.foreground() instanceof LoginActivity));
        assertEquals("修改成功，请重新登录", Device.toast());
        assertFalse(TokenUtils.hasLogin());

        LoginTest.logIn(device, "13900000104");
        assertEquals(userId, Constant.USER_ID_VALUE);
    }

    @Test
    public void payPasswordFormChecksEachField() {
        openMine("13800000105");
        device.click("设置");
        device.click("支付设置");
        device.click("rl_modify_pwd");
        // Each row holds a field, the value to type and the toast expected before typing; confirm
        // is tapped first, so each toast names the field still missing. The verify_code row gets
        // its code from the backend instead of its empty value, and 654321 must be refused as a
        // mismatch before 123456 is retyped.
        String[][] steps = {
                {"phone_no", "13800000105", "请输入手机号"},
                {"verify_code", "", "请输入验证码"},
                {"pwd_one", "123456", "请输入密码"},
                {"pwd_again", "654321", "请再次输入密码"},
                {"pwd_again", "123456", "两次密码不一致，请重新输入"}};
        for (String[] step : steps) {
            device.click("confirm_modify");
            assertEquals(step[2], Device.toast());
            if (step[0].equals("verify_code")) {
                device.click("get_code");
                waitToast("短信发送成功");
                device.type("verify_code", Device.smsCode("13800000105"));
            } else {
                device.type(step[0], step[1]);
            }
        }
        assertTrue(device.page() instanceof ModifyPayPwdFragment);
        device.click("confirm_modify");
        waitToast("修改成功");
        // A successful change returns to PaySettingFragment.
        assertTrue(device.waitUntil(3000, () -> device.page() instanceof PaySettingFragment));
    }

    @Test
    public void signingOutEndsTheSession() throws IOException {
        openMine("13800000106");
        // The token is kept to call the backend directly after sign-out.
        String token = MMKVUtils.getString(Constant.TOKEN, "");
        device.click("设置");
        device.click("sign_out");
        device.click("confirm");
        assertTrue(device.waitUntil(5000, () -> device.foreground() instanceof LoginActivity));
        assertEquals("退出成功", Device.toast());
        assertFalse(TokenUtils.hasLogin());
        assertFalse(MMKVUtils.containsKey(Constant.TOKEN));
        // Posts to /userMsg on port 9090 of the api.host property with the old token; the answer
        // must carry code 403, so the server has ended the session as well as the app.
        Request userMsg = new Request.Builder().url("http://" + System.getProperty("api.host") + ":9090/userMsg").header("Authorization", token)
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build();
        try (Response answer = new OkHttpClient().newCall(userMsg).execute()) {
            assertTrue(answer.body().string().contains("\"code\":403"));
        }
    }

    @Test
    public void cancellingTheAccountEndsItOnTheServer() {
        openMine("13800000107");
        String userId = Constant.USER_ID_VALUE;
        device.click("设置");
        device.click("注销账号");
        // The first confirm is cancelled and must leave no dialog; the second one is confirmed.
        device.click("confirm_log_out");
        device.click("取消");
        assertTrue(device.dialog() == null);
        device.click("confirm_log_out");
        device.click("确认");
        assertTrue(device.waitUntil(5000, () -> device.foreground() instanceof LoginActivity));
        assertEquals("注销成功", Device.toast());
        // Cancellation must also clear the IS_FIRST key.
        assertFalse(MMKVUtils.containsKey(Constant.IS_FIRST));

        LoginTest.logIn(device, "13800000107");
        // Logging in again with the same mobile must give a new user id, since the old account is
        // gone on the server.
        assertNotEquals(userId, Constant.USER_ID_VALUE);
    }
}
