/*
 * Builds a tab screen whose rows come from a server-defined second-level menu, and turns row taps
 * into page opens, task actions, card draws or launches of third-party game and ad SDKs. The page
 * type from the newInstance arguments decides which menu is used: a menu already cached in
 * AppUtils builds the rows directly, otherwise a SECOND_MENU request is sent and onCommonData
 * caches the reply and rebuilds the rows. Three presenters report back here, for member info, roll
 * ads and common data. The member and ad presenters and the EventBus subscription are attached in
 * onStart. EventBus is released in onStop, and the presenters and the delayed roll-ad task are
 * released in onDestroy.
 */
package com.lanravan.minigame.view.fragment.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.component.dly.xzzq_ywsdk.YwSDK;
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity;
import com.lanravan.minigame.MyApp;
import com.lanravan.minigame.R;
import com.lanravan.minigame.adconfig.RewardAdvancedInfo;
import com.lanravan.minigame.base.AdContract;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.base.MemberContract;
import com.lanravan.minigame.databinding.FragmentHomeBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.MemberBean;
import com.lanravan.minigame.entity.RollAd;
import com.lanravan.minigame.entity.SecondList;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.MainMenuType;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.AdPresenter;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.presenter.MemberPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.GameUrlUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.utils.WechatUtils;
import com.lanravan.minigame.view.adapter.entity.MineAdapter;
import com.lanravan.minigame.view.adapter.entity.RvBeanEntity;
import com.lanravan.minigame.view.fragment.mine.ShareFragment;
import com.lanravan.minigame.webview.CommonWebFragment;
import com.lanravan.minigame.webview.DyWebViewActivity;
import com.lanravan.minigame.webview.Tj91WebViewActivity;
import com.lanravan.minigame.widget.LoadingDialog;
import com.lanravan.minigame.widget.SignInSuccessDialog;
import com.google.gson.JsonObject;
import com.pceggs.workwall.util.PceggsWallUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xianwan.sdklibrary.helper.XWAdSdk;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(anim = CoreAnim.none)
public class CommonFragment extends BaseCommonFragment<FragmentHomeBinding, BaseData> implements MemberContract.View, AdContract.View {

    /**
     * Both presenters use this fragment as their view; they are attached on every onStart and
     * detached only in onDestroy.
     */
    private final MemberContract.Presenter memberPresenter = new MemberPresenter(ReturnType.JSON);
    private final AdContract.Presenter adPresenter = new AdPresenter(ReturnType.JSON);

    /**
     * Row list handed to MineAdapter by reference; the code here changes it in place and follows
     * each change with a notify call.
     */
    private final List<RvBeanEntity> rvBeanEntity = new ArrayList<>();
    MineAdapter rvAdapter;
    /**
     * Page type read from the arguments in initListeners; it stays "0" when no arguments were set.
     */
    String mainPageType = "0";

    /**
     * Dialog shown by showVoiceAd while the voice ad loads.
     */
    private LoadingDialog loadingDialog = null;

    private boolean mIsLoaded = false;

    private RewardAdvancedInfo mRewardAdvancedInfo;
    private final boolean isEnableAdvancedReward = false;
    private boolean mHasShowDownloadActive = false;

    /**
     * EventBusMessage texts that eventReceive switches on; they must equal the posted strings,
     * e.g. watchVideo() posts the same text as WATCH_VIDEO_REQUEST.
     */
    public static final String WX_AUTH_REQUEST = "wxAuth";

    public static final String MGC_GOLD = "mgcGold";
    public static final String WATCH_VIDEO_REQUEST = "watchVideo";
    public static final String INPUT_INVITE_REQUEST = "inputInviteCode";
    public static final String INVITE_FRIEND_REQUEST = "inviteFriends";
    public static final String ADD_ADDRESS_REQUEST = "addAddress";
    public static final String REAL_NAME_REQUEST = "realNameAuth";
    public static final String WX_SHARE_REQUEST = "wxShare";


    @Override
    protected FragmentHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    /**
     * Attaches the views and registers for EventBus each time the fragment starts, then refreshes
     * member info so onMemberInfo redraws the member row; the isRegistered check avoids the
     * exception EventBus throws on a second register of the same subscriber.
     */
    @Override
    public void onStart() {
        super.onStart();
        memberPresenter.takeView(this);
        adPresenter.takeView(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshMemberInfo();
    }


    /**
     * Runs on the main thread. Messages that report a finished profile task reload member info and
     * cards, and WATCH_VIDEO_REQUEST first posts "videoFinish". MGC_GOLD, WX_SHARE_REQUEST and
     * unknown texts do nothing, and a null message text throws NullPointerException in the string
     * switch. Tapping the "short" task calls watchVideo, which posts WATCH_VIDEO_REQUEST, so this
     * fragment receives that message itself while it is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(EventBusMessage event) {
        String message = event.getMessage();
        switch (message) {
            case MGC_GOLD:
                break;
            case INVITE_FRIEND_REQUEST:
                refreshMemberInfo();
                queryAllCard();
                break;
            case ADD_ADDRESS_REQUEST:
            case REAL_NAME_REQUEST:
            case INPUT_INVITE_REQUEST:
            case WX_AUTH_REQUEST:
                refreshMemberInfo();
                queryAllCard();
                break;
            case WATCH_VIDEO_REQUEST:
                EventBus.getDefault().post(new EventBusMessage("videoFinish"));
                refreshMemberInfo();
                queryAllCard();
                break;
            case WX_SHARE_REQUEST:
                break;
        }
    }

    /**
     * Creates the common-data presenter with the JSON return type and attaches this view at once;
     * onDestroy drops mPresenter's view.
     */
    @Override
    public CommonPresenter<BaseData> initPresenter() {
        CommonPresenter<BaseData> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        initRecyclerView();

    }

    /**
     * Reads the page type, then builds rows from the cached menu or requests it. For the active
     * page, a fresh request also loads the roll ads and schedules one more roll-ad query. Cards
     * are queried for the active page in both branches. Any other page type sends no request.
     */
    @Override
    protected void initListeners() {
        if (getArguments() != null) {
            mainPageType = getArguments().getString(Constant.TYPE, "0");
        }
        switch (mainPageType) {
            case MainMenuType.MINI_ACTIVE:
                if (AppUtils.getSecondActiveMenu() == null) {
                    querySecondMenu();
                    queryRollAd();
                    if (handler != null) {
                        // 1000 * 60 = 60 000 ms; the runnable calls queryRollAd once and does not
                        // schedule itself again.
                        handler.postDelayed(runnable, 1000 * 60);
                    }
                } else {
                    initActiveData();
                }
                queryAllCard();
                break;
            case MainMenuType.MINI_MINE:
                if (AppUtils.getSecondMineMenu() == null) {
                    querySecondMenu();
                } else {
                    initMineData();
                }

                break;

        }
    }

    /**
     * Sends the base post body; the reply arrives in onMemberInfo.
     */
    private void refreshMemberInfo() {
        JsonObject postJson = JsonUtils.createPostJson();
        memberPresenter.memberInfo(postJson);
    }

    private void queryAllCard() {
        JsonObject postJson = JsonUtils.createPostJson();
        postJson.addProperty("type", "1");
        // Fetches all cards; the response only redraws the list.
        mPresenter.commonData(RequestType.CLIP_LIST, postJson);
    }


    private void querySecondMenu() {
        JsonObject postJson = JsonUtils.createPostJson();
        postJson.addProperty("type", mainPageType);
        // Fetches the second-level menu for this page type; the response rebuilds the rows.
        mPresenter.commonData(RequestType.SECOND_MENU, postJson);
    }

    /**
     * Clears the rows first so the adapter starts empty; the refresh header is tinted with the
     * app's main color and pull-to-refresh calls onListRefresh.
     */
    private void initRecyclerView() {
        rvBeanEntity.clear();
        binding.refreshLayout.
                setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAdapter = new MineAdapter(rvBeanEntity);
        binding.recyclerView.setAdapter(rvAdapter);
        // The adapter reports each tap with the row's view type, which is the number initMineData
        // gave that menu code_bit. The switch maps it to an action: 2, 5 and 7 open pages, 3, 10
        // and 14 run taskAction, 4 runs collectAction, 6 runs openGamePage, and 8 and 9 open the
        // page named by itemClick. Type 11 and unknown types do nothing.
        rvAdapter.setOnItemClickListener((data, view, itemClick, moduleName, type) -> {
            switch (type) {
                case 2:
                case 5:
                case 7:
                    // Opening the lead page needs a logged-in user; without a user id a "reLogin"
                    // EventBusMessage is posted.
                    if ("new_page".equals(itemClick)) {
                        if (!TextUtils.isEmpty(Constant.USER_ID_VALUE)) {
                            Bundle bundle = new Bundle();
                            // The lead URL comes from the member info that onMemberInfo cached, so
                            // a member-info reply must have arrived first.
                            bundle.putString("url", AppUtils.getMemberInfo().getLead_info().getLeadUrl());
                            bundle.putString("title", moduleName);
                            openNewPage(CommonWebFragment.class, "key_url", bundle);
                            return;
                        } else {
                            EventBus.getDefault().post(new EventBusMessage("reLogin"));
                            return;
                        }
                    }
                    if ("me_page".equals(itemClick)) {
                        if (TextUtils.isEmpty(Constant.USER_ID_VALUE)) {
                            EventBus.getDefault().post(new EventBusMessage("reLogin"));
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The login check uses Constant.USER_ID_VALUE, but the URL appends the id
                        // stored in MMKV under USER_ID, which is "" when absent.
                        bundle.putString("url", Constant.MY_ORDER_LIST + MMKVUtils.getString(Constant.USER_ID, ""));
                        bundle.putString("title", moduleName);
                        openNewPage(CommonWebFragment.class, "key_url", bundle);
                        return;
                    }
                    // The mine tab's page names for these two codes.
                    openNewPage("system_msg".equals(itemClick) ? "news_page" : "friend_page".equals(itemClick) ? "friend" : itemClick);
                    break;
                case 3:
                case 10:
                    taskAction(itemClick);
                    break;
                case 4:
                    collectAction(itemClick);
                    break;
                case 6:
                    openGamePage(itemClick);
                    break;
                case 8:
                case 9:
                    openNewPage(itemClick);
                    break;
                case 14:
                    taskAction(itemClick);
                    break;
                case 11:
                    break;
            }
        });
        // A banner tap opens the entry's describe text as the URL in CommonWebFragment, titled
        // with three_name; @SingleClick filters rapid repeat taps.
        rvAdapter.setOnBannerAdClickListener(new MineAdapter.OnBannerAdClickListener() {
            @Override
            @SingleClick
            public void onAdItemClick(SecondList.Second.Three_list data, int pos) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getDescribe());
                bundle.putString("title", data.getThree_name());
                openNewPage(CommonWebFragment.class, "key_url", bundle);
            }
        });
    }

    /**
     * Ids other than the two listed are ignored.
     */
    private void collectAction(String id) {
        switch (id) {
            case "convertCard"://\u5149\u73af\u5151\u6362\u6c34\u6676
                convertCard();
                break;
            case "chouKa"://\u5149\u73af\u62bd\u5361
                chouKa();
                break;
        }
    }

    /**
     * onCommonData has no CONVERT_CARD case, so this fragment takes no action on that reply.
     */
    private void convertCard() {
        JsonObject postJson = JsonUtils.createPostJson();
        mPresenter.commonData(RequestType.CONVERT_CARD, postJson);
    }

    private void chouKa() {
        JsonObject postJson = JsonUtils.createPostJson();
        postJson.addProperty("type", "1");
        // Draws a card; on success the cards are queried again.
        mPresenter.commonData(RequestType.TAKE_CLIP, postJson);
    }

    /**
     * Maps a task id to its action. Unlisted ids fall into the sign_in branch, so any new task id
     * shows the sign-in loading dialog unless a case is added for it.
     */
    private void taskAction(String id) {
        switch (id) {
            case "address"://\u8d2d\u7269\u5730\u5740
            case "autonym"://\u5b9e\u540d\u8ba4\u8bc1
            case "invite"://\u5199\u9080\u8bf7\u7801
            case "voice"://\u8bed\u97f3\u7ec3\u4e60
                openNewPage(id);
                break;
            case "short"://\u89c2\u770b\u77ed\u89c6\u9891
                watchVideo();
                break;
            case "we_chat"://\u7ed1\u5b9a\u5fae\u4fe1
                bindWechat();
                break;
            case "little_game"://\u73a9\u5c0f\u6e38\u620f
                playMiniGame();
                break;
            case "demo_game"://\u8bd5\u73a9\u6e38\u620f
                tryPlayGame();
                break;
            case "friend":
                openNewPage(ShareFragment.class);
                break;
            case "sign_in":
            default:
                showRewardVideo();
                break;

        }
    }


    private void bindWechat() {
        WechatUtils.wechatAuth(requireContext());
    }


    private void watchVideo() {
        EventBus.getDefault().post(new EventBusMessage("watchVideo"));
    }

    /**
     * eventReceive has no case for "tryPlay", so this fragment ignores its own message.
     */
    private void playMiniGame() {
        EventBus.getDefault().post(new EventBusMessage("tryPlay"));
    }

    private void tryPlayGame() {
        xwGame();
    }

    Intent gameIntent;

    /**
     * Once the user dismisses the dialog, the cards are queried again.
     */
    private void showSignInDialog() {
        SignInSuccessDialog signInSuccessDialog = new SignInSuccessDialog(requireContext());
        signInSuccessDialog.setOnGotListener(new SignInSuccessDialog.OnGotItListener() {
            @Override
            @SingleClick
            public void onGotIt() {
                signInSuccessDialog.dismiss();
                queryAllCard();
            }

        });
        signInSuccessDialog.show();
    }

    private void loadAd(String id) {

    }

    /**
     * The ad slot user id joins APP_ID and USER_ID_VALUE with an underscore; e.g. app id "a1" and
     * user "42" give "a1_42". The loading dialog is dismissed on either callback.
     */
    private void showVoiceAd() {
        loadingDialog = new LoadingDialog(requireContext(), "\u6b63\u5728\u6253\u5f00...");
        loadingDialog.show();
        SpeechVoiceSdk.getAdManger().
                loadVoiceAd(requireContext(), new AdSlot.Builder()
                        .resourceId(Constant.YW_YY_RESOURCE_ID).setUserId(Constant.APP_ID + "_" + Constant.USER_ID_VALUE)
                        .build(), new VoiceAdLoadListener() {

                    @Override
                    public void onAdLoadSuccess(float price, int speed, int strategy) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onAdLoadError(int resultCode, String message) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Dialog separate from loadingDialog, shown while sign-in runs.
     */
    private LoadingDialog signInLoading = null;

    /**
     * Shows the sign-in dialog, then passes the sign-in ad id CSJ_SIGN_IN_ID to loadAd.
     */
    private void showRewardVideo() {
        signInLoading = new LoadingDialog(requireContext(), "\u7b7e\u5230\u4e2d...");
        signInLoading.show();
        loadAd(Constant.CSJ_SIGN_IN_ID);
    }


    /**
     * Unknown game ids are ignored; "xiangwan" shares xwGame with the demo_game task.
     */
    private void openGamePage(String gameId) {
        switch (gameId) {
            case "duoliang":
                dlGame();
                break;
            case "taojin":
                tj91Game();
                break;
            case "yuwan":
                ywGame();
                break;
            case "xianwan":
                xianWanGame();
                break;
            case "xiangwan":
                xwGame();
                break;
            case "xgame":
                xyxGame();
                break;

        }
    }

    /**
     * The SDK is set up only when checkInit reports it is not yet initialised, but refreshOaid
     * runs on every open, so a later OAID still reaches the SDK before its page opens.
     */
    private void ywGame() {
        if (!YwSDK.Companion.checkInit()) {
            YwSDK.Companion.init(
                    MyApp.getApplication(),
                    Constant.YW_APP_SECRET,
                    Constant.YW_APP_Id,
                    Constant.APP_ID + "_" + Constant.USER_ID_VALUE,
                    Constant.OAID);  // oaid\u9700\u8981\u5ba2\u6237\u81ea\u884c\u83b7\u53d6 \u8fd9\u91cc\u4f20\u5165OAID
        }
        YwSDK.Companion.refreshOaid(Constant.OAID);
        YwSDK_WebActivity.Companion.open(requireContext());
    }

    private void dlGame() {
        Intent intent = new Intent(requireContext(), DyWebViewActivity.class);
        intent.putExtra(Constant.URL, GameUrlUtils.buildDlUrl(requireContext()));
        startActivity(intent);
    }

    /**
     * From API 28 (P) up, the OAID is passed with the type "oaid". Below that, the device id takes
     * the OAID slot and the type slot carries three AppUtils.getImei results joined by commas, for
     * slot 0, slot 1 and the default, e.g. "A,B,C". The last argument is a FileProvider authority
     * string.
     */
    private void xwGame() {
        String oaid = null;
        String oaidType = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            oaid = Constant.OAID;
            oaidType = "oaid";
        } else {
            String androidId = AppUtils.getDeviceId();
            StringBuilder stringBuilder = new StringBuilder();
            oaidType = stringBuilder.append(AppUtils.getImei(requireContext(), 0)).append(",").
                    append(AppUtils.getImei(requireContext(), 1)).append(",").
                    append(AppUtils.getImei(requireContext())).toString();
            oaid = androidId;
        }
        PceggsWallUtils.loadAd(requireActivity(),
                Constant.XW_APP_ID,
                Constant.XW_APP_SECRET,
                Constant.APP_ID + "_" + Constant.USER_ID_VALUE,
                oaid,
                oaidType,
                "com.lanravan.minigame.fileprovider");
    }

    private void xyxGame() {
    }

    /**
     * Keeps the intent in the gameIntent field, unlike dlGame, which uses a local.
     */
    private void tj91Game() {
        gameIntent = new Intent(requireContext(), Tj91WebViewActivity.class);
        gameIntent.putExtra(Constant.URL, GameUrlUtils.build91TjUrl());
        startActivity(gameIntent);
    }


    /**
     * Initialises the SDK on every call and sets its logging from the debug flag. It then opens
     * the SDK page with the title-bar style and the same APP_ID + "_" + user id form used by the
     * other SDKs.
     */
    private void xianWanGame() {
        XWAdSdk.init(
                MyApp.getApplication(),  // \u5e94\u7528context
                Constant.XIANWAN_APP_ID,   //\u5546\u52a1\u65b9id
                Constant.XIANWAN_APP_SECRET  //\u53c2\u6570\u5bc6\u94a5
        );

        XWAdSdk.showLOG(MyApp.isDebug());
        XWADPage.jumpToAD(new XWADPageConfig.Builder(Constant.APP_ID + "_" + Constant.USER_ID_VALUE)
                .pageType(0)
                .actionBarBgColor(AppUtils.getMainStringColor()) //\u6807\u9898\u680f\u80cc\u666f
                .actionBarBackImageRes(R.mipmap.back_arrow_white)           //\u6807\u9898\u680f\u5de6\u4e0a\u89d2\u8fd4\u56de\u56fe\u7247
                .actionBarTitle("\u75db\u5feb\u8d5a")               //\u6807\u9898\u680f\u6807\u9898\u540d
                .actionBarTitleColor("#FFFFFF")         //\u6807\u9898\u680f\u6807\u9898\u540d\u989c\u8272
                .msaOAID(Constant.OAID)               //\u83b7\u53d6\u5230\u7684oaid
                .build()
        );
    }

    /**
     * Issues four requests and ends the refresh animation straight away rather than in a reply
     * callback; the rows are rebuilt later in onCommonData when the menu arrives.
     */
    private void onListRefresh(RefreshLayout refreshLayout) {
        refreshMemberInfo();
        querySecondMenu();
        queryAllCard();
        queryRollAd();
        refreshLayout.finishRefresh();
    }

    private void queryRollAd() {
        JsonObject postJson = JsonUtils.createPostJson();
        adPresenter.queryAd(postJson);
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * the fragment; onDestroy removes the pending runnable.
     */
    Handler handler = new Handler();
    Runnable runnable = this::queryRollAd;

    private void initActiveData() {
    }


    /**
     * Sorts the cached menu in place by its numeric sort field, then adds one row per known
     * code_bit; e.g. sorts "3", "1", "2" become 1, 2, 3, and a "head" entry becomes view type 2.
     * Each sort must parse as an int or Integer.parseInt throws, and a null code_bit throws in the
     * switch. Rows are added without clearing, so onCommonData clears first; the adapter is
     * notified even when no row was added.
     */
    private void initMineData() {
        List<SecondList.Second> data = AppUtils.getSecondMineMenu().getData();
        if (data != null && data.size() > 0) {
            data.sort(Comparator.comparingInt((SecondList.Second second) -> Integer.parseInt(second.getSort())));
            for (int i = 0; i < data.size(); i++) {
                String type = data.get(i).getCode_bit();
                switch (type) {
                    case "sdk_game":
                        rvBeanEntity.add(new RvBeanEntity(6, data.get(i)));
                        break;
                    case "commonly":
                        rvBeanEntity.add(new RvBeanEntity(7, data.get(i)));
                        break;
                    case "head":
                        rvBeanEntity.add(new RvBeanEntity(2, data.get(i)));
                        break;
                    case "advertising_location":
                        rvBeanEntity.add(new RvBeanEntity(11, data.get(i)));
                        break;
                    case "sys_news":
                        rvBeanEntity.add(new RvBeanEntity(5, data.get(i)));
                        break;
                    case "else_one":
                        rvBeanEntity.add(new RvBeanEntity(8, data.get(i)));
                        break;
                    case "else_two":
                        rvBeanEntity.add(new RvBeanEntity(9, data.get(i)));
                        break;
                    // Unrecognised code_bit values produce no row.
                    default:
                        break;
                }
            }
        }
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the page type under Constant.TYPE, which initListeners reads back.
     */
    public static CommonFragment newInstance(String pageType) {
        CommonFragment commonFragment = new CommonFragment();
        //\u8bbe\u7f6eBundle
        Bundle bundle = new Bundle();
        bundle.putString(Constant.TYPE, pageType);
        commonFragment.setArguments(bundle);
        return commonFragment;
    }

    @Override
    public void onCommonData(int requestCode, BaseData bean) {
        // Only the second menu empties and rebuilds the row list; a card response keeps the rows.
        switch (requestCode) {
            case RequestType.SECOND_MENU:
                rvBeanEntity.clear();

                if (MainMenuType.MINI_ACTIVE.equals(mainPageType)) {
                    initActiveData();
                } else {
                    // Casts the reply to SecondList and caches it, so that initMineData can read
                    // it back from AppUtils; for the active page the reply is not cached here.
                    AppUtils.setSecondMineMenu((SecondList) bean);
                    initMineData();
                }
                break;
            case RequestType.TAKE_CLIP:
                onTakeClipSuccess();
                break;
            case RequestType.CLIP_LIST:
                rvAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void onTakeClipSuccess() {
        queryAllCard();
    }


    @Override
    public void onInviteStatus(BaseData data) {

    }


    /**
     * Detaches all three presenters and cancels the pending roll-ad query so it cannot run after
     * destroy.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.dropView();
        }
        memberPresenter.dropView();
        adPresenter.dropView();
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Unregisters in onStop to pair with the registration in onStart, so events arrive only while
     * the fragment is started.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }


    /**
     * Caches the member bean globally, then redraws only the row at adapter position 3; no other
     * row is rebound.
     */
    @Override
    public void onMemberInfo(MemberBean bean) {
        AppUtils.setMemberInfo(bean);
        rvAdapter.notifyItemChanged(3);
    }

    /**
     * Builds each roll text by joining the nickname and game name with no separator, e.g. "nick"
     * and "game" give "nickgame", and stores the list in AppUtils. A null data list throws; an
     * empty one stores an empty list.
     */
    @Override
    public void onQueryAd(RollAd bean) {
        //\u6dfb\u52a0\u5468\u8f6c\u52a8\u6001\u6d88\u606f
        List<RollAd.Ad> data = bean.getData();
        List<String> rollAdList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            rollAdList.add(data.get(i).getNickname() + data.get(i).getGame_name());
        }
        AppUtils.setRollAds(rollAdList);

    }

}
