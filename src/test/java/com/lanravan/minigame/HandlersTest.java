package com.lanravan.minigame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.utils.DownloadUtils;
import com.lanravan.minigame.view.activity.LoginActivity;
import com.lanravan.minigame.webview.DyWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest {

    @Rule
    public final Device device = new Device();

    @Test
    public void aPageSaysWhenTheNetworkIsGone() {
        device.launch(LoginActivity.class);
        device.network("off");

        assertEquals("网络异常，请检查网络", Device.toast());
    }

    @Test
    public void aWebPagesFileInputGetsThePickedImage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DyWebViewActivity.class).putExtra(Constant.URL, "https://example.com/wall");
        DyWebViewActivity wall = device.launch(DyWebViewActivity.class, intent);
        WebView web = (WebView) device.find("my_web_view");
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        Uri[][] picked = new Uri[1][];
        ValueCallback<Uri[]> input = uris -> picked[0] = uris;

        assertTrue(chrome.onShowFileChooser(web, input, new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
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
        }));
        device.settle();
        Intent chooser = device.toOtherApps.get(device.toOtherApps.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(wall).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, picked[0]);
    }

    @Test
    public void anApkDownloadsProgressShowsOnTheWallPageUntilItIsDone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DyWebViewActivity.class).putExtra(Constant.URL, "https://example.com/wall");
        device.launch(DyWebViewActivity.class, intent);
        WebView web = (WebView) device.find("my_web_view");
        shadowOf(web).getDownloadListener().onDownloadStart("https://example.com/game.apk", "", "", "application/vnd.android.package-archive", 2048);
        DownloadManager downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        long id = DownloadUtils.URL_MAP.get("https://example.com/game.apk");
        ProgressBar bar = (ProgressBar) device.find("progress_bar");
        assertTrue(bar.isShown());

        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        device.settle();

        assertFalse(bar.isShown());
        assertFalse(DownloadUtils.URL_MAP.containsKey("https://example.com/game.apk"));
    }
}
