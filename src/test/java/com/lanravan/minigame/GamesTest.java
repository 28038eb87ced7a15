/*
 * Robolectric tests that log in, switch MainActivity's bottom navigation by item index and tap
 * rows of a tab's RecyclerView. They then check which activity, fragment, dialog or wall SDK call
 * each row reaches. logIn sets the main field, which tab and videoTab read, so logIn must run
 * first in any test that calls them. Reward failures are forced through Device.withProperty, and
 * the main Looper's shadow is advanced to pass the one-minute watch timer. gold posts a
 * refreshUser event and then reads the member gold from AppUtils.
 */
package com.lanravan.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.tools.ui.ToolsActivity;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.GameUrlUtils;
import com.lanravan.minigame.view.activity.MainActivity;
import com.lanravan.minigame.view.fragment.common.CommonFragment;
import com.lanravan.minigame.view.fragment.mine.GameHomeFragment;
import com.lanravan.minigame.view.fragment.mine.MineFragment;
import com.lanravan.minigame.view.fragment.mine.MiniGameFragment;
import com.lanravan.minigame.view.fragment.mine.NovelFragment;
import com.lanravan.minigame.view.fragment.mine.RechargeFragment;
import com.lanravan.minigame.view.fragment.mine.RewardVideoFragment;
import com.lanravan.minigame.view.fragment.mine.VideoFragment;
import com.lanravan.minigame.view.fragment.mine.VoiceRecordFragment;
import com.lanravan.minigame.webview.DyWebViewActivity;
import com.lanravan.minigame.webview.Tj91WebViewActivity;
import com.lanravan.minigame.widget.RedLuckDialog;
import com.lanravan.minigame.widget.VideoPackageDialog;
import com.ledong.lib.minigame.SearchActivity;
import com.pceggs.workwall.util.PceggsWallUtils;
import com.xianwan.sdklibrary.helper.XWADPage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Game walls, voice red packet, mini games, video feed, game home and the home tab, as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Rule
    public final Device device = new Device();
    /**
     * Holds the foreground activity right after login; it stays null until logIn runs.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Device.startBackend();
    }

    private void logIn(String mobile) {
        LoginTest.logIn(device, mobile);
        main = (MainActivity) device.foreground();
    }

    /**
     * Selects the bottom item by index and waits 500 ms. It returns the recyclerView of the first
     * fragment of the given class that has a view, or null when none matches.
     */
    private RecyclerView tab(int index, Class<?> page) {
        main.getBinding().includeMain.bottomNavigation.setSelectedItemId(index);
        device.waitFor(500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    private void click(RecyclerView list, String text) {
        // The result of this wait is ignored, so an empty list falls through the loop to the
        // AssertionError.
        device.waitUntil(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolls one row at a time because RecyclerView only binds rows near the visible
            // range. The parent of the matched text, the row container, receives the click.
            list.scrollToPosition(i);
            device.waitFor(100);
            View view = Device.find(list, text);
            if (view != null) {
                ((View) view.getParent()).performClick();
                device.waitFor(500);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private String gold() {
        // Asks the app to reload member info and waits 500 ms before reading the gold value.
        EventBus.getDefault().post(new EventBusMessage("refreshUser"));
        device.waitFor(500);
        return AppUtils.getMemberInfo().getData().getGold();
    }

    @Test
    public void gameWallsOpenFromTheMineMenuWithTheUserKey() {
        logIn("13900000201");
        RecyclerView mine = tab(4, MineFragment.class);
        click(mine, "多量赚");
        assertTrue(device.foreground() instanceof DyWebViewActivity);
        // The wall activity receives its page URL through the Constant.URL extra.
        assertTrue(device.foreground().getIntent().getStringExtra(Constant.URL).startsWith("https://api.ads66.com/?"));
        WebView web = device.foreground().findViewById(R.id.my_web_view);
        // Fires the web view's download listener as if an APK link were tapped, which should queue
        // exactly one DownloadManager request.
        shadowOf(web).getDownloadListener().onDownloadStart("https://dl.example/game.apk", "", "", "application/vnd.android.package-archive", 1);
        assertEquals(1, shadowOf((DownloadManager) web.getContext().getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        device.back();
        click(mine, "淘金赚");
        assertTrue(device.foreground() instanceof Tj91WebViewActivity);
        device.back();
        click(mine, "轻松赚");
        // The third argument of the wall utility's last call is APP_ID and USER_ID_VALUE joined by
        // an underscore.
        assertEquals(Constant.APP_ID + "_" + Constant.USER_ID_VALUE, PceggsWallUtils.getLastArgs().get(2));
        click(mine, "痛快赚");
        assertEquals("痛快赚", XWADPage.getLastConfig().getActionBarTitle());
    }

    @Test
    public void voicePageShowsItsFlowAdAndPlaysTheVoiceAd() {
        logIn("13900000202");
        click(tab(4, MineFragment.class), "天天语音");
        assertTrue(device.page() instanceof VoiceRecordFragment);
        // The page has added at least one view into flow_ad.
        assertTrue(((ViewGroup) Device.find(device.page().getView(), "flow_ad")).getChildCount() > 0);
        device.click("open_voice");
        device.waitFor(500);
        assertNull(device.dialog());

        // An ad that expired before it was shown is loaded again and plays.
        ShadowLog.clear();
        // ShadowLog is cleared first, so exactly one onAdClose--> entry is counted from this tap.
        Device.withProperty("xlx.voice.expired", "1", () -> {
            device.click("open_voice");
            device.waitFor(500);
        });
        assertEquals(1, ShadowLog.getLogsForTag("onAdClose-->").size());

        // The page is left while its ad loads.
        Fragment voice = device.page();
        device.find("open_voice").performClick();
        // The load starts on the tap, and the fragment is removed at once. The ad manager still
        // holds a loaded ad afterwards.
        voice.requireFragmentManager().beginTransaction().remove(voice).commitNowAllowingStateLoss();
        device.waitFor(500);
        assertTrue(com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk.getAdManger().hasLoadedAd());
    }

    @Test
    public void miniGameTabPaysRedPacketAndGameCoinsAndAsksForStorage() {
        logIn("13900000203");
        tab(2, MiniGameFragment.class);
        assertTrue(device.waitUntil(5000, () -> device.dialog() instanceof RedLuckDialog));
        device.click("open_luck");
        // The first tap opens the packet and shows 30 gold.
        assertEquals("30", ((TextView) device.find("gold_num")).getText().toString());
        // With fn.reward set to error, the second tap fails: MINI_FN_SHOW stays 0 and the dialog
        // closes.
        Device.withProperty("fn.reward", "error", () -> {
            device.click("open_luck");
            device.waitFor(500);
        });
        assertEquals(0, Constant.MINI_FN_SHOW);
        assertNull(device.dialog());
        // Switching to tab 0 and back shows the dialog again while MINI_FN_SHOW is still 0.
        tab(0, CommonFragment.class);
        tab(2, MiniGameFragment.class);
        assertTrue(device.waitUntil(5000, () -> device.dialog() instanceof RedLuckDialog));
        device.click("open_luck");
        device.click("open_luck");
        assertTrue(device.waitUntil(5000, () -> Constant.MINI_FN_SHOW == 1));

        device.click("试玩小游戏");
        assertTrue(device.waitUntil(5000, () -> "金币已领取".equals(Device.toast())));
        // After the game reward the member gold reads 140.
        assertEquals("140", gold());

        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Skips other for-result starts until the permission request appears. If none is found,
        // request becomes null and the loop throws.
        while (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction())) {
            request = shadowOf(main).getNextStartedActivityForResult();
        }
        // Denying both permissions shows the storage toast, yet the search entry still opens.
        main.onRequestPermissionsResult(request.requestCode, new String[]{"android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("缺少存储权限，将无法正常使用功能", Device.toast());
        device.click("rl_search");
        assertTrue(device.foreground() instanceof SearchActivity);
    }

    @Test
    public void miniGameSearchOpensWhenThePermissionsAreAllowed() {
        // Permissions are granted before login, so the search opens with no denial path.
        Device.allowPermissions();
        logIn("13900000207");
        tab(2, MiniGameFragment.class);
        device.click("rl_search");
        assertTrue(device.foreground() instanceof SearchActivity);
    }

    @Test
    public void videoTabRedPacketPaysAfterAMinuteOfWatching() {
        logIn("13900000204");
        // Saves the remaining watch rounds so the decrement can be checked later.
        int rounds = Constant.watchTime;
        tab(3, CommonFragment.class);
        // Advancing the main looper 61 seconds passes the one-minute timer and raises
        // VideoPackageDialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(device.dialog() instanceof VideoPackageDialog);
        Device.withProperty("fn.reward", "error", () -> {
            device.click("open");
        });
        // A failed reward shows the timeout toast, leaves watchTime unchanged and closes the
        // dialog.
        assertEquals("广告加载超时", Device.toast());
        assertEquals(rounds, Constant.watchTime);
        assertNull(device.dialog());

        // (the open button takes one tap per 300 ms of the phone's own clock)
        device.waitFor(400);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(device.dialog() instanceof VideoPackageDialog);
        device.click("open");
        // A successful reward lowers watchTime by one, and gold then reads 120.
        assertTrue(device.waitUntil(5000, () -> Constant.watchTime == rounds - 1));
        assertNull(device.dialog());
        assertEquals("120", gold());
    }

    private VideoFragment videoTab() {
        // Returns the first VideoFragment in the activity's fragment manager, or null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment) {
                return (VideoFragment) f;
            }
        }
        return null;
    }

    @Test
    public void videoPageCountsFromAnEarlyHintKeepsItsFeedWhenRebuiltAndStopsWithThePage() {
        logIn("13900000208");
        VideoFragment early = new VideoFragment();
        // A fragment marked visible before it is added still starts the one-minute count.
        early.setUserVisibleHint(true);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, early).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(device.dialog() instanceof VideoPackageDialog);
        device.click("close_luck");
        main.getSupportFragmentManager().beginTransaction().remove(early).commitNow();

        VideoFragment video = videoTab();
        tab(3, CommonFragment.class);
        // Detaching and attaching rebuilds the page's view, while its child in video_frame stays
        // reachable.
        main.getSupportFragmentManager().beginTransaction().detach(video).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(video).commitNow();
        device.settle();
        tab(0, CommonFragment.class);
        // After switching to tab 0, the child feed fragment reports itself as hidden.
        assertFalse(video.getChildFragmentManager().findFragmentById(R.id.video_frame).getUserVisibleHint());

        tab(3, CommonFragment.class);
        // Once the activity is finished, another 61 seconds raises no dialog, so the timer stops
        // with the page.
        main.finish();
        device.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNull(device.dialog());
    }

    @Test
    public void gameHomeAndNovelOpenFromTheMineMenu() {
        logIn("13900000205");
        RecyclerView mine = tab(4, MineFragment.class);
        click(mine, "游戏首页");
        assertTrue(device.page() instanceof GameHomeFragment);
        device.click("video");
        assertTrue(device.page() instanceof RewardVideoFragment);
        // Two backs leave RewardVideoFragment and then GameHomeFragment, returning to the mine
        // list.
        device.back();
        device.back();
        click(mine, "小说");
        assertTrue(device.page() instanceof NovelFragment);
        device.back();
        click(mine, "游戏首页");
        device.click("novel");
        // The novel button on the game home opens ToolsActivity.
        assertTrue(device.foreground() instanceof ToolsActivity);
    }

    @Test
    public void homeTabRowsOpenTheirPagesAsOnTheMineTab() {
        logIn("13900000206");
        RecyclerView home = tab(0, CommonFragment.class);
        device.waitUntil(5000, () -> home.getAdapter().getItemCount() > 0);
        int shown = home.getAdapter().getItemCount();
        // The home tab shows as many rows as the mine tab.
        assertEquals(tab(4, MineFragment.class).getAdapter().getItemCount(), shown);
        // A realNameAuth event leaves the row count unchanged.
        EventBus.getDefault().post(new EventBusMessage("realNameAuth"));
        device.waitFor(1000);
        assertEquals(shown, home.getAdapter().getItemCount());
        // Returns to tab 0, since the count check above switched to the mine tab.
        tab(0, CommonFragment.class);
        // Each pair holds the text or id to tap and the expected page's simple class name. The row
        // text doubles as the assertion message.
        String[][] rows = {{"right_top_msg", "SystemMsgFragment"}, {"金币账单", "IntegralFragment"}, {"提现", "WithdrawFragment"},
                {"充值", "RechargeFragment"}, {"邀请好友", "ShareFragment"}, {"设置", "SettingFragment"}};
        for (String[] row : rows) {
            device.click(row[0]);
            device.waitFor(300);
            assertEquals(row[0], row[1], device.page().getClass().getSimpleName());
            device.back();
        }
        device.click("痛快赚");
        assertEquals("痛快赚", XWADPage.getLastConfig().getActionBarTitle());
    }

    @Test
    public void theXyxWallUrlSendsTheUserItSigns() {
        // The URL is built from a freshly launched MainActivity with no login. Its mt_user_id is
        // APP_ID and USER_ID_VALUE joined by an underscore.
        Uri url = Uri.parse(GameUrlUtils.buildXyxUrl(device.launch(MainActivity.class)));
        assertEquals(Constant.APP_ID + "_" + Constant.USER_ID_VALUE, url.getQueryParameter("mt_user_id"));
    }
}
