/*
 * Base activity for XPage screens: it wraps the context with ViewPump, builds its content from an
 * optional ViewBinding, sets dark status-bar icons and records itself in the ActivityUtil stack on
 * creation. Subclasses override viewBindingInflate to supply a binding. The page-opening helpers
 * wrap CoreSwitchBean, and slide-back registration depends on a flag read from the launching
 * intent.
 */
package com.lanravan.minigame.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import com.lanravan.minigame.utils.ActivityUtil;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.slideback.SlideBack;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BaseActivity<Binding extends ViewBinding> extends XPageActivity {

    protected Binding binding;

    /**
     * Subclasses override this to inflate their binding; the default null makes getCustomRootView
     * return null as well.
     */
    protected Binding viewBindingInflate(LayoutInflater inflater) {
        return null;
    }

    /**
     * key为是否支持侧滑返回
     */
    public static final String KEY_SUPPORT_SLIDE_BACK = "key_support_slide_back";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected View getCustomRootView() {
        binding = viewBindingInflate(getLayoutInflater());
        return binding == null ? null : binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //初始化沉浸式
        initStatusBarStyle();
        super.onCreate(savedInstanceState);
        //添加到Activity栈
        ActivityUtil.getAppManager().addActivity(this);
    }

    public Binding getBinding() {
        return binding;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected void initStatusBarStyle() {
        // setSystemUiVisibility replaces every earlier visibility flag with the light-status-bar
        // flag alone.
        Window window = getWindow();
        //状态栏字体深色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    public <T extends XPageFragment> T openPage(Class<T> clazz, boolean addToBackStack) {
        // The cast is unchecked; the class passed in decides T.
        return (T) openPage(new CoreSwitchBean(clazz).setAddToBackStack(addToBackStack));
    }

    public <T extends XPageFragment> T openNewPage(Class<T> cls) {
        return (T) this.openPage(new CoreSwitchBean(cls).setNewActivity(true));
    }

    public <T extends XPageFragment> T switchPage(Class<T> cls) {
        // Opens the page without adding it to the back stack.
        return this.openPage(cls, false);
    }

    public String serializeObject(Object object) {
        // Converts through the SerializationService registered with XRouter, producing a JSON
        // string.
        return XRouter.getInstance().navigation(SerializationService.class).object2Json(object);
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }

    /**
     * 注册侧滑返回
     */
    protected void registerSlideBack() {
        if (isSupportSlideBack()) {
            // Edge mode is chosen by layout direction, and a completed slide calls popPage.
            SlideBack.with(this)
                    .haveScroll(true)
                    .edgeMode(ResUtils.isRtl() ? 1 : 0)
                    .callBack(this::popPage)
                    .register();
        }
    }

    protected void unregisterSlideBack() {
        if (isSupportSlideBack()) {
            SlideBack.unregister(this);
        }
    }

    /**
     * 是否支持侧滑返回
     *
     * @return true 支持 false 禁止
     */
    protected boolean isSupportSlideBack() {
        CoreSwitchBean switchBean = getIntent().getParcelableExtra("SwitchBean");
        // Defaults to true when the intent has no SwitchBean, the bean has no bundle, or the
        // bundle lacks the key; only an explicit false disables sliding.
        return switchBean == null || switchBean.getBundle() == null || switchBean.getBundle().getBoolean(KEY_SUPPORT_SLIDE_BACK, true);
    }


}
