/*
 * Lets the user replace the account's phone number with two server requests sent through a
 * CommonPresenter. The get-code button sends the old number to ask for an SMS code, and the
 * confirm button sends the old number, the code and the new number. Results come back through
 * onCommonData, which switches on the request type. A code result starts a countdown that disables
 * the button, and a modify result logs the user out and closes the host activity. The countdown
 * timer is kept in a field, reused for later codes and cancelled when the view is destroyed.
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
import com.lanravan.minigame.databinding.FragmentModifyPhoneBinding;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.TokenUtils;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(name = "修改手机",anim = CoreAnim.none)
public class ModifyPhoneFragment extends BaseCommonFragment<FragmentModifyPhoneBinding,BaseData> implements View.OnClickListener {

    /**
     * Null until the first code is sent successfully; after that the same instance is restarted
     * for each later code.
     */
    private TimeCount timeCount;

    @Override
    protected FragmentModifyPhoneBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentModifyPhoneBinding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.modify_phone));
        return titleBar;
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        CommonPresenter<BaseData> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        // setTextCursorDrawable(Drawable) exists only from API 29 (Q), so older devices keep the
        // default cursor; all three fields share one 3x43 bar in the main color.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            GradientDrawable drawable=new GradientDrawable();
            drawable.setColor(AppUtils.getMainColor());
            drawable.setSize(3,43);
            binding.oldPhone.setTextCursorDrawable(drawable);
            binding.verifyCode.setTextCursorDrawable(drawable);
            binding.newPhone.setTextCursorDrawable(drawable);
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
    public void onClick(View view) {
        if (view.getId()==R.id.get_code){
            getVerifyCode();
        }else if (view.getId()==R.id.confirm_modify){
            // Trimmed as in getVerifyCode, so a field holding only spaces counts as empty.
            confirmModify(binding.oldPhone.getText().toString().trim(),binding.verifyCode.getText().toString().trim(),binding.newPhone.getText().toString().trim());
        }
    }

    private void getVerifyCode() {
        String oldPhone = binding.oldPhone.getText().toString().trim();
        // A number that is empty after trimming stops here with a toast, so no request is sent.
        if (StringUtils.isEmpty(oldPhone)){
            ToastUtils.toast("请输入手机号");
            return;
        }
        JsonObject jsonObject = JsonUtils.createPostJson();
        jsonObject.addProperty("mobile",oldPhone);
        mPresenter.commonData(RequestType.EDIT_GET_CODE,jsonObject);
    }

    /**
     * 确认修改
     */
    private void confirmModify(String oldPhone,String code,String newPhone) {
        // The checks run in the order old number, code, new number, and the first empty one shows
        // its toast and returns, so only one message appears per tap.
        if (StringUtils.isEmpty(oldPhone)){
            ToastUtils.toast("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(code)){
            ToastUtils.toast("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(newPhone)){
            ToastUtils.toast("请输入新手机号");
            return;
        }
        JsonObject jsonObject = JsonUtils.createPostJson();
        jsonObject.addProperty("mobile",oldPhone);
        jsonObject.addProperty("newMobile",newPhone);
        jsonObject.addProperty("code",code);
        mPresenter.commonData(RequestType.MODIFY_PHONE,jsonObject);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.toast(message);
    }

    @Override
    public void onCommonData(int requestType, BaseData baseData) {
        // One callback serves both requests, so the request type picks the handler; any other type
        // is ignored.
        if (requestType==RequestType.EDIT_GET_CODE){
            onGetCodeSuccess();
        }else if (requestType==RequestType.MODIFY_PHONE){
            onModifySuccess();
        }
    }

    private void onModifySuccess() {
        // Once the number has changed, the local session is ended and the activity finished, so
        // the user must log in again with the new number.
        TokenUtils.handleLogoutSuccess(requireActivity());
        ToastUtils.toast("修改成功，请重新登录");
        requireActivity().finish();
    }

    private void onGetCodeSuccess() {
        ToastUtils.toast("短信发送成功");
        if (timeCount==null){
            // A 59-second countdown that ticks once per second.
            timeCount = new TimeCount(59*1000,1000);
        }
        timeCount.start();
    }

    class TimeCount extends CountDownTimer{

        /**
         *
         * @param millisInFuture 共计时长
         * @param countDownInterval 间隔
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated: 58600 ms left shows "58秒". Graying the button
            // and making it unclickable on every tick stops a second code request while the
            // countdown runs.
            binding.getCode.setText(millisUntilFinished/1000+"秒");
            binding.getCode.setTextColor(getResources().getColor(R.color.gray_enable,null));
            binding.getCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button gets its re-send label and main color back and
            // can be clicked again.
            binding.getCode.setText(getString(R.string.get_verity_code_again));
            binding.getCode.setTextColor(AppUtils.getMainColor());
            binding.getCode.setClickable(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is torn down stops later ticks from writing to binding views
        // that no longer exist.
        if (timeCount!=null)
            timeCount.cancel();
        super.onDestroyView();
    }
}
