/*
 * Shows one web page in a WebView with JavaScript enabled, under a title taken from the page's
 * arguments. initViews reads the arguments and loads the page. initListeners wires the back button
 * to pop the fragment and pull-to-refresh to reload the page.
 */
package com.lanravan.minigame.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.lanravan.minigame.base.BaseFragment;
import com.lanravan.minigame.databinding.FragmentCommonWebBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 网页: its argument "key_url" is a Bundle with the page's "url" and "title".
 */
@Page(name = "网页", anim = CoreAnim.none)
public class CommonWebFragment extends BaseFragment<FragmentCommonWebBinding> {

    @Override
    protected FragmentCommonWebBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommonWebBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // No TitleBar is provided; the layout's own toolbarTitle and ivBack act as the header
        // instead.
        return null;
    }

    @Override
    protected void initViews() {
        // If the arguments or the nested Bundle are missing, the method returns early, leaving the
        // title empty and the WebView blank.
        Bundle page = getArguments() == null ? null : getArguments().getBundle("key_url");
        if (page == null) {
            return;
        }
        binding.toolbarTitle.setText(page.getString("title"));
        // A plain WebViewClient makes link taps load inside this WebView rather than being handed
        // to an external browser.
        binding.myWebView.setWebViewClient(new WebViewClient());
        binding.myWebView.getSettings().setJavaScriptEnabled(true);
        binding.myWebView.loadUrl(page.getString("url"));
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> popToBack());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.myWebView.reload();
            // The spinner is cleared as soon as the reload starts, not when the page has finished
            // loading.
            binding.swipeRefreshLayout.setRefreshing(false);
        });
    }
}
