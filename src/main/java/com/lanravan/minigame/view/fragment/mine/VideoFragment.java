/*
 * Embeds a DPSdk draw feed as a child fragment in videoFrame and runs a red-packet countdown on
 * top of it. initViews builds the widget once through initDrawWidget and re-attaches its fragment
 * on later view builds. onResume, onPause, onHiddenChanged and setUserVisibleHint forward the
 * host's state to that fragment. Once the views exist, a visible hint starts a 60 s TimeCounter
 * that fills circleProgress, but only when the review flag is "1" and Constant.watchTime is above
 * zero. When the counter finishes, showPackageDialog offers a reward ad. Closing that ad calls
 * localNumChange, which spends one unit of the shared Constant.watchTime and restarts the counter
 * until none remain.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fn.sdk.api.reward.FnRewardAd;
import com.fn.sdk.api.reward.FnRewardAdListener;
import com.lanravan.minigame.base.BaseFragment;
import com.lanravan.minigame.databinding.FragmentVideoBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.MediaExtra;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.NoDoubleClickUtils;
import com.lanravan.minigame.widget.LoadingDialog;
import com.lanravan.minigame.widget.VideoPackageDialog;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <pre>
 *     desc   : 视频页面
 * </pre>
 */

@Page(anim = CoreAnim.none, name = "视频")
public class VideoFragment extends BaseFragment<FragmentVideoBinding> {

    /**
     * Holds the feed widget; initDrawWidget assigns it on the first build, and initViews reads it
     * right after, so that call must come first. A rebuilt view keeps the same widget.
     */
    private IDPWidget mIDPWidget;
    /**
     * Set to the widget's fragment on the first initViews. While it is null, initViews adds the
     * fragment to videoFrame; afterwards it puts this same fragment back into the frame with
     * replace.
     */
    private Fragment videoFragment;
    /**
     * Review flag copied from AppUtils.mainMenu on each visible hint. When mainMenu is null the
     * flag keeps its last value, so a flag that stays null from the start keeps the red packet
     * hidden.
     */
    String isReviewed = null;
    /**
     * Last visibility hint, kept so initViews can hand it to a widget built after the hint
     * arrived.
     */
    private boolean userVisible = false;

    private TTRewardVideoAd mttRewardVideoAd;
    private final int time = 60;
    /**
     * Replaced by a new counter on every visible hint once the binding exists. It stays null until
     * then, and initViews checks that null to see that no counter has been set up yet.
     */
    TimeCounter mTimeCounter;
    /**
     * Created in initViews and shown when the user opens the package dialog. It is dismissed on
     * reward-ad error, in onStop and in onDestroy.
     */
    LoadingDialog videoLoading = null;
    /**
     * Rebuilt each time showPackageDialog runs; the field keeps the latest one so onDestroy can
     * dismiss it.
     */
    VideoPackageDialog videoPackageDialog;
    private Timer timer;
    private final int COUNT = 1;
    private boolean mHasShowDownloadActive = false;

    private final Handler handler = new Handler() {
        int num = time;

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COUNT) {
                if (num == 0) {
                    binding.hongbaoView.setVisibility(View.GONE);
                    timer.cancel();
                }
                num--;
                binding.circleProgress.setSweepValue(((time - num) * 100f) / time);
            }
        }
    };

    @Override
    protected FragmentVideoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // A fresh loading dialog for each view build, bound to the current context.
        videoLoading = new LoadingDialog(requireContext(), "正在打开...");
        IDPWidget drawWidget = mIDPWidget != null ? mIDPWidget : initDrawWidget();
        if (drawWidget != null) {
            // Passes the stored hint to the feed fragment, because setUserVisibleHint may have run
            // before the widget existed and could not forward it then.
            drawWidget.getFragment().setUserVisibleHint(userVisible);
        }
        if (videoFragment == null) {
            // The field and drawWidget refer to the same widget here, since initDrawWidget stores
            // its result in mIDPWidget before returning it.
            videoFragment = mIDPWidget.getFragment();
            // Adds only when the fragment is not attached yet, so it is never added twice.
            // commitAllowingStateLoss lets the commit go through even after the host's state was
            // saved, where commit() would throw.
            if (!videoFragment.isAdded()) {
                getChildFragmentManager()
                        .beginTransaction()
                        .add(binding.videoFrame.getId(), videoFragment)
                        .commitAllowingStateLoss();
            }
        } else {
            // Later runs put the kept fragment into videoFrame with replace instead of adding it a
            // second time.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(binding.videoFrame.getId(), videoFragment)
                    .commitAllowingStateLoss();
        }
        // A visible hint that came before the views starts the counter now.
        if (userVisible && mTimeCounter == null) {
            setUserVisibleHint(true);
        }
    }


    /**
     * Creates the draw widget with channel type 2, no channel name and no close button, stores it
     * in mIDPWidget and returns it. Both listeners only pass event text to log and change no
     * fragment state.
     */
    private IDPWidget initDrawWidget() {
        return mIDPWidget = DPSdk.factory().createDraw(
                DPWidgetDrawParams.obtain()
                        .drawChannelType(2)
                        .hideChannelName(true)
                        .hideClose(true, null)
                        .listener(new IDPDrawListener() {
                            @Override
                            public void onDPRefreshFinish() {
                                log("onDPRefreshFinish");
                            }

                            @Override
                            public void onDPPageChange(int position) {
                                log("onDPPageChange: " + position);
                            }

                            @Override
                            public void onDPPageChange(int position, Map<String, Object> map) {
                                // A page change that comes without extra data returns here before
                                // anything is logged.
                                if (map == null) {
                                    return;
                                }

                                log("onDPPageChange: " + position + ", map = " + map);
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> map) {
                                log("onDPVideoPlay map = " + map.toString());
                            }

                            @Override
                            public void onDPVideoOver(Map<String, Object> map) {
                                log("onDPVideoOver map = " + map.toString());
                            }

                            @Override
                            public void onDPVideoCompletion(Map<String, Object> map) {
                                log("onDPVideoCompletion map = " + map.toString());
                            }

                            @Override
                            public void onDPClose() {
                                log("onDPClose");
                            }

                            @Override
                            public void onDPReportResult(boolean isSucceed) {
                                log("onDPReportResult isSucceed = " + isSucceed);
                            }

                            @Override
                            public void onDPPageStateChanged(DPPageState pageState) {
                                log("onDPPageStateChanged pageState = " + pageState.toString());
                            }

                            @Override
                            public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
                                log("onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
                            }

                            @Override
                            public void onDPRequestStart(Map<String, Object> map) {
                                log("onDPRequestStart");
                            }

                            @Override
                            public void onDPRequestSuccess(List<Map<String, Object>> extraList) {
                                // A null list ends the callback; otherwise each entry is logged
                                // with its index.
                                if (extraList == null) {
                                    return;
                                }

                                for (int i = 0; i < extraList.size(); i++) {
                                    Map<String, Object> map = extraList.get(i);
                                    log("onDPRequestSuccess i = " + i + ", map = " + map.toString());
                                }

                            }

                            @Override
                            public void onDPRequestFail(int errorCode, String errorMsg, Map<String, Object> map) {
                                // Without extra data the failure is logged with code and message
                                // only.
                                if (map == null) {
                                    log("onDPRequestFail code = " + errorCode + ", msg = " + errorMsg);
                                    return;
                                }

                                log("onDPRequestFail  code = " + errorCode + ", msg = " + errorMsg + ", map = " + map);

                            }

                            @Override
                            public void onDPClickAuthorName(Map<String, Object> map) {
                                log("onDPClickAuthorName map = " + map.toString());
                            }

                            @Override
                            public void onDPClickAvatar(Map<String, Object> map) {
                                log("onDPClickAvatar map = " + map.toString());

                            }

                            @Override
                            public void onDPClickComment(Map<String, Object> map) {
                                log("onDPClickComment map = " + map.toString());

                            }

                            @Override
                            public void onDPClickLike(boolean like, Map<String, Object> extraMap) {
                                log("onDPClickLike isLike = " + like + ", map = " + extraMap.toString());
                            }

                            @Override
                            public void onDPVideoPause(Map<String, Object> extraMap) {
                                log("onDPVideoPause map = " + extraMap.toString());

                            }

                            @Override
                            public void onDPVideoContinue(Map<String, Object> extraMap) {
                                log("onDPVideoContinue map = " + extraMap.toString());
                            }

                            @Override
                            public void onDPClickShare(Map<String, Object> extraMap) {
                                log("onDPClickShare map = " + extraMap.toString());
                            }

                        })
                        .adListener(new IDPAdListener() {
                            @Override
                            public void onDPAdRequest(Map<String, Object> map) {
                                log("onDPAdRequest map =  " + map.toString());
                            }

                            @Override
                            public void onDPAdRequestSuccess(Map<String, Object> map) {
                                log("onDPAdRequestSuccess map = " + map.toString());
                            }

                            @Override
                            public void onDPAdRequestFail(int code, String message, Map<String, Object> map) {
                                log("onDPAdRequestFail map = " + map.toString());
                            }

                            @Override
                            public void onDPAdFillFail(Map<String, Object> map) {
                                log("onDPAdFillFail map = " + map.toString());
                            }

                            @Override
                            public void onDPAdShow(Map<String, Object> map) {
                                log("onDPAdShow map = " + map.toString());
                            }

                            @Override
                            public void onDPAdPlayStart(Map<String, Object> map) {
                                log("onDPAdPlayStart map = " + map.toString());
                            }

                            @Override
                            public void onDPAdPlayPause(Map<String, Object> map) {
                                log("onDPAdPlayPause map = " + map.toString());
                            }

                            @Override
                            public void onDPAdPlayContinue(Map<String, Object> map) {
                                log("onDPAdPlayContinue map = " + map.toString());
                            }

                            @Override
                            public void onDPAdPlayComplete(Map<String, Object> map) {
                                log("onDPAdPlayComplete map = " + map.toString());
                            }

                            @Override
                            public void onDPAdClicked(Map<String, Object> map) {
                                log("onDPAdClicked map = " + map.toString());
                            }
                        }));
    }

    /**
     * Forwards resume to the feed fragment once the widget exists; before the first initViews
     * nothing is forwarded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIDPWidget != null) {
            mIDPWidget.getFragment().onResume();
        }
    }

    /**
     * Mirrors onResume: the pause reaches the feed fragment only when the widget has been built.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mIDPWidget != null) {
            mIDPWidget.getFragment().onPause();
        }
    }

    /**
     * Hidden: cancels the countdown, so no dialog appears while off screen. Visible: builds a
     * fresh 60 s counter, resets the ring and shows the red packet only when the review flag is
     * "1" and Constant.watchTime > 0; before the views exist initViews does this later. The hint
     * is then recorded and passed to the feed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (mTimeCounter != null) {
                mTimeCounter.cancel();
            }
        } else if (binding != null) {
            // 60 000 ms in 1 000 ms steps: onTick moves the ring about once a second, and onFinish
            // opens the package dialog after a full minute.
            mTimeCounter = new TimeCounter(60 * 1000, 1000);
            // Resets the ring to a small start value before any tick; onTick then raises it toward
            // 100 on the same scale.
            binding.circleProgress.setSweepValue(1f);
            if (AppUtils.mainMenu != null) {
                isReviewed = AppUtils.mainMenu.getIsAppReviewed();
            }
            if (null != isReviewed && "1".equals(isReviewed)) {
                if (Constant.watchTime > 0) {
                    binding.hongbaoView.setVisibility(View.VISIBLE);
                    mTimeCounter.start();
                } else {
                    // With no watches left the red packet is hidden and the new counter is never
                    // run.
                    binding.hongbaoView.setVisibility(View.GONE);
                    if (null != mTimeCounter) {
                        mTimeCounter.cancel();
                    }
                }
            } else {
                // An unreviewed or missing flag also hides the red packet; only the branch above
                // with watchTime > 0 starts the counter.
                binding.hongbaoView.setVisibility(View.GONE);
                if (null != mTimeCounter) {
                    mTimeCounter.cancel();
                }
            }
        }
        // Recorded after the counter logic so initViews can apply it to a widget and counter
        // created later.
        userVisible = isVisibleToUser;
        if (mIDPWidget != null) {
            mIDPWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    private void initCountDown() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(COUNT);
            }
        }, 0, 1000);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Relays show and hide to the feed fragment when the widget exists, the same way resume
        // and pause are relayed.
        super.onHiddenChanged(hidden);
        if (mIDPWidget != null) {
            mIDPWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from opening the package dialog once this fragment is being
        // destroyed. The dismiss calls close any dialog window still showing.
        if (mTimeCounter != null) {
            mTimeCounter.cancel();
        }
        if (videoPackageDialog != null) {
            videoPackageDialog.dismiss();
        }
        if (videoLoading != null) {
            videoLoading.dismiss();
        }
    }

    /**
     * Open shows the loading dialog, requests a reward ad and dismisses this dialog. The countdown
     * is not restarted here; that happens in localNumChange after the ad closes, or when the ad
     * fails to load. Close restarts the countdown, so the dialog returns after another 60 s.
     */
    private void showPackageDialog() {
        videoPackageDialog = new VideoPackageDialog(requireContext());

        videoPackageDialog.setOnOpenListener(new VideoPackageDialog.OnOpenListener() {
            @SingleClick
            @Override
            public void onOpenIt() {
                // A tap that NoDoubleClickUtils.singleClick() rejects is dropped before any ad is
                // requested, on top of the @SingleClick annotation.
                if (!NoDoubleClickUtils.singleClick()) {
                    return;
                }
                videoLoading.show();
                showFnRewardAd();
                videoPackageDialog.dismiss();

            }

            @Override
            public void onClose() {
                videoPackageDialog.dismiss();
                // The restarted count begins at 60 000 ms again, so the next onTick drops the ring
                // back to about 1.67 before it climbs.
                mTimeCounter.start();
            }
        });
        videoPackageDialog.show();
    }

    /*     倒计时通知   */
    class TimeCounter extends CountDownTimer {

        /**
         * The only caller passes 60 000 and 1 000 ms. The fixed 60 in onTick must match that
         * duration.
         */
        public TimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//防止空指针
            // The counter can still tick after the view is gone, when binding may be null; such
            // ticks are skipped.
            if (binding != null) {
                // Integer division truncates to whole seconds left. With 45 500 ms left, 45 500 /
                // 1000 gives 45, so (60 − 45) × 100 / 60 = 25; the value nears 100 as the count
                // ends.
                binding.circleProgress.setSweepValue((60 - millisUntilFinished / 1000) * 100f / 60);
            }
        }

        @Override
        public void onFinish() {
            // Runs only when the full count ends without being cancelled; the dialog's buttons
            // then decide when the counter restarts.
            showPackageDialog();
        }

    }

    @Override
    public void onStop() {
        // Dismisses the loading dialog so it is not left open when the page stops, for example
        // when another activity covers it.
        super.onStop();
        if (videoLoading != null) {
            videoLoading.dismiss();
        }
    }

    /**
     * Only onClose and onError do anything: onClose counts one watch through localNumChange,
     * whether or not onReward fired. On error a toast is shown, the loading dialog closes and the
     * countdown restarts.
     */
    private void showFnRewardAd() {
        // The extra data sent with the ad carries the user id as APP_ID + "_" + USER_ID_VALUE plus
        // the task id. JsonUtil serializes it into one JSON string.
        MediaExtra mediaExtra = new MediaExtra();
        mediaExtra.setUserId(Constant.APP_ID + "_" + Constant.USER_ID_VALUE);
        mediaExtra.setTaskId(Constant.VIDEO_TASK_ID_TWO);   // 任务名称

        FnRewardAd fnRewardAd = new FnRewardAd();
        //透传
        fnRewardAd.setUserId(Constant.USER_ID_VALUE);
        fnRewardAd.setExtraInfo(JsonUtil.toJson(mediaExtra));
        fnRewardAd.loadAd(requireActivity(), "YOUR_FN_REWARD_AD_ID", new FnRewardAdListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onShow() {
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
            public void onReward(String rewardData) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onClose() {
                localNumChange();
            }

            @Override
            public void onError(int code, String message, String adType) {
                // The same timeout text is shown for any error code; code, message and adType are
                // not used.
                ToastUtils.toast("广告加载超时");
                videoLoading.dismiss();
                mTimeCounter.start();
            }
        });
    }

    /**
     * Spends one watch from the shared Constant.watchTime, which setUserVisibleHint also reads. 3
     * becomes 2 and the counter restarts; 1 becomes 0, the counter is cancelled and the red packet
     * hidden, so later visible hints keep it hidden too. A value already at 0 or below drops
     * further and takes the hide branch.
     */
    private void localNumChange() {
        Constant.watchTime--;
        if (Constant.watchTime > 0) {
            mTimeCounter.start();
        } else {
            if (null != mTimeCounter) {
                mTimeCounter.cancel();
            }
            binding.hongbaoView.setVisibility(View.GONE);
        }
    }

    private String getAdType(int type) {
        String adType = "";
        switch (type) {
            case 0:
                adType = "普通激励视频，type=" + type;
                break;
            case 1:
                adType = "Playable激励视频，type=" + type;
                break;
            case 2:
                adType = "纯Playable，type=" + type;
                break;
            case 3:
                adType = "直播流，type=" + type;
                break;
            default:
                adType = "未知类型+type=" + type;
                break;
        }
        return adType;
    }

    private void log(String msg) {
    }

}
