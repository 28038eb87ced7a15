/*
 * Robolectric tests of the invite flow against the stub backend, which is started before each
 * test. The share page shows the user's invite code as text and as a QR image and copies it to the
 * clipboard, and a second user enters the first user's code once. Each test logs in by SMS through
 * LoginTest.logIn, opens the 我的 tab, waits with MineTest.waitForMineRows and then clicks rows by
 * their labels. openSharePage returns the code it found so a later user can type it.
 */
package com.lanravan.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanravan.minigame.view.activity.MainActivity;
import com.lanravan.minigame.view.fragment.mine.ShareFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Rule
    public final Device device = new Device();

    @Before
    public void setUp() {
        // Each test logs in through the app, so the backend is started before every one.
        Device.startBackend();
    }

    /** Logs in and opens 邀请好友 from the mine tab; returns the invite code it shows. */
    private String openSharePage(String mobile) {
        LoginTest.logIn(device, mobile);
        assertTrue(device.waitUntil(5000, () -> device.find("我的") != null));
        device.click("我的");
        MineTest.waitForMineRows(device);
        assertTrue(device.waitUntil(5000, () -> device.find("邀请好友") != null));
        device.click("邀请好友");
        // The code arrives after the page opens, so it is polled until non-empty rather than read
        // at once.
        assertTrue(device.waitUntil(5000, () -> text("invite_code").length() > 0));
        return text("invite_code");
    }

    private String text(String id) {
        View view = device.find(id);
        // An absent view reads as an empty string, so waitUntil can poll before the page exists
        // instead of failing on a null.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    @Test
    public void sharePageShowsTheCodeAsQrAndCopiesIt() throws Exception {
        String code = openSharePage("13800000901");

        assertEquals(code, text("invite_code_value"));
        // The QR image is taken back from the ImageView's bitmap and decoded with ZXing, so the
        // check is that it holds exactly the shown code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) device.find("invite_qr_code")).getDrawable()).getBitmap();
        // getPixels fills a width-times-height ARGB array row by row with a stride equal to the
        // width, the layout RGBLuminanceSource reads.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The whole bitmap is the code (one module of margin), so it is read as a pure barcode.
        assertEquals(code, new QRCodeReader().decode(image, java.util.Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
        // The rules text must start with item 1、 and have items 5、 and 6、 each at the start of a
        // new line.
        assertTrue(text("rules").startsWith("1、") && text("rules").contains("\n5、") && text("rules").contains("\n6、"));
        // A fresh account has no invited friends yet.
        assertEquals("暂无好友", text("no_friend"));

        device.click("copy_code");
        assertEquals("复制成功！", Device.toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // WeChat is not installed: the share reports its error to the page's listener, which only logs.
        device.click("invite_button");
        device.click("微信");
        device.waitFor(300);
        assertNull(device.dialog());
        assertEquals(code, text("invite_code"));
    }

    @Test
    public void sharingBeforeTheInviteSettingsCameDoesNothing() {
        LoginTest.logIn(device, "13800000904");
        device.click("我的");
        MineTest.waitForMineRows(device);
        // Within the block the stub.down property names /userFriend, so the share page opens
        // without its invite settings; the share tap must then leave ShareFragment showing.
        Device.withProperty("stub.down", "/userFriend", () -> {
            device.click("邀请好友");
            // waitQuiet lets the page's requests run out before the taps.
            device.waitQuiet();
            device.click("invite_button");
            device.click("微信");
            assertTrue(device.page() instanceof ShareFragment);
        });
    }

    @Test
    public void aFriendsCodeIsTakenOnceAndListsTheFriend() {
        // The first user's code is read first; the second user then logs in on the same Device.
        String code = openSharePage("13800000902");

        LoginTest.logIn(device, "13800000903");
        assertTrue(device.waitUntil(5000, () -> device.find("我的") != null));
        device.click("我的");
        MineTest.waitForMineRows(device);
        assertTrue(device.waitUntil(5000, () -> device.find("填邀请码") != null));
        device.click("填邀请码");
        // The entry page must show a reward of 50 with the unit 金币 before anything is typed.
        assertTrue(device.waitUntil(5000, () -> "50".equals(text("big_times"))));
        assertEquals("金币", text("unit"));

        // Empty, unknown and then valid codes are tried in turn, each checked by its toast.
        device.click("input_invite");
        assertTrue(device.waitUntil(5000, () -> "请输入邀请码".equals(Device.toast())));
        device.type("et_input", "ZZZZZZ");
        device.click("input_invite");
        assertTrue(device.waitUntil(5000, () -> "邀请码不存在".equals(Device.toast())));

        // The code is padded with spaces and still accepted, so the entry must trim it.
        device.type("et_input", "  " + code + " ");
        device.click("input_invite");
        assertTrue(device.waitUntil(5000, () -> "填写完成！".equals(Device.toast())));
        assertTrue(device.foreground() instanceof MainActivity);

        // A second entry by the same user must be refused with 您已填写过邀请码.
        device.click("填邀请码");
        device.type("et_input", code);
        device.click("input_invite");
        assertTrue(device.waitUntil(5000, () -> "您已填写过邀请码".equals(Device.toast())));

        // Back as the first user, the friend list must show the second user by name with the
        // status 未完成邀请.
        openSharePage("13800000902");
        assertTrue(device.waitUntil(5000, () -> "用户0903".equals(text("share_name"))));
        assertEquals("未完成邀请", text("share_status"));
    }
}
