/*
 * Shows a voice red-packet page with a colored title bar and status bar, an optional feed ad and a
 * button that opens a voice-reading ad. When AppUtils.getMainMenu() reports review flag "1",
 * initViews requests one Fn flow ad. loadViews renders the first result into flowAd and keeps
 * every returned ad in fnFlowDataList. Ads leave that list when their close callback fires, and
 * onDestroy destroys whatever is still in it. Tapping openVoice runs showVoiceAd, which covers the
 * load with a loading dialog and then hands off to showAd; error code 8009 from the shown ad
 * starts that load again.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fn.sdk.api.flow.FnFLowAd;
import com.fn.sdk.api.flow.FnFlowAdListener;
import com.fn.sdk.api.flow.model.FnFlowData;
import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentVoiceRecordBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.PayListBean;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.widget.LoadingDialog;
import com.xlx.speech.voicereadsdk.bean.AdReward;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SimpleVoiceAdListener;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 语音红包页面
 * </pre>
 */

@Page(anim = CoreAnim.none, name = "voice")
public class VoiceRecordFragment extends BaseCommonFragment<FragmentVoiceRecordBinding, BaseData> {

    private List<PayListBean.PayItem> recordList = new ArrayList<>();

    /**
     * Every flow ad received, including ones not shown. Ads leave the list on close, and onDestroy
     * calls onDestroy on the rest.
     */
    private final List<FnFlowData> fnFlowDataList = new ArrayList<>();

    /**
     * Replaced with a new dialog on each showVoiceAd call. The load callbacks dismiss whichever
     * dialog the field holds when they run.
     */
    private LoadingDialog voiceLoading = null;

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        // Presenter for JSON responses, with this fragment attached as its view; its results
        // arrive in onCommonData.
        CommonPresenter<BaseData> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected FragmentVoiceRecordBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentVoiceRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // Styles the bar returned by super.initTitle(). Its background uses the same
        // AppUtils.getMainColor() that initViews gives the status bar.
        TitleBar titleBar = super.initTitle();
        titleBar.setTitleColor(getResources().getColor(R.color.default_title_color, null));
        titleBar.setBackgroundColor(AppUtils.getMainColor());
        titleBar.setTitle("语音红包");
        return titleBar;
    }

    @Override
    protected void initViews() {
        requireActivity().getWindow().setStatusBarColor(AppUtils.getMainColor());
        // 状态栏使用深色图标
        requireActivity().getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Without review flag "1" no flow ad is requested and flowAd stays empty; the voice button
        // works either way.
        if ("1".equals(AppUtils.getMainMenu().getIsAppReviewed())) {
            loadFlowAd();
        }

    }

    private void loadFlowAd() {
        FnFLowAd feedAd = new FnFLowAd();
        // One ad is requested; loadViews shows only the first entry of what comes back.
        feedAd.setAdCount(1);
        feedAd.loadAd(requireActivity(), "YOUR_FN_FLOW_AD_ID", new FnFlowAdListener() {
            @Override
            public void onLoaded(List<FnFlowData> ads) {
                loadViews(ads);
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onExposure() {
            }

            @Override
            public void onClose(FnFlowData ad) {
                Log.e("赋能", "xxx-FeedActivity onClose");
                // A null ad changes nothing. Otherwise the ad is removed from the list before it
                // is destroyed, so onDestroy does not destroy it again, and the container is
                // emptied.
                if (ad != null) {
                    fnFlowDataList.remove(ad);
                    ad.onDestroy();
                    if (binding.flowAd.getChildCount() > 0) {
                        binding.flowAd.removeAllViews();
                    }
                }
            }

            @Override
            public void onError(int code, String message, String adPlatformInfo) {
                Log.e("赋能", "xxx-FeedActivity onError, Code:" + code + ",message:" + message);
            }
        });
    }

    private void loadViews(List<FnFlowData> ads) {

        Log.i("赋能", "xxx onADLoaded: " + ads.size());
        // All ads are kept for cleanup, even though only the first one is shown below.
        fnFlowDataList.addAll(ads);
        // Clears an earlier ad view so repeated loads do not stack views in flowAd.
        if (binding.flowAd.getChildCount() > 0) {
            binding.flowAd.removeAllViews();
        }
        // 展示一条
        FnFlowData flowData = ads.get(0);
        flowData.render();
        binding.flowAd.addView(flowData.getViews());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != fnFlowDataList && fnFlowDataList.size() > 0) {
            // The size is read once. Ads closed earlier are already out of the list, so each
            // remaining ad is destroyed once here.
            int length = fnFlowDataList.size();
            for (int i = 0; i < length; i++) {
                FnFlowData data = fnFlowDataList.get(i);
                if (data != null) {
                    data.onDestroy();
                }
            }
        }
    }

    /**
     * Loads a new ad and shows it.
     */
    private void loadAndShowAd() {

        showVoiceAd();
    }

    /**
     * The loading dialog covers the load. On success it is dismissed and the ad shown while the
     * page is still open; on error it is only dismissed. The user id uses the same APP_ID + "_" +
     * user id form as the reward ad.
     */
    private void showVoiceAd() {
        voiceLoading = new LoadingDialog(requireContext(), "正在打开...");
        voiceLoading.show();
        SpeechVoiceSdk.getAdManger().loadVoiceAd(requireContext(), new AdSlot.Builder()
                .resourceId(Constant.YW_YY_RESOURCE_ID)
                .setUserId(Constant.APP_ID + "_" + Constant.USER_ID_VALUE).build(), new VoiceAdLoadListener() {
            @Override
            public void onAdLoadSuccess(float rhythmicPointFloatValue, int speed, int yCIntegralStrategy) {
                voiceLoading.dismiss();
                // requireContext() in showAd throws once the fragment is detached. A load that
                // finishes after the user left therefore only closes the dialog.
                if (isAdded()) {
                    showAd();
                }
            }

            @Override
            public void onAdLoadError(int code, String errorMsg) {
                if (voiceLoading != null) {
                    voiceLoading.dismiss();
                }
            }
        });

    }

    private void showAd() {
        // Close and reward-verify events are only logged after the default handling in
        // SimpleVoiceAdListener.
        SpeechVoiceSdk.getAdManger().showVoiceAd(requireContext(), new SimpleVoiceAdListener() {

            @Override
            public void onAdClose() {
                super.onAdClose();
                Log.e("onAdClose-->", "onAdClose");
            }

            @Override
            public void onAdError(int code) {
                super.onAdError(code);
                Log.e("onAdError-->", "" + code);
                // Only this error code loads and shows a new ad through loadAndShowAd; other codes
                // are only logged.
                if (code == 8009) {
                    loadAndShowAd();
                }
            }


            @Override
            public void onRewardVerify(String yourAppPosId, float readIntegralShowValue, int speed) {
                super.onRewardVerify(yourAppPosId, readIntegralShowValue, speed);
                Log.e("onRewardVerify-->", "onRewardVerify");
            }

            // 奖励信息原样返回
            @Override
            public AdReward getRewardInfo(float readIntegralFloatValue, AdReward adReward, int yCIntegralStrategy) {

                return adReward;
            }
        });
    }

    @Override
    protected void initListeners() {
        // Each tap starts a new load through showVoiceAd, the same path the 8009 retry takes
        // through loadAndShowAd.
        binding.openVoice.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                showVoiceAd();
            }
        });
    }

    @Override
    public void onCommonData(int type, BaseData data) {

    }
}
