package com.lanravan.minigame.webview;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanravan.minigame.databinding.ActivityGameWebviewBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.utils.DownloadUtils;
import com.lanravan.minigame.utils.WebChoosePicUtil;
import com.lanravan.minigame.widget.MyWebView;

/**
 * 游戏 page: shows the Intent extra {@link Constant#URL} under a toolbar that carries the page
 * title, with a thin progress bar while loading or downloading. Pull down reloads; APK links and
 * downloads go to the system download manager; a page's file input picks an image or video; the back arrow and back press go back in the page history before
 * they close the screen.
 */
public class DyWebViewActivity extends AppCompatActivity {

    private ActivityGameWebviewBinding binding;
    private final WebChoosePicUtil choosePic = new WebChoosePicUtil(this);
    /**
     * Shows an APK download's progress (DownloadChangeObserver's messages) in the progress bar.
     */
    private final Handler downloadHandler = new Handler(Looper.getMainLooper(), msg -> {
        binding.progressBar.setProgress(msg.arg2);
        binding.progressBar.setVisibility(msg.arg1 == DownloadManager.STATUS_SUCCESSFUL ? View.GONE : View.VISIBLE);
        return true;
    });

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
                    DownloadUtils.startDownload(DyWebViewActivity.this, url, null, downloadHandler);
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

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                choosePic.choiceFile(String.join(",", params.getAcceptTypes()), null, filePathCallback);
                return true;
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                DownloadUtils.startDownload(this, url, null, downloadHandler));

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        choosePic.onActivityResult(requestCode, resultCode, data);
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
