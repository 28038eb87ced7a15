/*
 * Robolectric tests that log a user in through LoginTest, open a row of the mine tab and drive its
 * form by view id or text through Device. Each test asserts the validation toasts in order and
 * then submits valid data. It then reads what the backend recorded for that mobile through
 * Device.backendState. Each test uses its own mobile number, so the backend entries it reads come
 * only from its own actions. The last test covers the system notice dialog shown on launch and the
 * paged system message list.
 */
package com.lanravan.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.view.activity.MainActivity;
import com.lanravan.minigame.view.fragment.mine.FeedbackFragment;
import com.lanravan.minigame.view.fragment.mine.ImagePreviewFragment;
import com.lanravan.minigame.webview.CommonWebFragment;
import com.lanravan.minigame.widget.AuthSuccessDialog;
import com.lanravan.minigame.widget.SystemNotiDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The mine menu's forms and info pages and the system notice, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /**
     * JUnit 4 builds a new test instance for each method, so every test gets its own Device.
     */
    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        // Runs before each test so that the login and the form submissions have a backend to
        // reach.
        Device.startBackend();
    }

    /** Logs in and opens the row of the mine tab. */
    private void open(String mobile, String row) {
        // The mine rows are awaited before the row text is clicked, since the text may not be on
        // screen until the list has loaded.
        LoginTest.logIn(device, mobile);
        device.click("我的");
        MineTest.waitForMineRows(device);
        device.click(row);
    }

    /**
     * Each call checks one rule: the form stops at the first failing field, so the tests fill
     * fields in the same order the toasts demand them.
     */
    private void expect(String button, String toast) {
        device.click(button);
        assertEquals(toast, Device.toast());
    }

    /**
     * Taps each picker level in order: province, city, district, street. The region field then
     * shows them joined by hyphens, as the address test asserts.
     */
    private void pickRegion(String... names) {
        device.click("region");
        for (String name : names) {
            device.click(name);
        }
    }

    /**
     * Polls for up to 5000 ms until the toast matches and the form has closed back to
     * MainActivity.
     */
    private boolean sent(String toast) {
        return device.waitUntil(5000, () -> toast.equals(Device.toast()) && device.foreground() instanceof MainActivity);
    }

    /**
     * Casts the found view to RecyclerView and reads its adapter's item count.
     */
    private int rows(String list) {
        return ((RecyclerView) device.find(list)).getAdapter().getItemCount();
    }

    @Test
    public void realNameChecksThenVerifiesTheUser() {
        open("13900081101", "实名认证");
        // Characters 9 to 24 hold the linked terms text. Its first ClickableSpan is fired by
        // calling onClick directly, which should open CommonWebFragment.
        Spannable terms = (Spannable) ((TextView) device.find("privacy_terms")).getText();
        terms.getSpans(9, 24, ClickableSpan.class)[0].onClick(device.find("privacy_terms"));
        // Lets the fragment transaction run before the current page is checked.
        device.settle();
        assertTrue(device.page() instanceof CommonWebFragment);
        device.back();

        expect("confirm_auth", "请输入真实姓名");
        device.type("real_name", "张三");
        expect("confirm_auth", "请输入身份证号");
        device.type("id_card_no", "110105194912310021");
        // Both ID numbers are 18 characters long, yet the one ending in 1 is refused and the one
        // ending in X passes, so the check goes beyond length.
        expect("confirm_auth", "请输入正确的身份证号");
        device.type("id_card_no", "11010519491231002X");
        expect("confirm_auth", "请确认同意协议");
        device.click("cb_protocol");
        device.click("confirm_auth");
        assertTrue(device.waitUntil(5000, () -> device.dialog() instanceof AuthSuccessDialog));
        device.click("i_got_it");

        // Dismissing the success dialog triggers a member refresh, after which is_identity reads
        // "2" and Constant.isIdentify is set.
        assertTrue(device.waitUntil(5000, () -> device.foreground() instanceof MainActivity
                && "2".equals(AppUtils.getMemberInfo().getData().getIs_identity())));
        assertTrue(Constant.isIdentify);
        assertEquals("11010519491231002X", Device.backendState("13900081101").get("identityNumber").getAsString());
    }

    @Test
    public void addressChecksTakesTheRegionFromThePickerAndSaves() {
        open("13900081102", "收货地址");
        expect("confirm_submit", "请输入收货人");
        device.type("name", "李四");
        expect("confirm_submit", "请输入手机号");
        device.type("phone_no", "1380000");
        expect("confirm_submit", "请输入正确的手机号");
        device.type("phone_no", "13800000099");
        expect("confirm_submit", "请选择所在区域");
        pickRegion("广东省", "深圳市", "南山区", "粤海街道");
        // The four picked names are joined as 广东省-深圳市-南山区-粤海街道.
        assertEquals("广东省-深圳市-南山区-粤海街道", ((TextView) device.find("region")).getText().toString());
        expect("confirm_submit", "请输入详细地址");
        device.type("address", "科技园1号");
        device.click("confirm_submit");

        assertTrue(device.waitUntil(5000, () -> device.foreground() instanceof MainActivity));
        // The first saved address stores the joined region under city and the typed street under
        // fullAddress.
        JsonObject saved = Device.backendState("13900081102").getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals("李四", saved.get("consignee").getAsString());
        assertEquals("广东省-深圳市-南山区-粤海街道", saved.get("city").getAsString());
        assertEquals("科技园1号", saved.get("fullAddress").getAsString());
    }

    @Test
    public void feedbackNeedsContentAndSendsItWithTheMobile() throws Exception {
        open("13900081103", "意见反馈");
        expect("confirm_feedback", "请输入反馈内容");
        device.type("feedback_content", "提现很快");
        // The counter shows typed length over the 300 limit, so the four characters typed give
        // 4/300.
        assertEquals("4/300", ((TextView) device.find("current_num")).getText().toString());
        // A one-byte temp file is enough. Inside the withProperty block, imgsel.pick holds its
        // path for the picker to return.
        File picture = File.createTempFile("pick", ".png");
        Files.write(picture.toPath(), new byte[]{1});
        Device.withProperty("imgsel.pick", picture.getPath(), () -> {
            device.click("iv_select_pic");
            assertEquals(2, rows("rv_images"));
        });
        ((RecyclerView) device.find("rv_images")).findViewHolderForAdapterPosition(0).itemView.performClick();
        device.settle();
        Fragment preview = device.page();
        assertTrue(preview instanceof ImagePreviewFragment);
        assertEquals(picture.getPath(), preview.getArguments().getString(FeedbackFragment.IMAGE_URL));
        device.back();
        device.click("confirm_feedback");

        assertTrue(sent("反馈成功"));
        JsonObject saved = Device.backendState("13900081103").getAsJsonArray("feedback").get(0).getAsJsonObject();
        // The saved entry carries the logged-in mobile as well as the text.
        assertEquals("13900081103", saved.get("mobile").getAsString());
        assertEquals("提现很快", saved.get("opinion").getAsString());
    }

    @Test
    public void contactServiceShowsTheQrCodeAndOpensDialerAndQq() {
        open("13900081104", "联系客服");
        assertNotNull(((ImageView) device.find("wx_qr_code")).getDrawable());
        device.click("contact_by_phone");
        device.click("contact_by_qq");

        // toOtherApps lists intents sent outside the app in the order they were sent: the dialer
        // first, then the second contact link.
        Intent dial = device.toOtherApps.get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400 000 0000", dial.getData().toString());
        assertTrue(device.toOtherApps.get(1).getData().toString().endsWith("uin=123456789"));
    }

    @Test
    public void cooperationFormsCheckTheirFieldsAndApply() {
        open("13900081105", "商务合作");
        expect("confirm_submit", "请输入申请人姓名");
        device.type("name", "王五");
        expect("confirm_submit", "请输入联系方式");
        // 23800000077 has 11 digits but is refused, while 13800000077 is accepted.
        device.type("phone_no", "23800000077");
        expect("confirm_submit", "请输入正确的手机号");
        device.type("phone_no", "13800000077");
        expect("confirm_submit", "请输入合作类型描述");
        device.type("co_type", "联运");
        device.click("confirm_submit");
        assertTrue(sent("操作成功"));

        // The second form reuses the same field ids. Its name toast differs from the first form's,
        // and it requires a region instead of a type.
        device.click("告示扩散");
        expect("confirm_submit", "请输入姓名");
        device.type("name", "王五");
        device.type("phone_no", "13800000077");
        expect("confirm_submit", "请选择所在区域");
        pickRegion("浙江省", "杭州市", "西湖区", "北山街道");
        device.click("confirm_submit");
        assertTrue(sent("操作成功"));

        // The third form needs an ad type and a region. Its entries in the forms list follow
        // submit order, so they sit at indexes 0, 1 and 2.
        device.click("广告策划");
        device.type("name", "王五");
        device.type("phone_no", "13800000077");
        expect("confirm_submit", "请输入广告类型描述");
        device.type("ad_type", "信息流");
        expect("confirm_submit", "请选择所在区域");
        pickRegion("广东省", "广州市", "天河区", "石牌街道");
        device.click("confirm_submit");
        assertTrue(sent("操作成功"));

        JsonArray forms = Device.backendState("13900081105").getAsJsonArray("forms");
        // The first form is stored with featType "3" and the third with "1"; both carry their
        // typed description.
        assertEquals("3", forms.get(0).getAsJsonObject().get("featType").getAsString());
        assertEquals("联运", forms.get(0).getAsJsonObject().get("teamworkRemark").getAsString());
        assertEquals("浙江省-杭州市-西湖区-北山街道", forms.get(1).getAsJsonObject().get("location").getAsString());
        assertEquals("1", forms.get(2).getAsJsonObject().get("featType").getAsString());
        assertEquals("信息流", forms.get(2).getAsJsonObject().get("advertisingRemark").getAsString());
    }

    @Test
    public void noticeShowsOnTheMainPageAndMessagesComePageByPage() {
        LoginTest.logIn(device, "13900081106");
        // Launching MainActivity after login brings up SystemNotiDialog.
        device.launch(MainActivity.class);
        assertTrue(device.waitUntil(5000, () -> device.dialog() instanceof SystemNotiDialog));
        // Device.texts yields id=text pairs, so this checks the title view's text.
        assertTrue(Device.texts(device.screen()).contains("noti_title=系统公告"));
        device.click("close");
        assertNull(device.dialog());

        device.click("我的");
        device.click("系统消息");
        // The first page holds 10 messages. A second page then loads and brings the total to 12.
        assertTrue(device.waitUntil(5000, () -> device.find("rv_msg") != null && rows("rv_msg") == 10));
        assertEquals("客服时间", ((TextView) device.find("msg_title")).getText().toString());
        assertTrue(device.waitUntil(5000, () -> device.find("欢迎加入") != null));
        assertEquals(12, rows("rv_msg"));

        RecyclerView messages = (RecyclerView) device.find("rv_msg");
        device.waitQuiet();
        MoneyTest.leaveAndReturn(device);
        // Leaving and returning drops back to the first page's 10 rows. A refresh also leaves 10
        // rather than appending to the list.
        assertTrue(device.waitUntil(5000, () -> messages.getAdapter().getItemCount() == 10));
        ((SmartRefreshLayout) device.find("refreshLayout")).autoRefresh();
        assertTrue(device.waitUntil(5000, () -> messages.getAdapter().getItemCount() == 10));
    }
}
