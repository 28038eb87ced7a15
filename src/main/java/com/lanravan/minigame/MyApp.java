package com.lanravan.minigame;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.lanravan.minigame.api.RetrofitServiceManager;
import com.lanravan.minigame.base.BaseActivity;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.utils.TokenUtils;
import com.lanravan.minigame.utils.UShareUtils;
import com.lanravan.minigame.view.fragment.mine.LoginFragment;
import com.lanravan.minigame.webview.CommonWebFragment;
import com.kymjs.rxvolley.RxVolley;
import com.lzy.okgo.OkGo;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageConfig;
import com.xuexiang.xpage.core.PageInfo;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The application: sets up storage, the login state, the page registry and the SDKs that the
 * utils use.
 */
public class MyApp extends Application {

    private static MyApp sApp;

    /**
     * Every page that opens by name (its @Page name) or by class.
     */
    private static final List<Class<? extends XPageFragment>> PAGES = List.of(
            LoginFragment.class,
            CommonWebFragment.class);

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        XUI.init(this);
        XUtil.init(this);
        MMKVUtils.init(this);
        TokenUtils.init(this);
        PageConfig.getInstance()
                .setPageConfiguration(context -> {
                    List<PageInfo> pages = new ArrayList<>();
                    for (Class<? extends XPageFragment> page : PAGES) {
                        pages.add(PageInfo.of(page));
                    }
                    return pages;
                })
                .setContainActivityClazz(BaseActivity.class)
                .init(this);
        OkHttpClient routed = new OkHttpClient.Builder().addInterceptor(RetrofitServiceManager.createRouteInterceptor()).build();
        OkGo.getInstance().init(this).setOkHttpClient(routed);
        RxVolley.setOkHttpClient(routed);
        UShareUtils.getInstance().init();
    }

    public static Application getApplication() {
        return sApp;
    }

    public static Context getAppContext() {
        return sApp == null ? null : sApp.getApplicationContext();
    }

    public static boolean isDebug() {
        return sApp != null && (sApp.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
