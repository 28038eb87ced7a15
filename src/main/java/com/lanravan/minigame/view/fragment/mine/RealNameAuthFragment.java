/*
 * Collects a real name and an ID card number, checks them locally and sends them to the server
 * through a presenter whose result type is List<String>. initViews builds a terms line with two
 * tappable spans that open the user agreement and the privacy policy in CommonWebFragment, and
 * tints the cursors and the agreement checkbox. When a result arrives, a success dialog appears.
 * Tapping its button marks the user as identified in Constant, posts a "realNameAuth" EventBus
 * message and pops back.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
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
import com.lanravan.minigame.databinding.FragmentRealNameAuthBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.Utils;
import com.lanravan.minigame.webview.CommonWebFragment;
import com.lanravan.minigame.widget.AuthSuccessDialog;
import com.google.gson.JsonObject;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Page(name = "autonym",anim = CoreAnim.none)
public class RealNameAuthFragment extends BaseCommonFragment<FragmentRealNameAuthBinding, List<String>> implements View.OnClickListener {

    @Override
    protected FragmentRealNameAuthBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentRealNameAuthBinding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.real_name_auth));
        return titleBar;
    }

    @Override
    public CommonPresenter<List<String>> initPresenter() {
        CommonPresenter<List<String>> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        //隐私条款
        Bundle bundle=new Bundle();
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(getString(R.string.auth_terms));
        ClickableSpan userTermsSpan=new ClickableSpan() {
            @Override
            @SingleClick
            public void onClick(@NonNull View view) {
                bundle.putString("url", Constant.ITERM);
                bundle.putString("title", "用户协议");
                openNewPage(CommonWebFragment.class, "key_url", bundle);
            }
        };
        ClickableSpan privacySpan=new ClickableSpan() {
            @Override
            @SingleClick
            public void onClick(@NonNull View view) {
                bundle.putString("url", Constant.PRIVACY);
                bundle.putString("title", "隐私政策");
                openNewPage(CommonWebFragment.class, "key_url", bundle);
            }
        };

        // The spans use fixed offsets into auth_terms: 9 to 24 for the user agreement, and 25 to
        // the end for the privacy policy. If that string's text changes, the offsets must change
        // with it, or the links cover the wrong words or setSpan throws when 24 is beyond the
        // length.
        spannableStringBuilder.setSpan(userTermsSpan,9, 24, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(privacySpan,25,spannableStringBuilder.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each range needs its own ForegroundColorSpan, because setting a span object that is
        // already attached only moves it to the new range.
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(AppUtils.getMainColor());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(AppUtils.getMainColor()),9, 24, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan,25,spannableStringBuilder.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        binding.privacyTerms.setText(spannableStringBuilder);
        // LinkMovementMethod is what sends taps to the ClickableSpans; the transparent highlight
        // hides the default tap background.
        binding.privacyTerms.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyTerms.setHighlightColor(getResources().getColor(android.R.color.transparent));
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            GradientDrawable drawable=new GradientDrawable();
            drawable.setColor(AppUtils.getMainColor());
            drawable.setSize(3,43);
            binding.realName.setTextCursorDrawable(drawable);
            binding.idCardNo.setTextCursorDrawable(drawable);
        }
        // The checkbox is tinted with the main color when checked and with unchecked_color
        // otherwise.
        binding.cbProtocol.setButtonTintList(createColorStateList(requireContext()));
    }

    private ColorStateList createColorStateList(Context context) {
        int[] colors=new int[]{AppUtils.getMainColor(), ContextCompat.getColor(context,R.color.unchecked_color)};
        int[][] state=new int[2][1];
        state[0]=new int[]{android.R.attr.state_checked};
        state[1]=new int[]{-android.R.attr.state_checked};
        return new ColorStateList(state,colors);
    }

    @Override
    protected void initListeners() {
        binding.confirmAuth.setOnClickListener(this);
        binding.cbProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id==R.id.confirm_auth){
            // The name and ID number are passed as typed, without trimming.
            String realName=binding.realName.getText().toString();
            String idCardNo=binding.idCardNo.getText().toString();
            confirmAuth(realName,idCardNo);
        }
    }

    private void confirmAuth(String realName, String idCardNo) {
        // The checks run in order: name, ID number, the format test in Utils.isValidIdNo, then the
        // agreement checkbox. The first failure toasts and returns, so even a valid form is
        // blocked until the box is checked.
        if (StringUtils.isEmpty(realName)){
            ToastUtils.toast("请输入真实姓名");
            return;
        }
        if (StringUtils.isEmpty(idCardNo)){
            ToastUtils.toast("请输入身份证号");
            return;
        }
        if (!Utils.isValidIdNo(idCardNo)){
            ToastUtils.toast("请输入正确的身份证号");
            return;
        }
        if (!binding.cbProtocol.isChecked()){
            ToastUtils.toast("请确认同意协议");
            return;
        }
        JsonObject jsonObject = JsonUtils.createPostJson();
        jsonObject.addProperty("identityName",realName);
        jsonObject.addProperty("identityNumber",idCardNo);
        mPresenter.commonData(RequestType.REAL_NAME_AUTH,jsonObject);
    }

    @Override
    public void onCommonData(int code, List<String> strings) {
        onAuthSuccess();
    }

    private void onAuthSuccess(){
        AuthSuccessDialog authSuccessDialog = new AuthSuccessDialog(requireContext());
        authSuccessDialog.setOnSaveListener(new AuthSuccessDialog.OnGotItListener() {
            @SingleClick
            @Override
            public void onGotIt() {
                // Dismisses the dialog, sets the global flag, posts the event and only then pops
                // this page.
                authSuccessDialog.dismiss();
                Constant.isIdentify=true;
                EventBus.getDefault().post(new EventBusMessage("realNameAuth"));
                popToBack();
            }
        });
        authSuccessDialog.show();
    }
}
