package com.lanravan.minigame.view.activity;

import android.os.Bundle;

import com.lanravan.minigame.base.BaseActivity;
import com.lanravan.minigame.webview.CommonWebFragment;
import com.xuexiang.xpage.core.CoreSwitchBean;

/**
 * Shows a web page: the Intent extra "key_url" is a Bundle with "url" and "title", handed on to
 * CommonWebFragment as its argument of the same key.
 */
public class CommonWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = new Bundle();
        arguments.putBundle("key_url", getIntent().getBundleExtra("key_url"));
        openPage(new CoreSwitchBean(CommonWebFragment.class).setBundle(arguments).setAddToBackStack(false));
    }
}
