/*
 * Runs once at process start to prepare everything the rest of the app reaches through static
 * calls. It stores itself in sApp, starts the UI, util and storage libraries, then registers every
 * page class with the XPage framework using BaseActivity as the host. It then builds one
 * OkHttpClient carrying the route interceptor and hands it to both OkGo and RxVolley, and finally
 * starts sharing and update support. The static accessors read sApp, so they only give real values
 * once onCreate has run.
 */
package com.lanravan.minigame;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.lanravan.minigame.api.RetrofitServiceManager;
import com.lanravan.minigame.base.BaseActivity;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.utils.TokenUtils;
import com.lanravan.minigame.utils.UShareUtils;
import com.lanravan.minigame.view.fragment.common.CommonFragment;
import com.lanravan.minigame.view.fragment.mine.ActiveFragment;
import com.lanravan.minigame.view.fragment.mine.AdCoFragment;
import com.lanravan.minigame.view.fragment.mine.AddAddressFragment;
import com.lanravan.minigame.view.fragment.mine.AgentAdFragment;
import com.lanravan.minigame.view.fragment.mine.BillFragment;
import com.lanravan.minigame.view.fragment.mine.BusinessCoFragment;
import com.lanravan.minigame.view.fragment.mine.ContactServiceFragment;
import com.lanravan.minigame.view.fragment.mine.FeedbackFragment;
import com.lanravan.minigame.view.fragment.mine.GameHomeFragment;
import com.lanravan.minigame.view.fragment.mine.ImagePreviewFragment;
import com.lanravan.minigame.view.fragment.mine.InputInviteFragment;
import com.lanravan.minigame.view.fragment.mine.IntegralFragment;
import com.lanravan.minigame.view.fragment.mine.LogOutFragment;
import com.lanravan.minigame.view.fragment.mine.LoginFragment;
import com.lanravan.minigame.view.fragment.mine.LuckDetailFragment;
import com.lanravan.minigame.view.fragment.mine.MineFragment;
import com.lanravan.minigame.view.fragment.mine.MiniGameFragment;
import com.lanravan.minigame.view.fragment.mine.ModifyPayPwdFragment;
import com.lanravan.minigame.view.fragment.mine.ModifyPhoneFragment;
import com.lanravan.minigame.view.fragment.mine.MyBillFragment;
import com.lanravan.minigame.view.fragment.mine.NovelFragment;
import com.lanravan.minigame.view.fragment.mine.PaySettingFragment;
import com.lanravan.minigame.view.fragment.mine.RealNameAuthFragment;
import com.lanravan.minigame.view.fragment.mine.RechargeFragment;
import com.lanravan.minigame.view.fragment.mine.RewardVideoFragment;
import com.lanravan.minigame.view.fragment.mine.SettingFragment;
import com.lanravan.minigame.view.fragment.mine.ShareFragment;
import com.lanravan.minigame.view.fragment.mine.SystemMsgFragment;
import com.lanravan.minigame.view.fragment.mine.VideoFragment;
import com.lanravan.minigame.view.fragment.mine.VoiceRecordFragment;
import com.lanravan.minigame.view.fragment.mine.WithdrawFragment;
import com.lanravan.minigame.view.fragment.mine.WithdrawRecordFragment;
import com.lanravan.minigame.webview.CommonWebFragment;
import com.kymjs.rxvolley.RxVolley;
import com.lzy.okgo.OkGo;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageConfig;
import com.xuexiang.xpage.core.PageInfo;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

import update.UpdateAppUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The application: sets up storage, the login state, the page registry and the SDKs that the
 * utils use.
 */
public class MyApp extends Application {

    /**
     * Assigned in onCreate and never cleared; null before that, which getAppContext and isDebug
     * check for but getApplication does not.
     */
    private static MyApp sApp;

    /**
     * Every page that opens by name (its @Page name) or by class.
     */
    private static final List<Class<? extends XPageFragment>> PAGES = List.of(
            CommonFragment.class,
            ActiveFragment.class,
            AdCoFragment.class,
            AddAddressFragment.class,
            AgentAdFragment.class,
            BillFragment.class,
            BusinessCoFragment.class,
            ContactServiceFragment.class,
            FeedbackFragment.class,
            GameHomeFragment.class,
            ImagePreviewFragment.class,
            InputInviteFragment.class,
            IntegralFragment.class,
            LogOutFragment.class,
            LoginFragment.class,
            LuckDetailFragment.class,
            MineFragment.class,
            MiniGameFragment.class,
            ModifyPayPwdFragment.class,
            ModifyPhoneFragment.class,
            MyBillFragment.class,
            NovelFragment.class,
            PaySettingFragment.class,
            RealNameAuthFragment.class,
            RechargeFragment.class,
            RewardVideoFragment.class,
            SettingFragment.class,
            ShareFragment.class,
            SystemMsgFragment.class,
            VideoFragment.class,
            VoiceRecordFragment.class,
            WithdrawFragment.class,
            WithdrawRecordFragment.class,
            CommonWebFragment.class);

    /**
     * The order matters: sApp is set before any library init, so code reached from those calls
     * that asks MyApp for a context already finds one.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        XUI.init(this);
        XUtil.init(this);
        MMKVUtils.init(this);
        TokenUtils.init(this);
        // The lambda turns each class of PAGES into a PageInfo in list order, so a new page only
        // needs its class added to PAGES; BaseActivity is the activity that hosts the pages.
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
        // A single client is built and passed to both OkGo and RxVolley, so requests from either
        // library go through the same route interceptor.
        OkHttpClient routed = new OkHttpClient.Builder().addInterceptor(RetrofitServiceManager.createRouteInterceptor()).build();
        // OkGo is initialised with the application before its client is replaced; the chained
        // calls keep that order.
        OkGo.getInstance().init(this).setOkHttpClient(routed);
        RxVolley.setOkHttpClient(routed);
        UShareUtils.getInstance().init();
        UpdateAppUtils.init(this);
    }

    /**
     * Returns null if called before onCreate.
     */
    public static Application getApplication() {
        return sApp;
    }

    public static Context getAppContext() {
        return sApp == null ? null : sApp.getApplicationContext();
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the manifest flags: with that bit set the AND is nonzero
     * and the result is true. It is false before onCreate.
     */
    public static boolean isDebug() {
        return sApp != null && (sApp.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
