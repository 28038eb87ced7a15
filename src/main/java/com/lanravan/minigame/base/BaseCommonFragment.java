/*
 * Base fragment for screens driven by a CommonPresenter: initPage creates the presenter from the
 * subclass, registers a connectivity receiver that reports back through onNetWorkChanged, adds the
 * title bar, then runs view and listener setup. inflateView stores the subclass binding and forces
 * a white, non-translucent status bar with dark icons. onDestroyView releases what initMvp
 * acquired, dropping the presenter's view and unregistering the receiver. openPage routes one
 * argument into PageOption by its runtime type.
 */
package com.lanravan.minigame.base;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lanravan.minigame.R;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.receiver.NetWorkReceiver;
import com.lanravan.minigame.utils.ActivityUtil;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.utils.Utils;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.actionbar.TitleUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.io.Serializable;

public abstract class BaseCommonFragment<Binding extends ViewBinding, T> extends BaseFragment<Binding> implements CommonContract.View<T>, NetWorkReceiver.OnNetWorkChangedListener {

    protected CommonPresenter<T> mPresenter;
    /**
     * Declares its own binding field, hiding the parent's; getBinding is overridden so callers see
     * this one.
     */
    protected Binding binding;
    private NetWorkReceiver mReceiver;//网络状态监听

    public abstract CommonPresenter<T> initPresenter();

    @Override
    protected abstract Binding viewBindingInflate(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    protected View inflateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Subclasses must return a non-null binding, since its root is returned below.
        binding = viewBindingInflate(inflater, container);
        //取消透明状态栏
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏白色
        requireActivity().getWindow().setStatusBarColor(Color.WHITE);
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return binding.getRoot();
    }

    @Override
    public Binding getBinding() {
        return binding;
    }

    @Override
    protected void initPage() {
        // The presenter and receiver are created first, so views and listeners set up later can
        // already use mPresenter; the title bar is in the root before views are initialised.
        initMvp();
        initTitle();
        initViews();
        initListeners();
    }

    private void initMvp() {
        //创建presenter
        mPresenter = initPresenter();
        //创建网络状态监听
        mReceiver = new NetWorkReceiver();
        //添加网络状态变化方法
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        requireContext().registerReceiver(mReceiver, filter);
        mReceiver.setOnNetWorkChangedListener(this);
        // The hosting activity, not the fragment, is added to the ActivityUtil stack.
        ActivityUtil.getAppManager().addActivity(requireActivity());
    }

    @Override
    protected TitleBar initTitle() {
        // Inserts the title bar into the root view with the page title; tapping back calls
        // popToBack.
        TitleBar titleBar = TitleUtils.addTitleBarDynamic((ViewGroup) getRootView(), getPageTitle(), view -> popToBack());
        titleBar.setTitleColor(getResources().getColor(R.color.default_title_color, null));
        titleBar.setBackgroundColor(getResources().getColor(R.color.white, null));
        titleBar.setLeftImageResource(R.mipmap.arrow_left);
        return titleBar;
    }

    /**
     * 配置变化时，若顶部是标题栏则重新创建标题栏
     *
     * @param newConfig 新的配置
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup rootView = (ViewGroup) getRootView();
        // Only a title bar at index 0 is replaced, so the rebuilt bar picks up resources for the
        // new configuration; other layouts are left as they are.
        if (rootView.getChildAt(0) instanceof TitleBar) {
            rootView.removeViewAt(0);
            initTitle();
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so the binding is cleared; the null checks cover a fragment whose
        // initPage never ran.
        binding = null;
        if (mPresenter != null) {
            mPresenter.dropView();
        }
        if (mReceiver != null) {
            requireContext().unregisterReceiver(mReceiver);
        }
    }

    /**
     * 打开新的页面
     */
    @Override
    public Fragment openPage(PageOption pageOption, String key, Object object) {
        // Checks run in order, so Integer is matched before the wider types and Parcelable before
        // Serializable; an object implementing both goes in as Parcelable, and anything else
        // becomes a JSON string. For example, 5L is stored with putLong, while a plain data object
        // is stored as its serialized JSON.
        if (object instanceof Integer) {
            pageOption.putInt(key, (Integer) object);
        } else if (object instanceof Float) {
            pageOption.putFloat(key, (Float) object);
        } else if (object instanceof String) {
            pageOption.putString(key, (String) object);
        } else if (object instanceof Boolean) {
            pageOption.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            pageOption.putLong(key, (Long) object);
        } else if (object instanceof Double) {
            pageOption.putDouble(key, (Double) object);
        } else if (object instanceof Parcelable) {
            pageOption.putParcelable(key, (Parcelable) object);
        } else if (object instanceof Serializable) {
            pageOption.putSerializable(key, (Serializable) object);
        } else {
            pageOption.putString(key, serializeObject(object));
        }
        return pageOption.open(this);
    }

    @Override
    public String serializeObject(Object object) {
        return XRouter.getInstance().navigation(SerializationService.class).object2Json(object);
    }

    @Override
    protected void hideCurrentPageSoftInput() {
        // A detached fragment has no activity, so it returns without touching the keyboard.
        if (getActivity() == null) {
            return;
        }
        View view = getActivity().getCurrentFocus();
        Utils.hideSoftInputClearFocus(view);
    }

    @Override
    public void onNetWorkChanged(int netWorkState) {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }
}
