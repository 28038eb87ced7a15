/*
 * Lets the user delete their account after confirming in a dialog. The button opens the dialog,
 * and its confirm button sends a LOG_OUT request through the presenter. On success the reply
 * handler closes the dialog, runs the logout handling and removes the stored IS_FIRST flag. It
 * then finishes the host activity. Errors are only shown as toasts, and the dialog stays open.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentLogOutBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.utils.TokenUtils;
import com.lanravan.minigame.utils.CommonDialog;
import com.google.gson.JsonObject;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * @describe：注销账号
 */
@Page(name = "注销账号", anim = CoreAnim.none)
public class LogOutFragment extends BaseCommonFragment<FragmentLogOutBinding, BaseData> implements View.OnClickListener {

    @Override
    protected FragmentLogOutBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentLogOutBinding.inflate(inflater, container, false);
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
        titleBar.setTitle(getString(R.string.log_out));
        return titleBar;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.confirmLogOut.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_log_out) {
            confirmLogOut();
        }
    }


    /**
     * Kept as a field so the close listener and the success handler can dismiss it; each button
     * tap replaces it with a new dialog.
     */
    CommonDialog commonDialog;

    /**
     * 确认注销账号
     */
    private void confirmLogOut() {
        commonDialog = new CommonDialog(requireContext());
        // Empty title, question text, then confirm and cancel labels.
        commonDialog.setDialogInfo("", "确认注销账号吗", "确认", "取消");
        commonDialog.setConfirmOnclickListener(new CommonDialog.onConfirmOnclickListener() {
            @Override
            @SingleClick
            public void onYesOnclick() {
                // The request carries only the common post fields, with no extra parameters.
                JsonObject jsonObject = JsonUtils.createPostJson();
                mPresenter.commonData(RequestType.LOG_OUT, jsonObject);
            }
        });
        commonDialog.setNoOnclickListener(new CommonDialog.onCloseOnclickListener() {
            @Override
            @SingleClick
            public void onCloseOnclick() {
                // Guards against dismissing a dialog that is null or already hidden.
                if (commonDialog != null && commonDialog.isShowing()) {
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show();
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.toast(message);
    }

    @Override
    public void onCommonData(int requestType, BaseData data) {
        // Only the LOG_OUT reply is handled; replies of any other type are ignored.
        if (requestType == RequestType.LOG_OUT) {
            // Dismisses the dialog before finishing the activity, so no dialog is left attached to
            // a closing window.
            if (commonDialog != null && commonDialog.isShowing()) {
                commonDialog.dismiss();
            }
            TokenUtils.handleLogoutSuccess(requireActivity());
            ToastUtils.toast("注销成功");
            // Clears the IS_FIRST key from MMKV storage after the logout handling.
            MMKVUtils.remove(Constant.IS_FIRST);
            requireActivity().finish();
        }
    }
}
