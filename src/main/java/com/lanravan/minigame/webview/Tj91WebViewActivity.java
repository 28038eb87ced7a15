package com.lanravan.minigame.webview;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanravan.minigame.databinding.Activity91TjBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.utils.DownloadUtils;

import java.util.Locale;

/**
 * 91淘金 game page: shows the Intent extra {@link Constant#URL} full screen. Pull down reloads;
 * APK links and downloads go to the system download manager; back goes back in the page history
 * before it closes the screen.
 */
public class Tj91WebViewActivity extends AppCompatActivity {

    private Activity91TjBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Activity91TjBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showGamePage(this, binding.webView, binding.swipeRefreshLayout, null);
    }

    /**
     * Shows the Intent's {@link Constant#URL} in a game page's web view: JavaScript and DOM storage
     * on; APK links and downloads to the system download manager, their progress to the handler
     * when one is given; pull down reloads; back goes back in the page history before it closes
     * the screen.
     */
    @SuppressLint("SetJavaScriptEnabled")
    static void showGamePage(AppCompatActivity activity, WebView webView, SwipeRefreshLayout refresh, Handler downloadHandler) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (isApk(url)) {
                    DownloadUtils.startDownload(activity, url, null, downloadHandler);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                refresh.setRefreshing(false);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                DownloadUtils.startDownload(activity, url, null, downloadHandler));
        refresh.setOnRefreshListener(webView::reload);
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.finish();
                }
            }
        });
        String url = activity.getIntent().getStringExtra(Constant.URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * True when the URL's path (query string left out) ends in ".apk".
     */
    static boolean isApk(String url) {
        String path = Uri.parse(url).getPath();
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".apk");
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
