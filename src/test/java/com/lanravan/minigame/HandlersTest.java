/*
 * Robolectric tests that call the app's handlers directly rather than through taps. They cover the
 * network-loss toast on the login page, the web page's file chooser for images and videos, an APK
 * download's progress bar on the web page, the ApiService compose helpers, and the DownloadUtils
 * store of download ids keyed by URL. JUnit makes a new test instance per test, so each test has
 * its own Device. The web tests launch DyWebViewActivity with a URL extra and reach the WebView's
 * chrome client or download listener through its Robolectric shadow, calling them as the WebView
 * would. Results are read back from the intents the page started, the shadowed DownloadManager and
 * the shared-preferences file on disk.
 */
package com.lanravan.minigame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lanravan.minigame.api.common.ApiService;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.base.BaseResponse;
import com.lanravan.minigame.utils.DownloadUtils;
import com.lanravan.minigame.view.activity.LoginActivity;
import com.lanravan.minigame.webview.DyWebViewActivity;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest {

    @Rule
    public final Device device = new Device();

    @Test
    public void aPageSaysWhenTheNetworkIsGone() {
        device.launch(LoginActivity.class);
        // The network is turned off only after the page is up, and the toast is read right after
        // with no wait in between.
        device.network("off");

        assertEquals("网络异常，请检查网络", Device.toast());
    }

    @Test
    public void aWebPagesFileInputGetsThePickedImage() {
        // DyWebViewActivity takes the page address from the Constant.URL extra; the same address
        // is used by all three web tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DyWebViewActivity.class).putExtra(Constant.URL, "https://example.com/wall");
        DyWebViewActivity wall = device.launch(DyWebViewActivity.class, intent);
        WebView web = (WebView) device.find("my_web_view");
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // A one-slot array lets the lambda store what the page hands back, since a lambda can
        // capture only effectively final locals.
        Uri[][] picked = new Uri[1][];
        ValueCallback<Uri[]> input = uris -> picked[0] = uris;

        assertTrue(chrome.onShowFileChooser(web, input, accepting("image/*")));
        device.settle();
        // The last intent in toOtherApps must be the chooser wrapper the page started.
        Intent chooser = device.toOtherApps.get(device.toOtherApps.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        Uri image = Uri.parse("content://media/external/images/media/7");
        // The pick is returned as the picker would, with RESULT_OK and the image as the data URI,
        // and the page must pass it to the kept callback as a one-element array.
        shadowOf(wall).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, picked[0]);
    }

    @Test
    public void anApkDownloadsProgressShowsOnTheWallPageUntilItIsDone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DyWebViewActivity.class).putExtra(Constant.URL, "https://example.com/wall");
        device.launch(DyWebViewActivity.class, intent);
        WebView web = (WebView) device.find("my_web_view");
        // Starts a download as the WebView would for an APK link: empty user agent and content
        // disposition, the APK MIME type and a length of 2048 bytes.
        shadowOf(web).getDownloadListener().onDownloadStart("https://example.com/game.apk", "", "", "application/vnd.android.package-archive", 2048);
        DownloadManager downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        // URL_MAP maps the URL to the DownloadManager id it was enqueued with; unboxing a missing
        // entry here throws a NullPointerException.
        long id = DownloadUtils.URL_MAP.get("https://example.com/game.apk");
        ProgressBar bar = (ProgressBar) device.find("progress_bar");
        assertTrue(bar.isShown());

        // Marks the enqueued request successful in the shadow DownloadManager, then sends a change
        // on the downloads URI so whatever watches it reads the new status.
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        device.settle();

        assertFalse(bar.isShown());
        // A finished download must leave URL_MAP as well as hide the bar.
        assertFalse(DownloadUtils.URL_MAP.containsKey("https://example.com/game.apk"));
    }

    @Test
    public void aWebPagesVideoInputOffersVideos() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DyWebViewActivity.class).putExtra(Constant.URL, "https://example.com/wall");
        device.launch(DyWebViewActivity.class, intent);
        WebView web = (WebView) device.find("my_web_view");
        // A no-op callback is enough, since only the intent the page builds is checked.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> { }, accepting("video/*")));
        device.settle();
        Intent chooser = device.toOtherApps.get(device.toOtherApps.size() - 1);
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
    }

    @Test
    public void answersCompleteAfterTheirData() {
        BaseResponse<String> ok = new BaseResponse<>();
        ok.code = 200;
        ok.data = "ok";
        // compose gets a BaseResponse with code 200 and must emit its data, while composeOriginal
        // gets the bare value; both are polled for up to 5000 ms because they may finish off the
        // test thread.
        TestObserver<String> simple = ApiService.compose(Observable.just(ok)).test();
        TestObserver<String> original = ApiService.composeOriginal(Observable.just("ok")).test();
        assertTrue(device.waitUntil(5000, () -> simple.isTerminated() && original.isTerminated()));
        // assertResult requires exactly the one value and completion with no error.
        simple.assertResult("ok");
        original.assertResult("ok");
    }

    @Test
    public void savedDownloadsReachTheDiskAndAreFoundByTheirUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Ids 1 and 2 and their URLs are saved, then id 1 is removed; lookup by the first URL must
        // then give -1 while the second still gives 2.
        DownloadUtils.saveDownloadId(context, 1);
        DownloadUtils.saveDownloadId(context, 2);
        DownloadUtils.saveDownloadUrlId(context, "https://example.com/a/game.apk", 1);
        DownloadUtils.saveDownloadUrlId(context, "https://example.com/b/game.apk", 2);
        DownloadUtils.removeDownloadById(context, 1);
        assertEquals(2, DownloadUtils.getDownloadIdByUrl(context, "https://example.com/b/game.apk"));
        assertEquals(-1, DownloadUtils.getDownloadIdByUrl(context, "https://example.com/a/game.apk"));

        // SharedPreferences keeps each file as XML under shared_prefs in the data dir; the file is
        // polled for up to 5000 ms since its write may land after the calls return.
        File saved = new File(context.getDataDir(), "shared_prefs/" + DownloadUtils.PREFERENCES_NAME + ".xml");
        assertTrue(device.waitUntil(5000, () -> {
            try {
                String xml = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
                // The URLs are matched with a backslash before the slash, as they appear in the
                // stored text; id 2 and URL b must be present and id 1 and URL a gone.
                return xml.contains("<string>2</string>") && !xml.contains("<string>1</string>") && xml.contains("b\\/game.apk") && !xml.contains("a\\/game.apk");
            } catch (IOException e) {
                return false;
            }
        }));
    }

    /**
     * Builds chooser params for one file of the given MIME type in MODE_OPEN without capture;
     * title, filename hint and createIntent are null, so only the accept type and mode carry
     * information.
     */
    private static WebChromeClient.FileChooserParams accepting(String type) {
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{type};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
    }
}
