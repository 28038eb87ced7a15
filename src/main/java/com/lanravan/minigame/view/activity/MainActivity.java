/*
 * Loads the main menu and a system notice from the server when created, then builds the bottom
 * navigation and a pager with one fragment per menu type that has a page. Menu item ids equal
 * pager positions, so selecting an item just moves the pager. tabOfMenuType is filled when the
 * menu arrives and read by showTab. EventBus messages log the user out or switch tabs, and a tab
 * switch that arrives before the menu does nothing. Registration and presenter views begin in
 * onCreate and end in onDestroy.
 */
package com.lanravan.minigame.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanravan.minigame.base.BaseActivity;
import com.lanravan.minigame.base.CommonContract;
import com.lanravan.minigame.base.SysNotiContract;
import com.lanravan.minigame.databinding.ActivityMainBinding;
import com.lanravan.minigame.entity.MainMenu;
import com.lanravan.minigame.entity.SysNotiBean;
import com.lanravan.minigame.enums.MainMenuType;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.presenter.SysNotiPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.TokenUtils;
import com.lanravan.minigame.view.fragment.common.CommonFragment;
import com.lanravan.minigame.view.fragment.mine.ActiveFragment;
import com.lanravan.minigame.view.fragment.mine.MineFragment;
import com.lanravan.minigame.view.fragment.mine.MiniGameFragment;
import com.lanravan.minigame.view.fragment.mine.VideoFragment;
import com.lanravan.minigame.widget.SystemNotiDialog;
import com.xuexiang.xutil.tip.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页: one tab per entry of the server's main menu, over a pager that does not scroll.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements CommonContract.View<MainMenu>, SysNotiContract.View {

    /**
     * Created and attached in onCreate; detached in onDestroy.
     */
    private CommonPresenter<MainMenu> mPresenter;
    /** Each menu type's tab: 活动, where the sign-in task is, and 小游戏, where the mini games are. */
    private final Map<String, Integer> tabOfMenuType = new HashMap<>();
    /**
     * Created with the activity but only given its view in onCreate.
     */
    private final SysNotiContract.Presenter sysNotiPresenter = new SysNotiPresenter(ReturnType.JSON);

    @Override
    protected ActivityMainBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy; onMessage is the subscriber.
        EventBus.getDefault().register(this);
        mPresenter = new CommonPresenter<>(ReturnType.JSON);
        mPresenter.takeView(this);
        // The response arrives in onCommonData.
        mPresenter.commonData(RequestType.MAIN_MENU, JsonUtils.createPostJson());
        sysNotiPresenter.takeView(this);
        sysNotiPresenter.sysNoti(JsonUtils.createPostJson());
    }

    @Override
    public void onSysNoti(SysNotiBean data) {
        // Every notice response opens a new dialog.
        new SystemNotiDialog(this, data).show();
    }

    @Override
    public void onCommonData(int action, MainMenu menu) {
        // Stored before the tabs are built, so it is set even when no menu type has a page.
        AppUtils.mainMenu = menu;
        List<Fragment> fragments = new ArrayList<>();
        Menu tabs = binding.includeMain.bottomNavigation.getMenu();
        // Clearing lets a repeated response rebuild the tabs instead of appending to them.
        tabs.clear();
        for (MainMenu.Menu item : menu.getData()) {
            Fragment fragment = createTab(item.getMenu_type());
            if (fragment != null) {
                // Only types with a page get an index. For example, three menu entries whose
                // middle type has no page give ids 0 and 1. A duplicate type keeps the index of
                // its last entry.
                tabOfMenuType.put(item.getMenu_type(), fragments.size());
                // The item id and order both equal the fragment index, which the selection
                // listener uses as the pager position.
                tabs.add(Menu.NONE, fragments.size(), fragments.size(), item.getMenu_name());
                fragments.add(fragment);
            }
        }
        binding.includeMain.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // fragment 1.1 creates a fragment of a plain (not reordered) transaction before adding
            // it, so isAdded() is false in its onCreate; each tab is added first in a reordered
            // transaction under the adapter's own tag, which the adapter then finds.
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                if (!fragments.get(position).isAdded()) {
                    getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                            .add(container.getId(), fragments.get(position), "android:switcher:" + container.getId() + ":" + position)
                            .commitNowAllowingStateLoss();
                }
                // The tag used above matches the one FragmentPagerAdapter builds from its default
                // item id (the position), so super finds the fragment already added instead of
                // adding it again.
                return super.instantiateItem(container, position);
            }
        });
        // Keeps every page alive, e.g. a limit of 5 for five tabs; the max of 1 covers an empty
        // menu.
        binding.includeMain.viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        binding.includeMain.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            // No smooth scrolling, so the page jumps straight to the chosen tab.
            binding.includeMain.viewPager.setCurrentItem(item.getItemId(), false);
            // Returning true marks the tapped item as selected.
            return true;
        });
    }

    /**
     * The tab page for a menu type, or null for a type that has no page.
     */
    private Fragment createTab(String menuType) {
        switch (menuType) {
            case MainMenuType.MINI_HOME:
                // CommonFragment builds rows only for "5" (the mine menu's rows; "2" builds none).
                return CommonFragment.newInstance(MainMenuType.MINI_MINE);
            case MainMenuType.MINI_ACTIVE:
                // The fragment receives its own menu type.
                return ActiveFragment.newInstance(menuType);
            case MainMenuType.MINI_MALL:
                return new MiniGameFragment();
            case MainMenuType.MINI_VIDEO:
                return new VideoFragment();
            case MainMenuType.MINI_MINE:
                return MineFragment.newInstance(menuType);
            default:
                return null;
        }
    }

    /**
     * MAIN delivery runs the logout and tab changes on the UI thread, whatever thread posted the
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventBusMessage message) {
        // Comparing from the literal keeps a null message text from throwing.
        if ("reLogin".equals(message.getMessage())) {
            TokenUtils.handleLogoutSuccess(this);
        } else if ("withdrawMessage".equals(message.getMessage())) {
            // 前往 in the withdraw page's sign-in dialog: that page closes and the 活动 tab shows.
            showTab(MainMenuType.MINI_ACTIVE);
        } else if ("tryPlay".equals(message.getMessage())) {
            // The 玩小游戏 task: the 小游戏 tab shows.
            showTab(MainMenuType.MINI_MALL);
        }
    }

    private void showTab(String menuType) {
        // Null while the menu has not arrived, or when the menu has no page for that type; then
        // nothing changes.
        Integer tab = tabOfMenuType.get(menuType);
        if (tab != null) {
            // Selecting the item triggers the listener set in onCommonData, which moves the pager,
            // so the tab and the page stay in step.
            binding.includeMain.bottomNavigation.setSelectedItemId(tab);
        }
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void showMessage(String msg) {
        // Messages from either presenter appear as a toast.
        ToastUtils.toast(msg);
    }

    @Override
    protected void onDestroy() {
        // Unregistering and dropping both views detaches this activity from EventBus and the
        // presenters before it is destroyed.
        EventBus.getDefault().unregister(this);
        mPresenter.dropView();
        sysNotiPresenter.dropView();
        super.onDestroy();
    }
}
