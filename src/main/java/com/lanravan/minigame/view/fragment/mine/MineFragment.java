/*
 * Builds the "mine" page as one RecyclerView whose rows come from a server menu, and routes row
 * clicks to web pages, app pages or third-party offer-wall SDKs. initViews sets up the list and
 * asks the common presenter for the SECOND_MENU data; onCommonData caches that menu in AppUtils
 * and initMineData turns it into typed rows in the list shared with MineAdapter. A second
 * presenter loads member info on every onStart, on pull-to-refresh and on matching EventBus
 * messages, and onMemberInfo stores it and redraws the list. The EventBus subscription lives from
 * onStart to onStop, and both presenters are detached in onDestroy.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.component.dly.xzzq_ywsdk.YwSDK;
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity;
import com.lanravan.minigame.MyApp;
import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.base.MemberContract;
import com.lanravan.minigame.databinding.FragmentHomeBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.MemberBean;
import com.lanravan.minigame.entity.SecondList;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.presenter.MemberPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.GameUrlUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.view.adapter.entity.MineAdapter;
import com.lanravan.minigame.view.adapter.entity.RvBeanEntity;
import com.lanravan.minigame.webview.CommonWebFragment;
import com.lanravan.minigame.webview.DyWebViewActivity;
import com.lanravan.minigame.webview.Tj91WebViewActivity;
import com.google.gson.JsonObject;
import com.pceggs.workwall.util.PceggsWallUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xianwan.sdklibrary.helper.XWAdSdk;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xyxcpl.sdk.XYXSDK;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment with no entry animation that holds two presenters: the inherited mPresenter for the
 * menu request and memberPresenter for member info.
 */
@Page(anim = CoreAnim.none)
public class MineFragment extends BaseCommonFragment<FragmentHomeBinding, SecondList> implements MemberContract.View {

    /**
     * eventReceive matches these message strings, plus "refreshUser", and answers each one by
     * reloading member info.
     */
    public static final String REAL_NAME_REQUEST = "realNameAuth";
    public static final String WX_AUTH_REQUEST = "wxAuth";
    public static final String INPUT_INVITE_REQUEST = "inputInviteCode";
    public static final String ADD_ADDRESS_REQUEST = "addAddress";
    public static final String MGC_GOLD = "mgcGold";
    MineAdapter mineAdapter;
    /**
     * Kept apart from mPresenter so member info arrives through onMemberInfo instead of
     * onCommonData; attached in onStart and dropped in onDestroy.
     */
    private final MemberContract.Presenter memberPresenter = new MemberPresenter(ReturnType.JSON);
    /**
     * The same list instance is handed to MineAdapter, so it is cleared and refilled in place;
     * replacing it would leave the adapter showing the old list.
     */
    private final List<RvBeanEntity> rvBeanEntity = new ArrayList<>();
    /**
     * Defaults to "0" and is sent as the "type" field of every SECOND_MENU request.
     */
    String mainPageType = "0";
    /**
     * Only tj91Game assigns this; the other launchers use local intents or SDK calls.
     */
    Intent gameIntent;

    @Override
    protected FragmentHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    /**
     * Runs on every start, so member info is reloaded each time the page becomes visible; the
     * isRegistered check prevents a double registration, which EventBus rejects.
     */
    @Override
    public void onStart() {
        super.onStart();
        memberPresenter.takeView(this);
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshMemberInfo();
    }

    /**
     * Delivered on the main thread, so it can start requests directly; messages not listed fall
     * through and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(EventBusMessage message) {
        switch (message.getMessage()) {
            case REAL_NAME_REQUEST:
            case WX_AUTH_REQUEST:
            case INPUT_INVITE_REQUEST:
            case ADD_ADDRESS_REQUEST:
            case MGC_GOLD:
            case "refreshUser":
                refreshMemberInfo();
                break;
        }
    }

    /**
     * Menu data comes back typed as SecondList through onCommonData.
     */
    @Override
    public CommonPresenter<SecondList> initPresenter() {
        CommonPresenter<SecondList> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    /**
     * Returning null means the page shows no title bar.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * The list is built before querySecondMenu so mineAdapter exists by the time the menu response
     * reaches initMineData.
     */
    @Override
    protected void initViews() {
        initRecyclerView();
        if (getArguments() != null) {
            // Bundle.getString with a default returns "0" both when the key is missing and when it
            // holds null, so newInstance(null) still sends type "0".
            mainPageType = getArguments().getString(Constant.TYPE, "0");
        }
        querySecondMenu();
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Posts the base JSON body with no extra fields; the answer arrives in onMemberInfo.
     */
    private void refreshMemberInfo() {
        JsonObject post = JsonUtils.createPostJson();
        memberPresenter.memberInfo(post);
    }

    private void querySecondMenu() {
        JsonObject post = JsonUtils.createPostJson();
        post.addProperty("type", mainPageType);
        mPresenter.commonData(RequestType.SECOND_MENU, post);
    }

    /**
     * 新实例的创建
     *
     * @param type 二级页面类型
     * @return MineFragment实例
     */
    public static MineFragment newInstance(String type) {
        // The type is stored under Constant.TYPE, the same key initViews reads back.
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(Constant.TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        rvBeanEntity.clear();
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mineAdapter = new MineAdapter(rvBeanEntity);
        binding.recyclerView.setAdapter(mineAdapter);
        // The item types here match the row type codes set in initMineData (6 SDK games, 8/9
        // extra menus, 2/5/7 header, system messages and common menu); type 11 banner rows are
        // handled by the banner listener below.
        mineAdapter.setOnItemClickListener((data, v, code, title, itemType) -> {
            // Any other item type matches no case and the click does nothing.
            switch (itemType) {
                case 6:
                    openGamePage(code);
                    break;
                case 8:
                case 9:
                    openNewPage(code);
                    break;
                case 2:
                case 5:
                case 7:
                    // With a user id, "new_page" opens the lead URL only when it is non-empty, and
                    // it returns either way. Without a user id, a "reLogin" event is posted and
                    // nothing opens.
                    if ("new_page".equals(code)) {
                        if (!TextUtils.isEmpty(Constant.USER_ID_VALUE)) {
                            String leadUrl = AppUtils.getMemberInfo().getLead_info().getLeadUrl();
                            if (!TextUtils.isEmpty(leadUrl)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", leadUrl);
                                bundle.putString("title", title);
                                openNewPage(CommonWebFragment.class, "key_url", bundle);
                            }
                            return;
                        } else {
                            EventBus.getDefault().post(new EventBusMessage("reLogin"));
                            return;
                        }
                    }
                    if ("me_page".equals(code)) {
                        if (TextUtils.isEmpty(Constant.USER_ID_VALUE)) {
                            EventBus.getDefault().post(new EventBusMessage("reLogin"));
                        } else {
                            Bundle bundle = new Bundle();
                            // The order-list URL is Constant.MY_ORDER_LIST with the stored user id
                            // appended, or with nothing appended if that id is missing from
                            // storage.
                            bundle.putString("url", Constant.MY_ORDER_LIST + MMKVUtils.getString(Constant.USER_ID, ""));
                            bundle.putString("title", title);
                            openNewPage(CommonWebFragment.class, "key_url", bundle);
                        }
                    } else if ("friend_page".equals(code)) {
                        // Two codes are renamed before opening ("friend_page" to "friend",
                        // "system_msg" to "news_page"); every other code is passed to openNewPage
                        // unchanged.
                        openNewPage("friend");
                    } else  if ("system_msg".equals(code)) {
                        openNewPage("news_page");
                    } else {
                        openNewPage(code);
                    }
                    break;
            }
        });
        mineAdapter.setOnBannerAdClickListener(new MineAdapter.OnBannerAdClickListener() {
            @Override
            @SingleClick
            public void onAdItemClick(SecondList.Second.Three_list data, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getDescribe());
                bundle.putString("title", data.getThree_name());
                openNewPage(CommonWebFragment.class, "key_url", bundle);
            }
        });
    }

    /**
     * Game codes not listed here are ignored without any message.
     */
    private void openGamePage(String gameCode) {
        switch (gameCode) {
            case "duoliang":
                dlGame();
                break;
            case "taojin":
                tj91Game();
                break;
            case "xgame":
                xyxGame();
                break;
            case "xianwan":
                xianWanGame();
                break;
            case "xiangwan":
                xwGame();
                break;
            case "yuwan":
                ywGame();
                break;
        }
    }

    /**
     * The user key is APP_ID, an underscore and the user id, so app id "7" with user "42" gives
     * "7_42", and "7_" when no one is logged in.
     */
    private void ywGame() {
        if (!YwSDK.Companion.checkInit()) {
            // The SDK is only initialised once, but refreshOaid runs on every open so the current
            // OAID reaches an already initialised SDK.
            YwSDK.Companion.init(MyApp.getApplication(), Constant.YW_APP_SECRET, Constant.YW_APP_Id, Constant.APP_ID +"_"+ Constant.USER_ID_VALUE, Constant.OAID);
        }
        YwSDK.Companion.refreshOaid(Constant.OAID);
        YwSDK_WebActivity.Companion.open(requireContext());
    }

    private void dlGame() {
        Intent intent = new Intent(requireContext(), DyWebViewActivity.class);
        intent.putExtra(Constant.URL, GameUrlUtils.buildDlUrl(requireContext()));
        startActivity(intent);
    }

    private void xwGame() {
        String oaid;
        String oaidType;
        // From Android 9 (API 28) the OAID is sent with type "oaid"; on older systems the device
        // id is sent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            oaid = Constant.OAID;
            oaidType = "oaid";
        } else {
            oaid = AppUtils.getDeviceId();
            // The type argument then carries three IMEI reads joined by commas: slot 0, slot 1 and
            // the default one, for example "a,b,c".
            oaidType = AppUtils.getImei(requireContext(), 0) + ","
                    + AppUtils.getImei(requireContext(), 1) + ","
                    + AppUtils.getImei(requireContext());
        }
        // The last argument is the app's FileProvider authority string, handed to the SDK as is.
        PceggsWallUtils.loadAd(requireActivity(), Constant.XW_APP_ID, Constant.XW_APP_SECRET, Constant.APP_ID +"_"+ Constant.USER_ID_VALUE, oaid, oaidType, "com.lanravan.minigame.fileprovider");
    }

    private void tj91Game() {
        gameIntent = new Intent(requireContext(), Tj91WebViewActivity.class);
        gameIntent.putExtra(Constant.URL, GameUrlUtils.build91TjUrl());
        startActivity(gameIntent);
    }

    private void xianWanGame() {
        // Unlike ywGame, this initialises the SDK on every open, and its logging follows the app's
        // debug flag.
        XWAdSdk.init(MyApp.getApplication(), Constant.XIANWAN_APP_ID, Constant.XIANWAN_APP_SECRET);
        XWAdSdk.showLOG(MyApp.isDebug());
        // The page config carries the same APP_ID_userId key, page type 0, the app's main colour,
        // a white back arrow and title, and the OAID.
        XWADPage.jumpToAD(new XWADPageConfig.Builder(Constant.APP_ID +"_"+ Constant.USER_ID_VALUE).pageType(0).
                actionBarBgColor(AppUtils.getMainStringColor()).
                actionBarBackImageRes(R.mipmap.back_arrow_white).
                actionBarTitle("痛快赚").
                actionBarTitleColor("#FFFFFF").
                msaOAID(Constant.OAID).
                build());
    }

    private void xyxGame() {
        // Init and show run together on every open, so the SDK always gets the current user key
        // before its page appears.
        XYXSDK.init(Constant.XYX_APP_ID, Constant.XYX_MT_KEY, Constant.APP_ID+"_"+ Constant.USER_ID_VALUE);
        XYXSDK.show(requireActivity(), Constant.OAID);
    }

    /**
     * 下拉刷新
     */
    private void onListRefresh(RefreshLayout refreshLayout) {
        // finishRefresh is called right after both requests are issued, not in their callbacks, so
        // the spinner does not wait for the responses.
        querySecondMenu();
        refreshMemberInfo();
        refreshLayout.finishRefresh();
    }

    /**
     * 初始化个人中心数据
     */
    private void initMineData() {
        // Reads the menu that onCommonData stored in AppUtils just before this call.
        List<SecondList.Second> secondMineMenu = AppUtils.getSecondMineMenu().getData();
        // When the menu is null or empty, no rows are added; the list is redrawn either way.
        if (secondMineMenu != null && secondMineMenu.size() > 0) {
            // Sorts in place by the numeric value of sort, so "10", "2", "3" becomes 2, 3, 10
            // rather than string order; a non-numeric sort value makes parseInt throw
            // NumberFormatException.
            secondMineMenu.sort(Comparator.comparingInt(o -> Integer.parseInt(o.getSort())));
            for (int i = 0; i < secondMineMenu.size(); i++) {
                // Each menu entry adds at most one row, typed by code_bit; unknown code_bit values
                // add nothing, and repeated ones add one row each.
                switch (secondMineMenu.get(i).getCode_bit()) {
                    case "head"://头像昵称菜单
                        rvBeanEntity.add(new RvBeanEntity(2, secondMineMenu.get(i)));
                        break;
                    case "commonly"://常用菜单
                        rvBeanEntity.add(new RvBeanEntity(7, secondMineMenu.get(i)));
                        break;
                    case "sdk_game":
                        rvBeanEntity.add(new RvBeanEntity(6, secondMineMenu.get(i)));
                        break;
                    case "sys_news": //系统消息
                        rvBeanEntity.add(new RvBeanEntity(5, secondMineMenu.get(i)));
                        break;
                    case "else_one":
                        rvBeanEntity.add(new RvBeanEntity(8, secondMineMenu.get(i)));
                        break;
                    case "else_two":
                        rvBeanEntity.add(new RvBeanEntity(9, secondMineMenu.get(i)));
                        break;
                    case "advertising_location"://广告数据
                        rvBeanEntity.add(new RvBeanEntity(11, secondMineMenu.get(i)));
                        break;

                }
            }
        }
        // A full redraw is used because the whole list was cleared and rebuilt.
        mineAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommonData(int typeId, SecondList body) {
        // The rows are cleared for every typeId, but only SECOND_MENU (the request made
        // by querySecondMenu) rebuilds them.
        rvBeanEntity.clear();
        if (typeId == RequestType.SECOND_MENU) {
            // Caching comes first because initMineData reads the menu from AppUtils, not from
            // body.
            AppUtils.setSecondMineMenu(body);
            initMineData();
        }
    }

    @Override
    public void onDestroy() {
        // mPresenter is null-checked while memberPresenter, a final field, always exists.
        if (mPresenter != null) {
            mPresenter.dropView();
        }
        memberPresenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so events are only handled while the fragment is
        // started.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onMemberInfo(MemberBean body) {
        // The member info is stored globally first, then every row is redrawn rather than a single
        // item.
        AppUtils.setMemberInfo(body);
        mineAdapter.notifyDataSetChanged();
    }

}
