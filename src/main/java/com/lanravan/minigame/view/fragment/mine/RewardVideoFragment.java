/*
 * Shows a reward-video page: initTitle styles the title bar with dark text on white and a left
 * arrow, and initViews makes the activity's status bar white with dark icons.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanravan.minigame.R;
import com.lanravan.minigame.adconfig.RewardAdvancedInfo;
import com.lanravan.minigame.base.BaseFragment;
import com.lanravan.minigame.databinding.FragmentRewardVideoBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "激励视频", anim = CoreAnim.none)
public class RewardVideoFragment extends BaseFragment<FragmentRewardVideoBinding> {
    public static String TAG = "RewardVideoFragment";

    private RewardAdvancedInfo mRewardAdvancedInfo;


    public RewardVideoFragment() {
    }

    @Override
    protected FragmentRewardVideoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentRewardVideoBinding.inflate(inflater, container, false);
    }

    private String mHorizontalCodeId = "YOUR_HORIZONTAL_CODE_ID";
    private String mVerticalCodeId = "YOUR_VERTICAL_CODE_ID";

    private boolean mIsExpress = false;
    private boolean mIsLoaded = false;
    private boolean mHasShowDownloadActive;
    private final boolean isEnableAdvancedReward = false;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // The colors are resolved with a null theme, so theme attributes do not change them.
        titleBar.setTitleColor(getResources().getColor(R.color.default_text_color, null));
        titleBar.setBackgroundColor(getResources().getColor(R.color.white, null));
        titleBar.setLeftImageResource(R.mipmap.arrow_left);
        titleBar.setTitle("激励视频");
        return titleBar;
    }

    @Override
    protected void initViews() {
        // These calls change the hosting activity's window, so the white status bar stays after
        // this page is left.
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(Color.WHITE);
        // setSystemUiVisibility replaces all flags with this single one, which clears any other
        // system UI flags set earlier on the decor view.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void initListeners() {
    }


    private void loadAd(String codeId, int orientation) {
    }


}
