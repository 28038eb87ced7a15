/*
 * Drives an SMS verification-code login screen: the user enters a phone number, requests a code,
 * then submits phone, code and a ticked agreement box. Both requests go through one
 * CommonPresenter, and its onCommonData callback branches on the RequestType to either start the
 * resend countdown or store the member data and open MainActivity. initViews styles the status
 * bar, agreement text, cursors and tints, and initListeners routes button clicks to onClick. The
 * loading dialog and the countdown timer are fields shared by the request methods, the callbacks
 * and the teardown methods.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentLoginBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.MemberBean;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.SettingUtils;
import com.lanravan.minigame.utils.TokenUtils;
import com.lanravan.minigame.view.activity.CommonWebActivity;
import com.lanravan.minigame.view.activity.MainActivity;
import com.lanravan.minigame.widget.LoadingDialog;
import com.google.gson.JsonObject;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 验证码登录
 */
@Page(anim = CoreAnim.none, name = "登录")
public class LoginFragment extends BaseCommonFragment<FragmentLoginBinding, MemberBean> implements View.OnClickListener {

    /**
     * Created on the first successful code request and reused after that; onDestroyView cancels
     * it.
     */
    private TimeCount timeCount;//计时器
    /**
     * Replaced on each login attempt in confirmLogin; showMessage and onLoginSuccess dismiss it.
     */
    private LoadingDialog loginLoading;

    @Override
    protected FragmentLoginBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<MemberBean> initPresenter() {
        // The presenter holds this fragment as its view until onDestroy calls dropView.
        CommonPresenter<MemberBean> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        // A light status-bar flag makes the system draw dark icons on the pale status bar colour.
        requireActivity().getWindow().setStatusBarColor(Color.parseColor("#FEF3BE"));
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.login_terms));
        // Both spans share this one Bundle; each click overwrites url and title before launching
        // CommonWebActivity, so the extras always match the link last tapped.
        Bundle bundle = new Bundle();
        ClickableSpan clickableProtocols = new ClickableSpan() {
            @SingleClick
            @Override
            public void onClick(@NonNull View view) {
                bundle.putString("url", Constant.ITERM);
                bundle.putString("title","用户协议");
                Intent intent = new Intent(requireContext(), CommonWebActivity.class);
                intent.putExtra("key_url", bundle);
                startActivity(intent);
            }
        };
        ClickableSpan clickablePrivacy = new ClickableSpan() {
            @SingleClick
            @Override
            public void onClick(@NonNull View view) {
                bundle.putString("url", Constant.PRIVACY);
                bundle.putString("title","隐私政策");
                Intent intent = new Intent(requireContext(), CommonWebActivity.class);
                intent.putExtra("key_url", bundle);
                startActivity(intent);
            }
        };
        // The offsets are fixed character positions in login_terms: the first link covers indices
        // 12 to 17 (end exclusive) and the second runs from 19 to the end. setSpan throws if the
        // resource text is shorter than 19 characters.
        spannableString.setSpan(clickableProtocols, 12, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickablePrivacy, 19, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Each range needs its own span instance, because attaching one span object a second time
        // moves it rather than copying it.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#484848"));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#484848")), 12, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, 19, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        binding.tvUserProtocol.setText(spannableString);
        // LinkMovementMethod is what makes the ClickableSpans react to taps; the transparent
        // highlight removes the tint shown when a link is pressed.
        binding.tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvUserProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent, null));
        // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor.
        // The drawable is 3 by 43 pixels in the main colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(AppUtils.getMainColor());
            gradientDrawable.setSize(3, 43);
            binding.etPhoneNo.setTextCursorDrawable(gradientDrawable);
            binding.etVerifyCode.setTextCursorDrawable(gradientDrawable);
        }
        // createWhiteColor maps both checked and unchecked to white, so the button tint is white
        // in either state.
        binding.confirmLogin.setBackgroundTintList(createWhiteColor(requireContext()));
        binding.cbProtocol.setButtonTintList(createColorStateList(requireContext()));
    }

    /**
     * The checkbox tint is #484848 when checked and white when unchecked; a state list is matched
     * top-down, so the checked entry must come first.
     */
    private ColorStateList createColorStateList(Context context) {
        int[] colors = new int[]{Color.parseColor("#484848"), ContextCompat.getColor(context, R.color.white)};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        return new ColorStateList(states, colors);
    }

    private ColorStateList createWhiteColor(Context context) {
        int[] colors = new int[]{ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.white)};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        return new ColorStateList(states, colors);
    }

    @Override
    protected TitleBar initTitle() {
        // Returning null means this page shows no title bar.
        return null;
    }

    @Override
    protected void initListeners() {
        binding.getCode.setOnClickListener(this);
        binding.confirmLogin.setOnClickListener(this);
        // onClick has no branch for tvUserProtocol, so a tap outside its links does nothing here;
        // the spans handle the link taps.
        binding.tvUserProtocol.setOnClickListener(this);
    }


    private void refreshButton(boolean enabled) {
        ViewUtils.setEnabled(binding.confirmLogin, enabled);
    }

    /**
     * 处理提交隐私协议
     */
    private void handleSubmitPrivacy() {
        SettingUtils.setIsAgreePrivacy(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.get_code) {
            getVerifyCode();
        } else if (id == R.id.confirm_login) {
            // The phone number is trimmed, but the verification code is passed exactly as typed.
            confirmLogin(binding.etPhoneNo.getText().toString().trim(), binding.etVerifyCode.getText().toString());
        }
    }

    /**
     * The emptiness check uses the untrimmed text, while the value sent is trimmed. The reply
     * comes back through onCommonData as GET_CODE.
     */
    private void getVerifyCode() {
        if (StringUtils.isEmpty(binding.etPhoneNo.getText().toString())) {
            ToastUtils.toast("手机号不能为空！");
            return;
        }
        JsonObject param = new JsonObject();
        param.addProperty("mobile", binding.etPhoneNo.getText().toString().trim());
        mPresenter.commonData(RequestType.GET_CODE, param);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // loginLoading is non-null only after a login attempt, so a message that arrives before
        // any attempt skips the dismiss.
        if (loginLoading != null) {
            loginLoading.dismiss();
        }
    }

    /**
     * The checks run in order: phone, code, then agreement. Each failure shows a toast and returns
     * before any dialog or request is made.
     */
    private void confirmLogin(String phoneNo, String verifyCode) {
        if (StringUtils.isEmpty(phoneNo)) {
            ToastUtils.toast("手机号不能为空！");
            return;
        }
        if (StringUtils.isEmpty(verifyCode)) {
            ToastUtils.toast("验证码不能为空！");
            return;
        }
        if (!binding.cbProtocol.isChecked()) {
            ToastUtils.toast("请确认同意协议");
            return;
        }
        loginLoading = new LoadingDialog(requireContext(), "登录中...");
        loginLoading.show();
        JsonObject param = new JsonObject();
        param.addProperty("mobile", phoneNo);
        param.addProperty("authCode", verifyCode);
        param.addProperty("status", "2");
        param.addProperty("appId", Constant.APP_ID);
        param.addProperty("channelId",buildChannel());
        mPresenter.commonData(RequestType.LOGIN,param);
    }
    /**
     * Maps the channel_id string resource to a numeric channel code string. Eight known names map
     * to "2" through "9", and any other value leaves the default "10".
     */
    private String buildChannel(){
        String channelId = "10";
        switch (getResources().getString(R.string.channel_id)){
            case "huawei":
                channelId = "2";
                break;
            case "xiaomi":
                channelId = "3";
                break;
            case "vivo":
                channelId = "4";
                break;
            case "oppo":
                channelId = "5";
                break;
            case "baidu":
                channelId = "6";
                break;
            case "yingyongbao":
                channelId = "7";
                break;
            case "wandoujia":
                channelId = "8";
                break;
            case "douyin":
                channelId = "9";
                break;
        }
        return channelId;
    }

    /**
     * 登录成功 处理数据
     */
    private void onLoginSuccess(MemberBean memberBean) {
        // Opens MainActivity, stores the token and member info, then sets the fade transition. The
        // transition has to follow startActivity to apply. The dialog is dismissed before the host
        // activity finishes.
        Intent intent = new Intent(requireContext(), MainActivity.class);
        startActivity(intent);
        TokenUtils.handleLoginSuccess(memberBean);
        AppUtils.setMemberInfo(memberBean);
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Non-null here because a LOGIN request is sent only after confirmLogin has created and
        // shown the dialog.
        loginLoading.dismiss();
        requireActivity().finish();
        ToastUtils.toast("登录成功");
    }
    @Override
    public void onDestroyView() {
        // Cancelling stops the ticks, which would otherwise keep writing to binding after the view
        // is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.dropView();
        }
    }

    @Override
    public void onCommonData(int type, MemberBean memberBean) {
        // Any other request type is ignored. For GET_CODE the memberBean argument is not used.
        if (type == RequestType.LOGIN){
            onLoginSuccess(memberBean);
        } else if (type == RequestType.GET_CODE) {
            onGetCodeSuccess();
        }
    }

    private void onGetCodeSuccess() {
        ToastUtils.toast("短信发送成功");
        if (timeCount == null) {
            // The total of 59,000 ms with a 1,000 ms interval gives about 59 ticks.
            timeCount = new TimeCount(59 * 1000, 1000);// 59秒，1秒一个间隔
        }
        timeCount.start();
    }

    /**
     * This is an inner class so that its callbacks can reach binding and the fragment resources.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为：总时长，计时的间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates; for example, 58,400 ms left gives 58 and shows "58秒".
            // The button stays unclickable until onFinish.
            binding.getCode.setText(millisUntilFinished / 1000 + "秒");
            binding.getCode.setTextColor(getResources().getColor(R.color.gray_enable, null));
            binding.getCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            // Restores the resend label, the dark text colour and clickability once the countdown
            // ends.
            binding.getCode.setText(getString(R.string.get_verity_code_again));
            binding.getCode.setTextColor(Color.parseColor("#2D2D2D"));
            binding.getCode.setClickable(true);
        }
    }
}
