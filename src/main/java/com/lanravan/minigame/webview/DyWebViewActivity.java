package com.lanravan.minigame.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.lanravan.minigame.databinding.ActivityGameWebviewBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.utils.DownloadUtils;
import com.lanravan.minigame.widget.MyWebView;

/**
 * 游戏 page: shows the Intent extra {@link Constant#URL} under a toolbar that carries the page
 * title, with a thin progress bar while loading. Pull down reloads; APK links and downloads go to
 * the system download manager; the back arrow and back press go back in the page history before
 * they close the screen.
 */
public class DyWebViewActivity extends AppCompatActivity {

    private ActivityGameWebviewBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyWebView webView = binding.myWebView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (Tj91WebViewActivity.isApk(url)) {
                    DownloadUtils.startDownload(DyWebViewActivity.this, url, null, null);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides once the page reports 100%.
                binding.progressBar.setProgress(newProgress);
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.toolbarTitle.setText(title);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                DownloadUtils.startDownload(this, url, null, null));

        binding.swipeRefreshLayout.setOnRefreshListener(webView::reload);
        binding.ivBack.setOnClickListener(v -> goBack());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        });

        String url = getIntent().getStringExtra(Constant.URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private void goBack() {
        if (binding.myWebView.canGoBack()) {
            binding.myWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        binding.myWebView.destroy();
        super.onDestroy();
    }
}
