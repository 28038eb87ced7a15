/*
 * Shows the invite-code entry screen and submits a friend's code. Each resume fetches the invite
 * configuration, which fills the reward text, the numbered rule list and a QR code. A tap on the
 * invite button sends the trimmed input. Replies from the shared presenter come back through
 * onCommonData, which picks the branch by request type.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentInputInviteBinding;
import com.lanravan.minigame.entity.InviteConfig;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.JsonUtils;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe：填写邀请码
 */
@Page(anim = CoreAnim.none, name = "invite")
public class InputInviteFragment extends BaseCommonFragment<FragmentInputInviteBinding, InviteConfig> implements View.OnClickListener {


    @Override
    protected FragmentInputInviteBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInputInviteBinding.inflate(inflater, container, false);
    }



    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // Uses the same red as the status bar set in initViews, so the bar and the title read as
        // one strip.
        titleBar.setTitleColor(Color.WHITE).setBackgroundColor(Color.parseColor("#cc0909"));
        titleBar.setTitle(getString(R.string.input_invite_code)).setLeftImageResource(R.mipmap.back_arrow_white);
        return titleBar;
    }

    @Override
    public void onResume() {
        super.onResume();
        JsonObject jsonObject = JsonUtils.createPostJson();
        // Runs on every resume, not just on first creation, so returning to this screen reloads
        // the configuration and redraws it.
        mPresenter.commonData(RequestType.INVITE_CONFIG, jsonObject);
    }


    @Override
    protected void initViews() {
        requireActivity().getWindow().setStatusBarColor(Color.parseColor("#cc0909"));
        // 设置输入框游标颜色 Android版本大于9
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(AppUtils.getMainColor());
            // GradientDrawable sizes are in pixels, so the cursor is 3 px wide and 43 px tall on
            // any screen density.
            drawable.setSize(3, 43);
            binding.etInput.setTextCursorDrawable(drawable);
        }
    }

    @Override
    protected void initListeners() {
        binding.inputInvite.setOnClickListener(this);
    }

    @Override
    public CommonPresenter<InviteConfig> initPresenter() {
        CommonPresenter<InviteConfig> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.input_invite) {
            inviteNow();
        }
    }

    /**
     * 立即邀请
     */
    private void inviteNow() {
        JsonObject jsonObject = JsonUtils.createPostJson();
        // The input is trimmed but not checked, so blank input is sent as an empty Code and the
        // server decides.
        jsonObject.addProperty("Code", binding.etInput.getText().toString().trim());
        mPresenter.commonData(RequestType.INPUT_INVITE, jsonObject);
    }

    @Override
    public void onCommonData(int requestType, InviteConfig data) {
        if (requestType == RequestType.INVITE_CONFIG) {
            initConfig(data);
        } else if (requestType == RequestType.INPUT_INVITE) {
            // Subscribers to the "inputInviteCode" message learn that a code was entered; then the
            // toast shows and the screen pops back.
            EventBus.getDefault().post(new EventBusMessage("inputInviteCode"));
            ToastUtils.toast("填写完成！");
            popToBack();
        }
    }

    /**
     * 配置基础信息
     */
    private void initConfig(InviteConfig inviteConfig) {
        // Only award types "1" and "2" change the texts; any other value leaves the layout's
        // default hint, amount and unit.
        if ("1".equals(inviteConfig.getInvite_award_type())) {
            binding.hint.setText("填写好友邀请码您将获得");
            binding.bigTimes.setText(inviteConfig.getInvite_gold());
            binding.unit.setText("金币");
        } else if ("2".equals(inviteConfig.getInvite_award_type())) {
            binding.hint.setText("填写好友邀请码您将获得抽卡");
            // Both award types show getInvite_gold as the big number; only the hint and the unit
            // differ.
            binding.bigTimes.setText(inviteConfig.getInvite_gold());
            binding.unit.setText("次");
        }

        List<InviteConfig.Task_data> task_data = inviteConfig.getTask_data();
        StringBuffer stringBuffer = new StringBuffer();
        // Numbers each rule from 1, so rules "A" and "B" give "1、A\n2、B\n", with a trailing
        // newline.
        for (int i = 0; i < task_data.size(); i++) {
            stringBuffer.append((i + 1) + "、" + task_data.get(i).getRule() + "\n");
        }

        binding.rules.setText(stringBuffer);

        // Encodes the config's code as a 400x400 QR bitmap with no logo; a null result leaves the
        // image view unchanged.
        Bitmap qrImage = CodeCreator.createQRCode(inviteConfig.getCode(), 400, 400, null);
        if (qrImage != null) {
            binding.inviteQrCode.setImageBitmap(qrImage);
        }
    }
}
