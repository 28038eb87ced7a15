/*
 * Lets the user set a transaction password after SMS verification. The get-code button sends the
 * phone number under API tag 87, and the confirm button validates four fields before sending them
 * under tag 104. Results return through onCommonData keyed by those tags. Tag 87 starts a
 * countdown that locks the code button, and tag 104 shows a toast and pops the page. The countdown
 * timer is created on first use and cancelled when the view is destroyed.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentModifyPwdBinding;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Objects;

@Page(anim = CoreAnim.none,name = "设置交易密码" )
public class ModifyPayPwdFragment extends BaseCommonFragment<FragmentModifyPwdBinding, BaseData> implements View.OnClickListener {

    /**
     * Inner class so it can reach binding; each tick shows whole seconds left, e.g. 42,600 ms
     * remaining becomes "42秒", and keeps the button greyed and unclickable until onFinish restores
     * it.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCode.setText(millisUntilFinished / 1000 + "秒");
            binding.getCode.setTextColor(getResources().getColor(R.color.gray_enable, null));
            binding.getCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            binding.getCode.setText(getString(R.string.get_verity_code_again));
            binding.getCode.setTextColor(AppUtils.getMainColor());
            binding.getCode.setClickable(true);
        }
    }

    /**
     * Created on the first successful code send and restarted for later sends; cancelled in
     * onDestroyView.
     */
    private TimeCount timeCount;

    @Override
    protected FragmentModifyPwdBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentModifyPwdBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.set_pay_pwd));
        return titleBar;
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        CommonPresenter<BaseData> presenter = new CommonPresenter<>(ReturnType.JSON);
        // The view is attached as soon as the presenter is created, so commonData results reach
        // onCommonData.
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        // setTextCursorDrawable exists only from API 29; older devices keep the default cursor.
        // One 3 by 43 pixel main-colored drawable is shared by all four inputs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GradientDrawable cursorDrawable = new GradientDrawable();
            cursorDrawable.setColor(AppUtils.getMainColor());
            cursorDrawable.setSize(3, 43);
            binding.phoneNo.setTextCursorDrawable(cursorDrawable);
            binding.verifyCode.setTextCursorDrawable(cursorDrawable);
            binding.pwdOne.setTextCursorDrawable(cursorDrawable);
            binding.pwdAgain.setTextCursorDrawable(cursorDrawable);
        }
        binding.getCode.setTextColor(AppUtils.getMainColor());
        binding.divideLine.setBackgroundColor(AppUtils.getMainColor());
        binding.confirmModify.setShapeSolidColor(AppUtils.getMainColor());
    }

    @Override
    protected void initListeners() {
        binding.getCode.setOnClickListener(this);
        binding.confirmModify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.get_code) {
            getVerifyCode();
        } else if (viewId == R.id.confirm_modify) {
            // requireNonNull throws if a field returns null text; each value is trimmed, so input
            // of only spaces counts as empty.
            String phone = Objects.requireNonNull(binding.phoneNo.getText()).toString().trim();
            String verifyCode = Objects.requireNonNull(binding.verifyCode.getText()).toString().trim();
            String pwdOne = Objects.requireNonNull(binding.pwdOne.getText()).toString().trim();
            String pwdAgain = Objects.requireNonNull(binding.pwdAgain.getText()).toString().trim();
            confirmModify(phone, verifyCode, pwdOne, pwdAgain);
        }
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        String phoneNo = binding.phoneNo.getText().toString().trim();
        // Only emptiness is checked here; the number's format is left to the server.
        if (StringUtils.isEmpty(phoneNo)) {
            ToastUtils.toast("请输入手机号");
            return;
        }
        JsonObject jsonObject = JsonUtils.createPostJson();
        jsonObject.addProperty("mobile", phoneNo);
        // Tag 87 is matched in onCommonData to start the countdown.
        mPresenter.commonData(87, jsonObject);
    }

    /**
     * 提交修改
     *
     * @param phone 手机号
     * @param vCode 验证码
     * @param pwd1  输入密码
     * @param pwd2  再次输入密码
     */
    private void confirmModify(String phone, String vCode, String pwd1, String pwd2) {
        // Checks run in order and stop at the first failure, e.g. a filled phone with an empty
        // code only shows "请输入验证码".
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.toast("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(vCode)) {
            ToastUtils.toast("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(pwd1)) {
            ToastUtils.toast("请输入密码");
            return;
        }
        if (StringUtils.isEmpty(pwd2)) {
            ToastUtils.toast("请再次输入密码");
            return;
        }
        // The two entries are compared after trimming, so trailing spaces do not cause a mismatch.
        if (!StringUtils.equals(pwd1, pwd2)) {
            ToastUtils.toast("两次密码不一致，请重新输入");
            return;
        }
        JsonObject jsonObject = JsonUtils.createPostJson();
        jsonObject.addProperty("mobile", phone);
        jsonObject.addProperty("code", vCode);
        jsonObject.addProperty("payPwd", pwd1);
        jsonObject.addProperty("newPaypwd", pwd2);
        // Tag 104 is matched in onCommonData to finish the change.
        mPresenter.commonData(104, jsonObject);
    }

    /**
     * 修改密码成功
     */
    private void onModifySuccess() {
        ToastUtils.toast("修改成功");
        popToBack();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away, since ticks write to binding.getCode.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.toast(message);
    }

    @Override
    public void onCommonData(int apiTag, BaseData arg) {
        // Only the two tags sent by this page are handled; any other tag is ignored.
        if (apiTag == 87) {
            onGetCodeSuccess();
        } else if (apiTag == 104) {
            onModifySuccess();
        }
    }

    /**
     * 验证码获取成功
     */
    private void onGetCodeSuccess() {
        ToastUtils.toast("短信发送成功");
        if (timeCount == null) {
            // 59,000 ms with a tick every 1,000 ms; the display uses integer division, so it
            // counts down in whole seconds.
            timeCount = new TimeCount(59 * 1000, 1000);
        }
        timeCount.start();
    }
}
