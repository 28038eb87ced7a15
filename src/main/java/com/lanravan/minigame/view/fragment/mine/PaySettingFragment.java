/*
 * Shows a menu of payment-setting rows that all report to one onClick, which switches on the view
 * id. The modify-password row opens the trade-password page by its page name, and the privacy row
 * opens the privacy policy in CommonWebFragment. The fragment holds no state, and onCommonData
 * leaves presenter results unused.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentPaySettingBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.webview.CommonWebFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(anim = CoreAnim.none, name = "支付设置")
public class PaySettingFragment extends BaseCommonFragment<FragmentPaySettingBinding, BaseData> implements View.OnClickListener {

    @Override
    protected FragmentPaySettingBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentPaySettingBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        CommonPresenter<BaseData> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.pay_setting));
        return titleBar;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // Four rows share this fragment as their listener, so onClick must tell them apart by id.
        binding.rlModifyPwd.setOnClickListener(this);
        binding.rlPrivacy.setOnClickListener(this);
        binding.rlAlipayWithdraw.setOnClickListener(this);
        binding.rlWechatSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A view id with no branch here falls through and nothing happens.
        if (view.getId() == R.id.rl_modify_pwd) {
            modifyPayPwd();
        } else if (view.getId() == R.id.rl_privacy) {
            privacyIterm();
        } else if (view.getId() == R.id.sign_out) {
            signOut();
        }
    }

    /**
     * 隐私条款
     */
    private void privacyIterm() {
        // The privacy URL and a title go into a Bundle that is handed to CommonWebFragment under
        // the key "key_url".
        Bundle bundle = new Bundle();
        bundle.putString("url", Constant.PRIVACY);
        bundle.putString("title", "隐私协议");
        openNewPage(CommonWebFragment.class, "key_url", bundle);
    }

    private void modifyPayPwd() {
        // Opens the target by the name given in its @Page annotation, so that name must match
        // exactly.
        openPage("设置交易密码");
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.toast(message);
    }

    @Override
    public void onCommonData(int code, BaseData baseData) {

    }

    /**
     * 退出登录
     */
    private void signOut() {

    }
}
