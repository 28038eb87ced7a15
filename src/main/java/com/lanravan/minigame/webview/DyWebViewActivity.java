package com.lanravan.minigame.webview;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanravan.minigame.databinding.ActivityGameWebviewBinding;
import com.lanravan.minigame.utils.WebChoosePicUtil;
import com.lanravan.minigame.widget.MyWebView;

/**
 * 游戏 page: shows the Intent extra Constant.URL under a toolbar that carries the page
 * title, with a thin progress bar while loading or downloading; otherwise as the 91淘金 page (see
 * Tj91WebViewActivity.showGamePage), and a page's file input picks an image or video.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyWebView webView = binding.myWebView;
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
        Tj91WebViewActivity.showGamePage(this, webView, binding.swipeRefreshLayout, downloadHandler);
        binding.ivBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        choosePic.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        binding.myWebView.destroy();
        super.onDestroy();
    }
}
