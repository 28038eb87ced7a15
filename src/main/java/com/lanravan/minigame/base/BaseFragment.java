/*
 * Base for the app's XPage pages. inflateView asks the subclass for its view binding and keeps it
 * in binding. initPage then runs initTitle, initViews and initListeners in that order.
 */
package com.lanravan.minigame.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanravan.minigame.R;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.actionbar.TitleUtils;

/**
 * Base page: the layout comes from viewBindingInflate and the default title bar shows the page
 * title with a back arrow that pops the page.
 */
public abstract class BaseFragment<B extends ViewBinding> extends XPageFragment {

    protected B binding;

    protected abstract B viewBindingInflate(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    protected View inflateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // binding stays null until the framework calls inflateView, so getBinding returns null
        // before then.
        binding = viewBindingInflate(inflater, container);
        return binding.getRoot();
    }

    public B getBinding() {
        return binding;
    }

    @Override
    protected void initPage() {
        // The title bar is added first, so initViews and initListeners run on a root that already
        // holds it.
        initTitle();
        initViews();
        initListeners();
    }

    protected TitleBar initTitle() {
        // Assumes the root view is a ViewGroup; the bar is added into it dynamically.
        TitleBar titleBar = TitleUtils.addTitleBarDynamic((ViewGroup) getRootView(), getPageTitle(), view -> popToBack());
        titleBar.setLeftImageResource(R.mipmap.arrow_left);
        return titleBar;
    }
}
