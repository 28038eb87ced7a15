/*
 * Shows an activity tab as a RecyclerView of task, card-collecting and banner sections, and sends
 * each tap to a reward video, a card draw, sale or exchange, a game wall or another page. Data
 * moves in a fixed chain: querySecondMenu goes through the common presenter to onCommonData, which
 * caches the menu and calls queryAllCard; onQueryAllCard caches the cards and calls initActiveData
 * to rebuild the list. Each action first stores a section index in Constant.activePosition, and
 * every rebuild scrolls back to it. A Handler polls the rolling ad texts once a minute. EventBus
 * messages are received only between onStart and onStop.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.component.dly.xzzq_ywsdk.YwSDK;
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity;
import com.fn.sdk.api.reward.FnRewardAd;
import com.fn.sdk.api.reward.FnRewardAdListener;
import com.lanravan.minigame.MyApp;
import com.lanravan.minigame.R;
import com.lanravan.minigame.adconfig.RewardAdvancedInfo;
import com.lanravan.minigame.base.AdContract;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.base.CardContract;
import com.lanravan.minigame.databinding.FragmentHomeBinding;
import com.lanravan.minigame.entity.CollectCardBean;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.MediaExtra;
import com.lanravan.minigame.entity.RollAd;
import com.lanravan.minigame.entity.SecondList;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.MainMenuType;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.AdPresenter;
import com.lanravan.minigame.presenter.CardPresenter;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.GameUrlUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.WechatUtils;
import com.lanravan.minigame.view.adapter.entity.ActiveAdapter;
import com.lanravan.minigame.view.adapter.entity.RvBeanEntity;
import com.lanravan.minigame.webview.CommonWebFragment;
import com.lanravan.minigame.webview.DyWebViewActivity;
import com.lanravan.minigame.webview.Tj91WebViewActivity;
import com.lanravan.minigame.widget.ChouKaDialog;
import com.lanravan.minigame.utils.CommonDialog;
import com.lanravan.minigame.widget.LoadingDialog;
import com.lanravan.minigame.widget.SellCardDialog;
import com.lanravan.minigame.widget.SignInSuccessDialog;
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
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;
import com.xyxcpl.sdk.XYXSDK;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that acts as the view for three presenters at once: the common one for the menu, an ad
 * presenter for invite status and rolling ads, and a card presenter for drawing, selling and
 * exchanging cards.
 */
@Page(anim = CoreAnim.none)
@SuppressWarnings({"unchecked", "rawtypes", "Convert2Diamond"})
public class ActiveFragment extends BaseCommonFragment<FragmentHomeBinding, SecondList> implements AdContract.View,
        CardContract.View {

    // Message keys that eventReceive reacts to; each one triggers a refresh of the menu and the
    // invite status.
    public static final String WATCH_VIDEO_REQUEST = "watchVideo";
    public static final String REAL_NAME_REQUEST = "realNameAuth";
    public static final String ADD_ADDRESS_REQUEST = "addAddress";
    public static final String INVITE_FRIEND_REQUEST = "inviteFriends";
    public static final String WX_AUTH_REQUEST = "wxAuth";
    public static final String INPUT_INVITE_REQUEST = "inputInviteCode";

    // Both presenters return JSON; they are attached in onStart and detached only in onDestroy.
    private final AdContract.Presenter adPresenter = new AdPresenter(ReturnType.JSON);
    private final CardContract.Presenter cardPresenter = new CardPresenter(ReturnType.JSON);
    // The one list instance that the adapter wraps. initActiveData clears and refills it in place,
    // so notifyDataSetChanged can show the new rows without a new adapter.
    private final List<RvBeanEntity> rvBeanEntity = new ArrayList<>();
    Intent gameIntent;
    ActiveAdapter activeAdapter;
    CommonDialog commonDialog;
    // Drives the one-minute rolling-ad polling loop and is cleared in onDestroy.
    private Handler handler;
    private TTAdNative mTTAdNative;
    private SellCardDialog sellCardDialog;
    // Menu type sent as "type" in the menu query. It defaults to "0" unless newInstance supplied
    // an argument, and only MINI_ACTIVE makes onResume reload.
    private String mainPageType = "0";

    private TTRewardVideoAd mttRewardVideoAd;
    private boolean mIsLoaded = false;
    private RewardAdvancedInfo mRewardAdvancedInfo;
    // 高激励功能开关
    private final boolean isEnableAdvancedReward = false;
    // Loading dialogs opened before a reward video is requested; the ad error callback and onStop
    // close them.
    private LoadingDialog signInLoading = null;
    private LoadingDialog smallVideoLoading = null;
    // 签到成功提示
    private SignInSuccessDialog signInSuccessDialog = null;
    private boolean mHasShowDownloadActive = false;


    @Override
    protected FragmentHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    // Registers with EventBus only if not yet registered, because onStart runs again after every
    // onStop, and a second register call would throw.
    @Override
    public void onStart() {
        super.onStart();
        adPresenter.takeView(this);
        cardPresenter.takeView(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // Runs on the main thread, so the refresh queries below may touch views and presenters
    // directly.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(EventBusMessage message) {
        switch (message.getMessage()) {
            case WATCH_VIDEO_REQUEST:
                // With no break, the watch-video case posts "videoFinish" and then falls through
                // to the same refresh as the other keys. watchVideo() posts "watchVideo" itself,
                // so this fragment also receives its own request while it is started.
                EventBus.getDefault().post(new EventBusMessage("videoFinish"));
            case REAL_NAME_REQUEST:
            case WX_AUTH_REQUEST:
            case INPUT_INVITE_REQUEST:
            case ADD_ADDRESS_REQUEST:
            case INVITE_FRIEND_REQUEST:
                querySecondMenu();
                queryInviteStatus();
                break;
        }
    }

    // The common presenter returned here becomes mPresenter, which querySecondMenu uses and
    // onDestroy detaches.
    @Override
    public CommonPresenter<SecondList> initPresenter() {
        CommonPresenter<SecondList> presenter = new CommonPresenter<SecondList>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        // A missing argument or a missing key both leave mainPageType at "0".
        if (getArguments() != null) {
            mainPageType = getArguments().getString(Constant.TYPE, "0");
        }
        // The runnable posts itself again every 60 seconds once its first run, one second after
        // initViews, has happened. The loop only ends when onDestroy removes all callbacks from
        // this handler.
        handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                queryRollAd();
                //设置为1分钟循环一次
                handler.postDelayed(this, 60 * 1000);
            }
        };
        // 延迟1s执行第一次queryAd()
        handler.postDelayed(runnable, 1000);
        // Pull-to-refresh uses a material spinner tinted with the app's main color; onListRefresh
        // does the actual reloading.
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //解决调用 notifyItemChanged 闪烁问题,取消默认动画
        if (binding.recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void initListeners() {
    }

    // Reloads the menu and invite status on every return to the foreground, but only for the
    // MINI_ACTIVE page type; other types wait for a pull-to-refresh or an EventBus message.
    @Override
    public void onResume() {
        super.onResume();
        if (MainMenuType.MINI_ACTIVE.equals(mainPageType)) {
            querySecondMenu();
            queryInviteStatus();
        }
    }

    // 查询邀请状态
    private void queryInviteStatus() {
        // The invite-status response goes to onInviteStatus, which does nothing with it.
        JsonObject postJson = JsonUtils.createPostJson();
        adPresenter.inviteStatus(postJson);
    }

    // The result arrives in onQueryAllCard, the last step of every list rebuild.
    private void queryAllCard() {
        JsonObject postJson = JsonUtils.createPostJson();
        cardPresenter.queryAllCard(postJson);
    }

    // SECOND_MENU is the request onCommonData checks before caching the menu.
    private void querySecondMenu() {
        JsonObject postJson = JsonUtils.createPostJson();
        // The server response depends on this type, so two instances made with different types
        // cache different menus into the same AppUtils slot.
        postJson.addProperty("type", mainPageType);
        mPresenter.commonData(RequestType.SECOND_MENU, postJson);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    // Handles taps on the card-collecting section. Each branch sets the scroll target first: 2 for
    // a draw, 1 for a sale, 4 for the rest. The rebuild that follows the server reply then lands
    // on that section. Unknown actions do nothing.
    private void collectAction(String action, String cardName, String clipId) {
        switch (action) {
            case "chouKa":
                Constant.activePosition = 2;
                chouKa("1");
                break;
            case "choukaTime":
                Constant.activePosition = 4;
                chouKa("2");
                break;
            case "sellCard":
                Constant.activePosition = 1;
                sellCard(cardName, clipId);
                break;
            case "exchange":
                Constant.activePosition = 4;
                convertCard();
                break;
            case "invite":
                Constant.activePosition = 4;
                openNewPage(ShareFragment.class);
                break;
        }
    }

    // Opens a confirmation dialog and keeps a reference to it, so that onSellCard can close it
    // after the server accepts the sale.
    private void sellCard(String cardName, String clipId) {
        // 出售
        sellCardDialog = new SellCardDialog(requireContext(), requireActivity(), cardName);
        sellCardDialog.setOnSellItListener(new SellCardDialog.OnSellItListener() {
            @SingleClick
            @Override
            public void onSellIt() {

                // An empty clip id means the user does not own this card, so a toast is shown and
                // no request is sent.
                if (("").equals(clipId)) {
                    ToastUtils.toast("您还没有这张卡片");
                } else {
                    JsonObject postJson = JsonUtils.createPostJson();
                    postJson.addProperty("clipId", clipId);
                    cardPresenter.sellCard(postJson);
                }
            }
        });
        sellCardDialog.show();
    }

    // Offered when the server reports too few coins. Confirming scrolls to row 4 and closes the
    // dialog, and cancelling only closes it.
    private void showChoukaDialog() {
        commonDialog = new CommonDialog(requireContext());
        commonDialog.setDialogInfo("", "完成任务领取金币", "领金币", "取消");
        commonDialog.setConfirmOnclickListener(new CommonDialog.onConfirmOnclickListener() {
            @SingleClick
            @Override
            public void onYesOnclick() {
                // Row 4 is the same index the task actions store in Constant.activePosition.
                binding.recyclerView.smoothScrollToPosition(4);
                if (commonDialog != null && commonDialog.isShowing()) {
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.setNoOnclickListener(new CommonDialog.onCloseOnclickListener() {
            @SingleClick
            @Override
            public void onCloseOnclick() {
                if (commonDialog != null && commonDialog.isShowing()) {
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show();
    }

    private void convertCard() {
        JsonObject postJson = JsonUtils.createPostJson();
        cardPresenter.convertCard(postJson);
    }

    // The draw type from collectAction ("1" or "2") goes in the "type" field; the drawn card comes
    // back in onTakeCard.
    private void chouKa(String type) {
        JsonObject postJson = JsonUtils.createPostJson();
        postJson.addProperty("type", type);
        cardPresenter.takeCard(postJson);
    }

    // Called from the list with the adapter's cardName and clipId slots, so for task rows those
    // two values carry the task id and the gold amount. Mini-game and demo-game tasks scroll back
    // to row 3 and the rest to row 4. Any unrecognised action falls to the sign-in reward video.
    private void taskAction(String action, String taskId, String gold) {
        switch (action) {
            case "little_game":
                Constant.activePosition = 3;
                playMiniGame();
                break;
            case "voice":
                Constant.activePosition = 3;
                openNewPage(action);
                break;
            case "demo_game":
                Constant.activePosition = 3;
                tryPlayGame();
                break;
            case "min_video":
                // Passes isSignIn true, so a successful reward here only refreshes the menu and
                // shows no coin dialog.
                Constant.activePosition = 4;
                // 小视频
                showSmallVideoLoading(true, taskId);
                break;

            case "friend":
            case "address":
            case "autonym":
            case "invite":
                Constant.activePosition = 4;
                openNewPage(action);
                break;
            case "we_chat":
                Constant.activePosition = 4;
                bindWechat();
                break;
            case "short":
                Constant.activePosition = 4;
                watchVideo();
                break;
            // Passes isSignIn false, so a verified reward shows the coin dialog with the task's
            // gold amount.
            case "sign_in":
            default:
                Constant.activePosition = 4;
                showRewardVideo(false, taskId, gold);
                break;
        }
    }

    private void bindWechat() {
        WechatUtils.wechatAuth(requireContext());
    }

    // Asks another subscriber to open the video page; this fragment also receives the same key in
    // eventReceive.
    private void watchVideo() {
        EventBus.getDefault().post(new EventBusMessage("watchVideo"));
    }

    // Hands opening the mini game to whichever subscriber handles "tryPlay".
    private void playMiniGame() {
        EventBus.getDefault().post(new EventBusMessage("tryPlay"));
    }


    private void tryPlayGame() {
        xwGame();
    }

    // 展示Loading对话框
    private void showSmallVideoLoading(boolean isSignIn, String taskId) {
        // A new dialog is made on each call and replaces the field, so only the latest one can be
        // closed by the ad callbacks or by onStop.
        smallVideoLoading = new LoadingDialog(requireContext(), "正在打开...");
        smallVideoLoading.show();
        showFnRewardVideo(isSignIn, taskId, "");
    }

    // 展示Loading对话框
    private void showRewardVideo(boolean isSignIn, String taskId, String gold) {
        // Reuses showFnRewardVideo with the gold amount, which onReward shows in the success
        // dialog.
        signInLoading = new LoadingDialog(requireContext(), "签到中...");
        signInLoading.show();
        showFnRewardVideo(isSignIn, taskId, gold);

    }

    // The extra info is JSON holding the user id "<APP_ID>_<USER_ID_VALUE>" and the task id; for
    // example APP_ID 5 and user 123 give "5_123". onReward acts and onError closes the loading
    // dialog opened by the caller; otherwise it is left showing until onStop.
    private void showFnRewardVideo(boolean isSignIn, String taskId, String gold) {
        MediaExtra mediaExtra = new MediaExtra();
        mediaExtra.setUserId(Constant.APP_ID + "_" + Constant.USER_ID_VALUE);
        mediaExtra.setTaskId(taskId);
        JsonUtil.toJson(mediaExtra);
        FnRewardAd rewardAd = new FnRewardAd();
        // The ad takes the bare user id here, while the extra info carries the app-prefixed form.
        rewardAd.setUserId(Constant.USER_ID_VALUE);
        rewardAd.setExtraInfo(JsonUtil.toJson(mediaExtra));
        rewardAd.loadAd(requireActivity(), "YOUR_FN_REWARD_AD_ID", new FnRewardAdListener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onCached() {

            }

            @Override
            public void onExpose() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onError(int code, String message, String adType) {
                // Either loading dialog may be the one showing, so both are closed; a field still
                // holding an older, already closed dialog is dismissed again.
                if (signInLoading != null) {
                    signInLoading.dismiss();
                }
                if (smallVideoLoading != null) {
                    smallVideoLoading.dismiss();
                }
            }

            @Override
            public void onReward(String rewardVerify) {
                // A null verification result skips the dialog, but the menu and invite status are
                // still reloaded, so finished tasks update either way.
                if (rewardVerify != null && !isSignIn) {
                    showSignInDialog(gold);
                }
                querySecondMenu();
                queryInviteStatus();
            }

        });
    }

    private void loadAd(final String codeId) {
        MediaExtra mediaExtra = new MediaExtra();
        mediaExtra.setUserId(Constant.APP_ID + "_" + Constant.USER_ID_VALUE);
        mediaExtra.setTaskId(Constant.SIGN_IN_TASK_ID);
        mediaExtra.setPrime_rit(Constant.CSJ_SIGN_IN_ID);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setUserID(Constant.APP_ID + "_" + Constant.USER_ID_VALUE)
                .setMediaExtra(JsonUtil.toJson(mediaExtra))
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (signInLoading != null && signInLoading.isShowing()) {
                    signInLoading.dismiss();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                mRewardAdvancedInfo = new RewardAdvancedInfo();
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // 广告展示
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // 广告点击
                    }

                    @Override
                    public void onAdClose() {
                        // 关闭按钮点击
                    }

                    @Override
                    public void onVideoComplete() {
                        showSignInDialog("");
                        querySecondMenu();
                        queryInviteStatus();
                    }

                    @Override
                    public void onVideoError() {
                        // 播放出错
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        // 跳过视频
                    }
                });

                mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });

                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                mIsLoaded = true;
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(requireActivity(),
                            TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                            "scenes_test");
                    mttRewardVideoAd = null;
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                mIsLoaded = true;
                signInLoading.dismiss();
            }
        });
    }

    // Builds a new dialog each time and fills in the coin amount. Any exception while building or
    // showing it, for example when the fragment is no longer attached, is printed and the dialog
    // is not shown.
    private void showSignInDialog(String signInGold) {
        try {
            signInSuccessDialog = new SignInSuccessDialog(requireContext());
            // The gold text view lives in the dialog's own layout, so it is looked up through the
            // dialog and not through the fragment binding.
            TextView textView = signInSuccessDialog.findViewById(R.id.sign_in_gold_tv);
            textView.setText("今日签到获得" + signInGold + "金币");
            signInSuccessDialog.setOnGotListener(new SignInSuccessDialog.OnGotItListener() {
                @SingleClick
                @Override
                public void onGotIt() {
                    signInSuccessDialog.dismiss();
                }
            });
            signInSuccessDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 0 普通激励视频，1 Playable 激励视频，2 纯 Playable 广告，3 直播流
    private String getAdType(int rewardAdType) {
        switch (rewardAdType) {
            case 0:
                return "普通激励视频，type=" + rewardAdType;
            case 1:
                return "Playable激励视频，type=" + rewardAdType;
            case 2:
                return "纯Playable，type=" + rewardAdType;
            case 3:
                return "直播流，type=" + rewardAdType;
            default:
                // 未知类型
                return "未知类型+type=" + rewardAdType;
        }
    }

    private void openGamePage(String gameCode) {
        switch (gameCode) {
            case "xgame":
                xyxGame();
                break;
            case "duoliang":
                dlGame();
                break;
            case "xianwan":
                xianWanGame();
                break;
            case "taojin":
                tj91Game();
                break;
            case "yuwan":
                ywGame();
                break;
            case "xiangwan":
                xwGame();
                break;
        }
    }

    // The SDK is started only once per process, but the OAID is pushed again on every call before
    // the web page opens, so a later OAID value still reaches it.
    private void ywGame() {
        if (!YwSDK.Companion.checkInit()) {
            YwSDK.Companion.init(MyApp.getApplication(), Constant.YW_APP_SECRET, Constant.YW_APP_Id, Constant.APP_ID + "_" + Constant.USER_ID_VALUE, Constant.OAID);
        }
        YwSDK.Companion.refreshOaid(Constant.OAID);
        YwSDK_WebActivity.Companion.open(requireContext());
    }

    private void dlGame() {
        Intent intent = new Intent(requireContext(), DyWebViewActivity.class);
        intent.putExtra(Constant.URL, GameUrlUtils.buildDlUrl(requireContext()));
        startActivity(intent);
    }

    // Passes device identifiers to the task wall with the app-prefixed user id and the app's file
    // provider authority.
    private void xwGame() {
        String oaid = "";
        String oaidType = "";
        // From Android P on, the OAID is sent with the type label "oaid". Below P, the device id
        // goes in the id slot, and the type slot carries three IMEI lookups joined by commas.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            oaid = Constant.OAID;
            oaidType = "oaid";
        } else {
            oaid = AppUtils.getDeviceId();
            oaidType = AppUtils.getImei(requireContext(), 0) + "," + AppUtils.getImei(requireContext(), 1) + "," + AppUtils.getImei(requireContext());
        }
        PceggsWallUtils.loadAd(requireActivity(), Constant.XW_APP_ID, Constant.XW_APP_SECRET, Constant.APP_ID + "_" + Constant.USER_ID_VALUE, oaid, oaidType, "com.lanravan.minigame.fileprovider");
    }

    private void tj91Game() {
        gameIntent = new Intent(requireContext(), Tj91WebViewActivity.class);
        gameIntent.putExtra(Constant.URL, GameUrlUtils.build91TjUrl());
        startActivity(gameIntent);
    }

    // Initialises the SDK and its logging on every call, then opens its page with the app-prefixed
    // user id, the main color and a white back arrow.
    private void xianWanGame() {
        XWAdSdk.init(MyApp.getApplication(), Constant.XIANWAN_APP_ID, Constant.XIANWAN_APP_SECRET);
        XWAdSdk.showLOG(MyApp.isDebug());
        XWADPage.jumpToAD(new XWADPageConfig.Builder(Constant.APP_ID + "_" + Constant.USER_ID_VALUE).pageType(0)
                .actionBarBgColor(AppUtils.getMainStringColor())
                .actionBarBackImageRes(R.mipmap.back_arrow_white)
                .actionBarTitle("痛快赚")
                .actionBarTitleColor("#FFFFFF")
                .msaOAID(Constant.OAID)
                .build());
    }

    // Initialises with the app-prefixed user id on each call before showing the page with the
    // OAID.
    private void xyxGame() {
        XYXSDK.init(Constant.XYX_APP_ID, Constant.XYX_MT_KEY, Constant.APP_ID + "_" + Constant.USER_ID_VALUE);
        XYXSDK.show(requireActivity(), Constant.OAID);
    }

    // Resets the scroll target to the top, asks other subscribers to refresh the user, and reloads
    // the menu, invite status and rolling ads.
    private void onListRefresh(RefreshLayout layout) {
        Constant.activePosition = 0;
        EventBus.getDefault().post(new EventBusMessage("refreshUser"));
        querySecondMenu();
        queryInviteStatus();
        queryRollAd();
        // The spinner stops straight away instead of waiting for the responses; the list rebuilds
        // later through onCommonData.
        layout.finishRefresh();
    }

    // The response goes to onQueryAd, which only stores the texts and does not touch this list.
    private void queryRollAd() {
        JsonObject postJson = JsonUtils.createPostJson();
        adPresenter.queryAd(postJson);
    }

    // Rebuilds the rows from the cached menu and card data that the earlier steps of the chain
    // stored in AppUtils.
    private void initActiveData() {
        SecondList secondActiveMenu = AppUtils.getSecondActiveMenu();
        CollectCardBean cardBean = AppUtils.getCardBean();
        List<SecondList.Second> data = secondActiveMenu.getData();
        rvBeanEntity.clear();
        // An empty or missing menu leaves the list empty, and the adapter is still set and
        // notified.
        if (data != null && data.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // List.sort needs API 24, so on older devices the server order is kept. Every sort
                // value must parse as an int; for example sorts "3", "1", "2" become rows in order
                // 1, 2, 3.
                data.sort(Comparator.comparingInt(s -> Integer.parseInt(s.getSort())));
            }
            for (int i = 0; i < data.size(); i++) {
                // Unknown section codes are dropped. Both "everyday" and "new_hand" share view
                // type 10.
                switch (data.get(i).getCode_bit()) {
                    case "everyday":
                        rvBeanEntity.add(new RvBeanEntity(10, data.get(i)));
                        break;
                    case "card_collecting":
                        // This row uses the cached card bean instead of the menu entry, so the
                        // card query has to finish before the rebuild shows up-to-date cards.
                        rvBeanEntity.add(new RvBeanEntity(4, cardBean));
                        break;
                    case "new_hand":
                        rvBeanEntity.add(new RvBeanEntity(10, data.get(i)));
                        break;
                    case "activities_advertising":
                        rvBeanEntity.add(new RvBeanEntity(15, data.get(i)));
                        break;
                    case "get_gold":
                        //每日赚金币
                        rvBeanEntity.add(new RvBeanEntity(14, data.get(i)));
                        break;
                    case "advertising":
                        //广告位
                        rvBeanEntity.add(new RvBeanEntity(13, data.get(i)));
                        break;
                }
            }
        }
        // The adapter is made once and then reused, because it wraps the same rvBeanEntity list
        // that is refilled above.
        if (activeAdapter == null) {
            activeAdapter = new ActiveAdapter(rvBeanEntity);
        }
        binding.recyclerView.setAdapter(activeAdapter);
        activeAdapter.notifyDataSetChanged();
        // Restores the section chosen by the last action; pull-to-refresh reset it to 0.
        binding.recyclerView.smoothScrollToPosition(Constant.activePosition);
        // Row types 3, 10 and 14 are tasks and type 4 is the card section; taps on all other types
        // are ignored here. Banners use their own listener below. The listeners are set again on
        // every rebuild, replacing the previous ones.
        activeAdapter.setOnItemClickListener((typeId, view, action, title, type, cardName, clipId) -> {
            switch (type) {
                case 3:
                case 10:
                case 14:
                    taskAction(action, cardName, clipId);
                    break;
                case 4:
                    collectAction(action, cardName, clipId);
                    break;
            }
        });
        activeAdapter.setOnConvertClickListener(new ActiveAdapter.OnConvertClickListener() {
            @SingleClick
            @Override
            public void onConvertClick() {
                convertCard();
            }
        });
        activeAdapter.setOnBannerAdClickListener(new ActiveAdapter.OnBannerAdClickListener() {
            @SingleClick
            @Override
            public void onBannerItemClick(SecondList.Second.Three_list three_list, int position) {
                // A non-empty describe field is opened as a URL in the web fragment with the
                // banner name as title; otherwise the code is opened as a page name. When both are
                // empty, nothing happens.
                if (!TextUtils.isEmpty(three_list.getDescribe())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", three_list.getDescribe());
                    bundle.putString("title", three_list.getThree_name());
                    openNewPage(CommonWebFragment.class, "key_url", bundle);
                } else if (!TextUtils.isEmpty(three_list.getCode_bit())) {
                    openNewPage(three_list.getCode_bit());
                }
            }
        });
    }

    // Stores the page type in the arguments, where initViews reads it back.
    public static ActiveFragment newInstance(String type) {
        ActiveFragment fragment = new ActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Only SECOND_MENU replaces the cached menu. Every response then chains into queryAllCard, and
    // its callback onQueryAllCard calls initActiveData to rebuild the list. The list is emptied at
    // once, and a menu refresh only shows once the card query has also returned.
    @Override
    public void onCommonData(int requestId, SecondList secondList) {
        // Empties the rows and notifies the adapter before the card query runs, so the old rows
        // never show next to data that is being replaced.
        rvBeanEntity.clear();
        if (activeAdapter != null) {
            activeAdapter.notifyDataSetChanged();
        }
        if (requestId == RequestType.SECOND_MENU) {
            AppUtils.setSecondActiveMenu(secondList);
        }
        queryAllCard();
    }

    // Detaches all three presenters before the fragment is destroyed, so late responses do not
    // reach a dead view.
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.dropView();
        }
        adPresenter.dropView();
        cardPresenter.dropView();
        super.onDestroy();
        // Removing every callback stops the self-reposting rolling-ad runnable; without it, the
        // runnable would keep running after the fragment is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    // Closes any open loading dialog and unregisters from EventBus. Messages sent while the
    // fragment is stopped are therefore missed; onResume then reloads only for the MINI_ACTIVE
    // type.
    @Override
    public void onStop() {
        super.onStop();
        if (signInLoading != null) {
            signInLoading.dismiss();
        }
        if (smallVideoLoading != null) {
            smallVideoLoading.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // Shows the message through the base class first. A "not enough coins" message ("金币不足") also
    // opens the earn-coins prompt, and any other message closes that prompt if it is open.
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        if ("金币不足".equals(message)) {
            showChoukaDialog();
        } else {
            if (commonDialog != null && commonDialog.isShowing()) {
                commonDialog.dismiss();
            }
        }
    }

    // Turns each roll entry into one line and stores the list for other screens. An empty response
    // stores an empty list.
    @Override
    public void onQueryAd(RollAd rollAd) {
        List<RollAd.Ad> list = rollAd.getData();
        List<String> rollTexts = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Nickname and game name are joined with no separator; for example "Tom" and "Snake"
            // give "TomSnake".
            rollTexts.add(list.get(i).getNickname() + list.get(i).getGame_name());
        }
        AppUtils.setRollAds(rollTexts);

    }

    // Invite status is requested alongside each menu reload, but its result is not used here.
    @Override
    public void onInviteStatus(BaseData success) {
    }

    // Final step of the rebuild chain: caches the cards, tells subscribers to refresh the user
    // (coin totals may have changed), then redraws the list.
    @Override
    public void onQueryAllCard(CollectCardBean cardBean) {
        AppUtils.setCardBean(cardBean);
        EventBus.getDefault().post(new EventBusMessage("refreshUser"));
        initActiveData();
    }

    // Refreshes the cards at once, so the new card shows behind the dialog. Confirming the dialog
    // scrolls to row 1 and closes it.
    @Override
    public void onTakeCard(SecondList drawnCard) {
        queryAllCard();
        ChouKaDialog chouKaDialog = new ChouKaDialog(requireContext(), requireActivity());
        chouKaDialog.setImageCard(drawnCard.getImg());
        chouKaDialog.setOnTakeItListener(new ChouKaDialog.OnTakeItListener() {
            @SingleClick
            @Override
            public void onTakeIt() {
                binding.recyclerView.smoothScrollToPosition(1);
                chouKaDialog.dismiss();
            }
        });
        chouKaDialog.show();
    }

    // The server confirms the exchange, and the card query then rebuilds the list with the new
    // card counts.
    @Override
    public void onConvertCard(BaseData baseData) {
        ToastUtils.toast("兑换成功");
        queryAllCard();
    }

    // Closes the sale dialog if one was opened and scrolls to the stored section. The card query
    // then rebuilds the list, which scrolls there again.
    @Override
    public void onSellCard(BaseData baseData) {
        if (sellCardDialog != null) {
            sellCardDialog.dismiss();
        }
        ToastUtils.toast("兑换成功");
        binding.recyclerView.smoothScrollToPosition(Constant.activePosition);
        queryAllCard();
    }

}
