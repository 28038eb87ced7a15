/*
 * Hosts the mini-game center page and ties the game SDK's account, coin events and a red-packet
 * reward flow to the app's backend. On creation it syncs the stored user into the game SDK. On
 * success it attaches the game center home fragment, hides the loading overlay and starts
 * listening for coins. Each coin event is posted to a backend endpoint, and a successful post
 * refreshes member info through the member presenter. When the page becomes visible while the
 * static flag Constant.MINI_FN_SHOW is 0, red-packet info is fetched. An available packet leads
 * through two dialogs to a reward video ad, and a granted reward sets that flag to 1.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.Manifest;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.fn.sdk.api.reward.FnRewardAd;
import com.fn.sdk.api.reward.FnRewardAdListener;
import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.base.MemberContract;
import com.lanravan.minigame.base.RedPacketContract;
import com.lanravan.minigame.databinding.FragmentGameMiniBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.MediaExtra;
import com.lanravan.minigame.entity.MemberBean;
import com.lanravan.minigame.entity.RedPacketBean;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.presenter.MemberPresenter;
import com.lanravan.minigame.presenter.RedPacketPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.widget.LoadingDialog;
import com.lanravan.minigame.widget.RedLuckDialog;
import com.google.gson.JsonObject;
import com.ledong.lib.minigame.GameCenterHomeFragment;
import com.ledong.lib.minigame.SearchActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.mgc.leto.game.base.LetoEvents;
import com.mgc.leto.game.base.MgcAccountManager;
import com.mgc.leto.game.base.bean.LoginResultBean;
import com.mgc.leto.game.base.listener.ILetoCoinListener;
import com.mgc.leto.game.base.listener.SyncUserInfoListener;
import com.mgc.leto.game.base.widget.ClickGuard;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@Page(name = "小游戏首页", anim = CoreAnim.none)
public class MiniGameFragment extends BaseCommonFragment<FragmentGameMiniBinding, BaseData> implements MemberContract.View, RedPacketContract.View {
    /**
     * Attached in onStart and detached in onDestroy; used only to reload member info after coins
     * are credited, with the result arriving in onMemberInfo.
     */
    private final MemberContract.Presenter memberPresenter = new MemberPresenter(ReturnType.JSON);
    private final RedPacketContract.Presenter redPacketPresenter = new RedPacketPresenter(ReturnType.JSON);
    /**
     * Only read in this class: when non-null it is attached if not yet added, and onResume/onPause
     * are forwarded to it; when null a fresh instance is placed in the container instead.
     */
    private GameCenterHomeFragment gameCenterHomeFragment;
    /**
     * Request code matched in onRequestPermissionsResult to recognise the combined phone-state and
     * storage request.
     */
    private static final int REQUEST_PHONE_STATE = 100;
    /**
     * Holds the first-step red-packet dialog; replaced each time newRedPacketDialog runs and
     * dismissed on stop and destroy so no dialog window outlives the page.
     */
    RedLuckDialog redLuckDialog;
    /**
     * Created in initViews, shown while the reward ad loads, and dismissed when the ad closes or
     * fails.
     */
    LoadingDialog miniGameLoading;

    @Override
    public void onStart() {
        super.onStart();
        // Presenters get the view each time the fragment starts, so results delivered after
        // onStart reach onMemberInfo and onRedPacketInfo.
        memberPresenter.takeView(this);
        redPacketPresenter.takeView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws when the fragment is not attached, so the sync is skipped in that
        // case. The SDK user id is the app id, an underscore and the stored user id, e.g. app "A"
        // and user "42" give "A_42"; setMgcGold builds the same form.
        if (isAdded())
            MgcAccountManager.syncAccount(requireContext(),
                    Constant.APP_ID + "_" + MMKVUtils.getString(Constant.USER_ID, ""),
                    MMKVUtils.getString(Constant.MOBILE, ""), true, new SyncUserInfoListener() {
                        @Override
                        public void onSuccess(LoginResultBean loginResult) {
                            // The game center lives in the child fragment manager;
                            // commitAllowingStateLoss lets the commit go through even if this
                            // async callback arrives after state was saved.
                            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                            if (gameCenterHomeFragment != null) {
                                if (!gameCenterHomeFragment.isAdded()) {
                                    transaction.add(binding.gameCenterContent.getId(), gameCenterHomeFragment).commitAllowingStateLoss();
                                }
                            } else {
                                transaction.replace(binding.gameCenterContent.getId(), GameCenterHomeFragment.getInstance(0)).commitAllowingStateLoss();
                            }
                            // Coin events are only listened for once the account sync has
                            // succeeded.
                            letoCoinListen();
                            binding.rlLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFail(String errorCode, String errorMsg) {
                            // On failure the loading overlay is not hidden, and the error is only
                            // shown in testing builds.
                            if (Constant.IS_TESTING)
                                ToastUtils.toast("小游戏账号同步失败error-->" + errorCode + errorMsg, Toast.LENGTH_LONG);
                        }
                    });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (redLuckDialog != null) {
            redLuckDialog.dismiss();
        }
        if (miniGameLoading != null) {
            miniGameLoading.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (redLuckDialog != null) {
            redLuckDialog.dismiss();
        }
        if (miniGameLoading != null) {
            miniGameLoading.dismiss();
        }
        memberPresenter.dropView();
        redPacketPresenter.dropView();
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        return new CommonPresenter<>(ReturnType.JSON);
    }

    @Override
    protected FragmentGameMiniBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGameMiniBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        miniGameLoading = new LoadingDialog(requireContext(), "正在打开...");
        // Both permissions are requested together when either is missing; the answer comes back in
        // onRequestPermissionsResult with REQUEST_PHONE_STATE.
        if (AppUtils.lacksPermissions(requireContext(), Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PHONE_STATE);
        }
        //设置进度条颜色
        binding.loading.setIndeterminateTintList(createColorStateList(requireContext()));
        // The overlay stays visible until the account sync succeeds.
        binding.rlLoading.setVisibility(View.VISIBLE);
        //设置搜索点击
        binding.rlSearch.setOnClickListener(new ClickGuard.GuardedOnClickListener() {
            @SingleClick
            @Override
            public boolean onClicked() {
                SearchActivity.start(requireContext());
                return true;
            }
        });
    }

    /**
     * A ColorStateList uses the first state set that matches: checked views get the
     * unchecked_color resource, any view not checked (such as a progress bar) gets the app's main
     * color.
     */
    private ColorStateList createColorStateList(Context context) {
        int[] colors = new int[]{ContextCompat.getColor(context, R.color.unchecked_color), AppUtils.getMainColor()};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        return new ColorStateList(states, colors);
    }

    @Override
    protected void initListeners() {
    }

    private void letoCoinListen() {
        // Registered through the SDK's static setter, so coins from any game launched from the
        // center are forwarded to setMgcGold with the game id.
        LetoEvents.setLetoCoinListener(new ILetoCoinListener() {
            @Override
            public void onCoin(String gameId, int coin) {
                if (Constant.IS_TESTING) {
                    ToastUtils.toast("小游戏回调");
                }
                setMgcGold(coin, gameId);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gameCenterHomeFragment != null) {
            gameCenterHomeFragment.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gameCenterHomeFragment != null) {
            gameCenterHomeFragment.onPause();
        }
    }


    @Override
    public void onCommonData(int apiTag, BaseData arg) {
    }

    /**
     * Posts a credit request as JSON with type "1", the prefixed user id, the coin count as
     * toBeans and the game id; for example 30 coins from game "g1" send toBeans "30" and gameId
     * "g1". No caching is used, and the request is tagged with this fragment so it can be
     * cancelled by tag. Success shows a toast and reloads member info; errors are only shown in
     * testing builds.
     */
    private void setMgcGold(int coin, String gameId) {
        Map<String, String> params = new HashMap<>();
        params.put("appId", Constant.APP_ID);
        params.put("type", "1");
        params.put("userId", Constant.APP_ID + "_" + MMKVUtils.getString(Constant.USER_ID, ""));
        params.put("toBeans", String.valueOf(coin));
        params.put("gameId", String.valueOf(gameId));
        JSONObject jsonObject = new JSONObject(params);
        Log.e("小游戏接口参数", jsonObject.toString());
        OkGo.<String>post("https://203.0.113.10:8087/api/player/sdktobeans")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers(new HttpHeaders())
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ToastUtils.toast("金币已领取");
                        refreshMemberInfo();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (Constant.IS_TESTING) {
                            ToastUtils.toast("小游戏发币回调出错" + response.body() + "---" + response.code() + "---" + response.message());
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the request only the storage permission is rechecked; a denied phone-state
        // permission produces no message.
        if (requestCode == REQUEST_PHONE_STATE) {
            if (AppUtils.lacksPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtils.toast("缺少存储权限，将无法正常使用功能");
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Red-packet info is fetched only when the page becomes visible and no reward has been
        // granted yet in this process, since onReward sets MINI_FN_SHOW to 1.
        if (isVisibleToUser && Constant.MINI_FN_SHOW == 0) {
            getRedPacketInfo();
        }
    }

    private void refreshMemberInfo() {
        // The reply is handled in onMemberInfo, which stores it through AppUtils.
        JsonObject jsonObject = JsonUtils.createPostJson();
        memberPresenter.memberInfo(jsonObject);
    }

    @Override
    public void onMemberInfo(MemberBean memberBean) {
        AppUtils.setMemberInfo(memberBean);
    }

    /**
     * 获取最新红包信息
     */
    private void getRedPacketInfo() {
        JsonObject jsonObject = JsonUtils.createPostJson();
        jsonObject.addProperty("appId", Constant.APP_ID);
        // Unlike setMgcGold and the account sync, the user id is sent here without the app id
        // prefix.
        jsonObject.addProperty("userId", MMKVUtils.getString(Constant.USER_ID, ""));
        redPacketPresenter.redPacketInfo(jsonObject);
    }

    @Override
    public void onRedPacketInfo(RedPacketBean redPacketBean) {
        // The bean is stored globally first because isShowRedPackage and getFnRewardAd read it
        // back from AppUtils.
        AppUtils.setRedPacketBean(redPacketBean);
        isShowRedPackage();
    }

    /**
     * 控制是否  弹出红包
     */
    private void isShowRedPackage() {
        // A dialog is shown only when both the app-reviewed flag and the packet's get flag equal
        // "1"; comparing from the literal side keeps null values from throwing. Otherwise any
        // dialog still open is cancelled.
        if ("1".equals(AppUtils.mainMenu.getIsAppReviewed()) && "1".equals(AppUtils.redPacketBean.getGet())) {
            newRedPacketDialog();
        } else {
            if (redLuckDialog != null) {
                redLuckDialog.cancel();
            }
        }
    }

    /**
     * 弹出红包弹窗
     */
    private void newRedPacketDialog() {
        // Two-step flow: opening the first dialog dismisses it and shows a second one with the
        // packet amount; opening that second dialog shows the loading dialog and requests the
        // reward ad.
        redLuckDialog = new RedLuckDialog(requireContext());
        redLuckDialog.setOnOpenListener(new RedLuckDialog.OnOpenListener() {
            @SingleClick
            @Override
            public void onOpen() {
                redLuckDialog.dismiss();
                RedLuckDialog getRedLuckDialog = new RedLuckDialog(requireContext(), R.layout.dialog_get_red_luck);
                getRedLuckDialog.setOpenLuck(R.mipmap.ling);
                getRedLuckDialog.setLuckNum(AppUtils.redPacketBean.getNumber());
                getRedLuckDialog.setCancelable();
                getRedLuckDialog.show();
                getRedLuckDialog.setOnOpenListener(new RedLuckDialog.OnOpenListener() {
                    @SingleClick
                    @Override
                    public void onOpen() {
                        getRedLuckDialog.dismiss();
                        miniGameLoading.show();
                        getFnRewardAd();
                    }
                });
            }
        });
        redLuckDialog.show();
    }

    /**
     * 获取 reward 广告
     */
    private void getFnRewardAd() {
        MediaExtra extraInfo = new MediaExtra();
        // The extra info travels with the ad as JSON and carries the prefixed user id, the video
        // task id and the packet type.
        extraInfo.setUserId(Constant.APP_ID + "_" + Constant.USER_ID_VALUE);
        extraInfo.setTaskId(Constant.VIDEO_TASK_ID);
        extraInfo.setType(AppUtils.redPacketBean.getType());
        FnRewardAd rewardAd = new FnRewardAd();
        rewardAd.setUserId(Constant.USER_ID_VALUE);
        rewardAd.setExtraInfo(JsonUtil.toJson(extraInfo));
        String codeId = "YOUR_REWARD_AD_CODE_ID";
        rewardAd.loadAd(requireActivity(), codeId, new FnRewardAdListener() {

            @Override
            public void onLoaded() {

            }

            @Override
            public void onCached() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onExpose() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {
                // Closing the ad ends the wait; the reward itself is signalled separately through
                // onReward.
                miniGameLoading.dismiss();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onReward(String taskInfo) {
                //标记已看过广告，不再拉取红包信息
                Constant.MINI_FN_SHOW = 1;
            }

            @Override
            public void onError(int errCode, String errMsg, String extra) {
                //广告加载错误说明
                Log.e("广告加载失败,code = ", errCode + "detail = " + extra);
                // A load failure also dismisses the loading dialog so the page is not left
                // blocked.
                miniGameLoading.dismiss();
            }


        });
    }
}
