/*
 * Drives the app's money screens end to end under Robolectric against a backend reached over HTTP.
 * Each test logs a mobile in through LoginTest and sets up server state with direct api calls. It
 * then taps through the 我的 tab and checks pages, toasts, dialogs and lists. Balances are read back
 * from the server with gold(), so a refused withdraw shows as an unchanged number and not only in
 * the UI. Device.withProperty holds a property for one block only. The helpers mine, tapInMine and
 * refreshMine search only the MineFragment's views, so matching views on the pager's other tabs
 * are not picked.
 */
package com.lanravan.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanravan.minigame.base.BaseActivity;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.view.activity.MainActivity;
import com.lanravan.minigame.view.fragment.mine.MineFragment;
import com.lanravan.minigame.view.fragment.mine.MyBillFragment;
import com.lanravan.minigame.view.fragment.mine.RechargeFragment;
import com.lanravan.minigame.view.fragment.mine.WithdrawFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Recharge, withdraw with its checks and ad gate, and the money histories. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        Device.startBackend();
    }

    @Test
    public void rechargeTakesEachPayWaysOwnPathAndStaysUnpaid() {
        LoginTest.logIn(device, "13800000061");
        // With stub.down set for /pay/list, opening the recharge page and confirming must still
        // leave RechargeFragment showing.
        Device.withProperty("stub.down", "/pay/list", () -> {
            tapInMine("充值");
            device.waitQuiet();
            device.click("confirm_charge");
            assertTrue(device.page() instanceof RechargeFragment);
        });
        // Backing out lets the next tap open the recharge page again once the property is cleared,
        // so its pay options load.
        device.back();
        tapInMine("充值");
        assertTrue(device.waitUntil(5000, () -> device.find("600金币") != null));
        assertNotNull(device.find("售价68元"));

        // The first confirm, with no pay way tapped, ends in the WeChat path's toast saying the
        // client is not installed.
        device.click("confirm_charge");
        assertTrue(device.waitUntil(5000, () -> "您还未安装微信客户端,请安装后再试".equals(Device.toast())));

        device.click("支付宝支付");
        device.click("confirm_charge");
        // payAnswer catches the Alipay SDK's result before the page handles it; 9000 is that SDK's
        // success status, so any other value means the order was not paid.
        Map<?, ?> answer = payAnswer();
        assertNotNull("the Alipay SDK answered", answer);
        assertFalse("9000".equals(answer.get("resultStatus")));
        // After a short wait the page is still RechargeFragment, so an unpaid order does not leave
        // the page.
        device.waitFor(300);
        assertTrue(device.page() instanceof RechargeFragment);
    }

    @Test
    public void goldWithdrawChecksWeChatRealNameBalanceAndSignIn() {
        LoginTest.logIn(device, "13800000062");
        openWithdraw();
        // The checks come in a fixed order: WeChat bind, real name, balance, then sign-in; each
        // step below clears one check and expects the next one's message.
        device.click("confirm_withdraw");
        assertEquals("请先绑定微信", Device.toast());
        device.back();

        // After the WeChat bind, refreshMine waits for 200 gold, so the withdraw page is reopened
        // with fresh user data.
        api("/game/user/edit", "{\"isWeChat\":\"2\",\"weChatOpenId\":\"o-62\"}");
        refreshMine("200");
        openWithdraw();
        device.click("confirm_withdraw");
        assertEquals("请先完成实名认证", Device.toast());
        device.back();

        api("/Mall/verify/Verified", "{\"identityName\":\"张三\",\"identityNumber\":\"11010519491231002X\"}");
        refreshMine("300");
        openWithdraw();
        // 3000 gold is more than the 300 held, so the balance check refuses it.
        device.click("3000金币兑换");
        device.click("confirm_withdraw");
        assertEquals("金币余额不足", Device.toast());

        device.click("100金币兑换");
        device.click("confirm_withdraw");
        // With 100 gold the balance passes and the sign-in dialog appears; 取消 only closes it, so a
        // second confirm shows it again.
        assertTrue(device.waitUntil(5000, () -> device.find("请前往活动页签到") != null));
        device.click("取消");
        assertNull(device.dialog());
        device.click("confirm_withdraw");
        assertTrue(device.waitUntil(5000, () -> device.find("请前往活动页签到") != null));
        // 前往 returns to MainActivity with its pager on page 1; gold is still 300, so nothing was
        // withdrawn.
        device.click("前往");
        assertTrue(device.foreground() instanceof MainActivity);
        assertEquals(1, ((MainActivity) device.foreground()).getBinding().includeMain.viewPager.getCurrentItem());
        assertEquals("300", gold());

        openWithdraw();
        device.click("100金币兑换");
        // With stub.login.seconds set to 0 the same confirm no longer shows the sign-in dialog.
        Device.withProperty("stub.login.seconds", "0", () -> {
            device.click("confirm_withdraw");
            device.waitQuiet();
        });
        assertNull(device.dialog());
    }

    @Test
    public void aWatchedAdWithdrawsGoldAndLuckIntoTheRecords() {
        // This starts from 300 gold. The task and the ad reward bring gold to 350 and luck to 30,
        // as the withdraw page then shows.
        logInWithWeChatAndRealName("13800000063", "o-63", "李四");
        api("/accomplishTask", "{\"type\":\"1\",\"finish\":\"1\"}");
        api("/adReward", "{\"userId\":\"1_" + Constant.USER_ID_VALUE + "\",\"type\":\"1\"}");
        refreshMine("350");
        openWithdraw();
        assertEquals("剩余金币  350", text("left_coin"));
        assertEquals("30", text("my_luck_amt"));

        // A skipped ad leaves the server balance at 350.
        withdrawSkippingTheAdIsRefused();
        assertEquals("350", gold());
        // A watched ad lets 100 gold go through, so the server holds 350 - 100 = 250.
        device.click("confirm_withdraw");
        assertTrue(device.waitUntil(5000, () -> "已提交".equals(Device.toast())));
        assertEquals("250", gold());
        // waitQuiet lets any late request finish before the balance is read, which proves the
        // second skip took nothing.
        withdrawSkippingTheAdIsRefused();
        device.waitQuiet();
        assertEquals("250", gold());

        // The 0.3 option spends all 30 luck, so the backend's red-envelope total falls to 0.
        device.click("0.3");
        device.click("confirm_withdraw");
        assertTrue(device.waitUntil(5000, () -> "0".equals(api("/pay/RedEnvelopeTotal", "{}").getAsJsonObject().get("amount").getAsString())));

        // Both withdrawals are listed: 100 gold as 0.1元 with -100, and 30 luck as 0.3元, which the
        // luck detail shows as -30.
        device.click("withdraw_record");
        assertTrue(device.waitUntil(5000, () -> device.find("金币提现 0.1元") != null));
        assertNotNull(device.find("幸运值提现 0.3元"));
        assertNotNull(device.find("-100"));
        device.back();
        device.click("luck_detail");
        assertTrue(device.waitUntil(5000, () -> device.find("红包奖励") != null));
        assertNotNull(device.find("-30"));
        device.back();
        // Back on the 我的 tab, the shown balance must reach 250 without a manual refresh.
        device.click("back_arrow");
        TextView shown = (TextView) mine("num1");
        assertTrue(device.waitUntil(5000, () -> "250".contentEquals(shown.getText())));
    }

    @Test
    public void billsListPageByPageAndShowTheEmptyView() {
        LoginTest.logIn(device, "13800000064");
        // This finishes 5 tasks of type 2, 3 of type 3 and 3 of type 4, which gives 11 bill rows.
        // The 新人奖励 row makes 12, and gold comes to 380.
        for (String[] task : new String[][]{{"2", "5"}, {"3", "3"}, {"4", "3"}}) {
            for (int i = 0; i < Integer.parseInt(task[1]); i++) {
                api("/accomplishTask", "{\"type\":\"" + task[0] + "\",\"finish\":\"1\"}");
            }
        }
        refreshMine("380");
        tapInMine("gold_bill");
        RecyclerView bills = (RecyclerView) device.find("rv_integral");
        // 12 rows arrive as a first page of 10, then 2 more after scrolling.
        pagesThrough(bills, 12);
        assertNotNull(device.find("新人奖励"));

        leaveAndReturn(device);
        // Coming back reloads the list from its first page, so the count drops from 12 to 10; a
        // pull-to-refresh does the same.
        assertTrue(device.waitUntil(5000, () -> bills.getAdapter().getItemCount() == 10));
        ((SmartRefreshLayout) device.find("refreshLayout")).autoRefresh();
        assertTrue(device.waitUntil(5000, () -> bills.getAdapter().getItemCount() == 10));
        device.back();

        // The diamond bill has no entries: the empty view shows, the total reads 0 and no list
        // view exists.
        tapInMine("钻石账单");
        assertTrue(device.waitUntil(5000, () -> device.find("no_data") != null));
        assertEquals("0", text("all_amt"));
        assertNull(device.find("rv_bill"));

        // A BaseActivity started with a SwitchBean named me_page must open MyBillFragment
        // directly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra("SwitchBean", new CoreSwitchBean("me_page", null));
        device.launch(BaseActivity.class, intent);
        assertTrue(device.page() instanceof MyBillFragment);
    }

    @Test
    public void withdrawPageTakesNoOptionsAndAFailedTaskCheck() {
        logInWithWeChatAndRealName("13800000065", "o-65", "王五");
        refreshMine("300");
        // With the withdraw options empty, the page still opens and shows no server-error toast.
        Device.withProperty("stub.empty", "/pay/listSDKCWithdrawConfig", () -> {
            tapInMine("my_luck");
            device.waitQuiet();
            assertTrue(device.page() instanceof WithdrawFragment);
            assertNotEquals("服务器异常", Device.toast());
        });
        device.click("back_arrow");

        openWithdraw();
        // Clearing earlier toasts keeps an old server-error toast from satisfying the wait below.
        ShadowToast.reset();
        // When the task check fails, the page shows the server-error toast, opens no dialog and
        // takes no gold.
        Device.withProperty("stub.down", "/accomplishTask", () -> {
            device.click("confirm_withdraw");
            assertTrue(device.waitUntil(5000, () -> "服务器异常".equals(Device.toast())));
            assertNull(device.dialog());
        });
        assertEquals("300", gold());
    }

    @Test
    public void withdrawRecordsComePageByPage() {
        logInWithWeChatAndRealName("13800000066", "o-66", "赵六");
        api("/accomplishTask", "{\"type\":\"1\",\"finish\":\"1\"}");
        // 1100 beans are added, then 11 withdraws are made through the API, so the record list
        // holds 11: a page of 10 plus 1.
        api("/api/player/sdktobeans", "{\"userId\":\"1_" + Constant.USER_ID_VALUE + "\",\"toBeans\":\"1100\"}");
        for (int i = 0; i < 11; i++) {
            api("/pay/withdraw/funds", "{\"code\":\"2\",\"id\":\"1\",\"wallet\":\"1\"}");
        }
        openWithdraw();
        device.click("withdraw_record");
        RecyclerView records = (RecyclerView) device.find("rv_record");
        pagesThrough(records, 11);
    }

    /** The list shows its first page of 10, a scroll to its end brings the rest (all), and a further scroll no more. */
    private void pagesThrough(RecyclerView list, int all) {
        assertTrue(device.waitUntil(5000, () -> list.getAdapter().getItemCount() == 10));
        // A scroll far past any content reaches the list's end, which asks for the next page.
        list.scrollBy(0, 100000);
        assertTrue(device.waitUntil(5000, () -> list.getAdapter().getItemCount() == all));
        // A second scroll at the end must load nothing more; waitQuiet gives any such request time
        // to land before the count is checked.
        list.scrollBy(0, 100000);
        device.waitQuiet();
        assertEquals(all, list.getAdapter().getItemCount());
    }

    /** The user leaves the app's screen (another one comes over it) and comes back to it. */
    static void leaveAndReturn(Device device) {
        // Launching and finishing a bare Activity sends the app's screen through stop and resume;
        // settle then lets the resumed screen run its reload.
        device.launch(android.app.Activity.class).finish();
        device.settle();
    }

    /** A withdraw whose reward ad is skipped is refused. */
    private void withdrawSkippingTheAdIsRefused() {
        // fn.reward=skip holds only inside this block, so later confirms in the same test run
        // without it.
        Device.withProperty("fn.reward", "skip", () -> {
            device.click("confirm_withdraw");
            assertTrue(device.waitUntil(5000, () -> "广告未看完，无法提现".equals(Device.toast())));
        });
    }

    /** Logs the mobile in, binds WeChat and verifies the real name, as a withdraw asks. */
    private void logInWithWeChatAndRealName(String mobile, String openId, String name) {
        LoginTest.logIn(device, mobile);
        api("/game/user/edit", "{\"isWeChat\":\"2\",\"weChatOpenId\":\"" + openId + "\"}");
        api("/Mall/verify/Verified", "{\"identityName\":\"" + name + "\",\"identityNumber\":\"11010519491231002X\"}");
    }

    private void openWithdraw() {
        tapInMine("my_luck");
        assertTrue(device.waitUntil(5000, () -> device.find("100金币兑换") != null && device.find("0.3") != null));
    }

    /** Taps a view of the 我的 tab (the other tabs sit beside it in the pager). */
    private void tapInMine(String idOrText) {
        View view = mine(idOrText);
        // find may return a label inside a row, so the loop climbs to the nearest clickable
        // ancestor and taps the view that owns the listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The pause lets the tap's page or request start before the caller checks anything.
        device.waitFor(300);
    }

    /** Pulls the 我的 tab down and waits until it shows the gold balance. */
    private void refreshMine(String gold) {
        // num1 is looked up before the refresh so the wait reads that same TextView; the match is
        // exact, so refreshMine("300") waits until it reads 300.
        View num1 = mine("num1");
        ((SmartRefreshLayout) mine("refreshLayout")).autoRefresh();
        assertTrue(device.waitUntil(5000, () -> gold.contentEquals(((TextView) num1).getText())));
    }

    /** Shows the 我的 tab and answers its view with the given id or text, once there. */
    private View mine(String idOrText) {
        assertTrue(device.waitUntil(5000, () -> device.find("我的") != null));
        // The tab is tapped on every call, so the 我的 page is current even when the caller was on
        // another tab.
        device.click("我的");
        // A one-slot array lets the lambda keep the view it found.
        View[] found = new View[1];
        assertTrue(idOrText, device.waitUntil(5000, () -> {
            for (Fragment f : ((FragmentActivity) device.foreground()).getSupportFragmentManager().getFragments()) {
                // Only a MineFragment with a view is searched; other fragments leave found[0] as
                // it was.
                found[0] = f instanceof MineFragment && f.getView() != null ? Device.find(f.getView(), idOrText, false) : found[0];
            }
            return found[0] != null;
        }));
        return found[0];
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private static String gold() {
        // This reads the balance from the server, not the screen, so it shows what a withdraw
        // really took.
        return api("/userMsg", "{}").getAsJsonObject().getAsJsonObject("data").get("gold").getAsString();
    }

    /** Runs the main looper until the Alipay SDK's result map is queued for the page's handler. */
    private static Map<?, ?> payAnswer() {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        // The SDK gets 8 seconds; a timeout returns null, which the caller's assertNotNull turns
        // into a failure.
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            // While the queue is held no thread can add to it, so the answer is seen before it is handled.
            synchronized (queue) {
                // This walks the main queue's pending messages through its private mMessages and
                // next fields; the first one whose obj is a Map is taken as the SDK's answer.
                for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                    if (m.obj instanceof Map) {
                        return (Map<?, ?>) m.obj;
                    }
                }
                // Nothing found yet, so the queued work runs, then the loop sleeps 20 ms and looks
                // again.
                shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // This restores the interrupt flag; the loop keeps going until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    /** The backend's own HTTP API with the logged-in user's token; answers its data. */
    private static JsonElement api(String path, String json) {
        // The JSON is posted to port 9096 on the host named by the api.host property, with the
        // saved token, or an empty header when none is saved.
        Request request = new Request.Builder().url("http://" + System.getProperty("api.host") + ":9096" + path)
                .header("Authorization", MMKVUtils.getString(Constant.TOKEN, ""))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any code but 200 fails the test with the whole body as the message.
            assertEquals(body.toString(), 200, body.get("code").getAsInt());
            return body.get("data");
        } catch (IOException e) {
            // A network error also fails the test as an assertion.
            throw new AssertionError(e);
        }
    }
}
