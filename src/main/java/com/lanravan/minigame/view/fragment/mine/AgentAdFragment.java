/*
 * Collects a short agent application (name, phone and a picked region) and submits it under
 * RequestType.AGENT_AD. Tapping the region view opens AddressPickerSimpleActivity, and
 * onActivityResult writes the picked levels into that view's text. submitInfo checks name, phone
 * and region in that order and stops with a toast at the first failure. It then posts the same
 * keys that AdCoFragment uses, but with featType "2" and an empty advertisingRemark. When a result
 * comes back, onCommonData toasts and pops the page.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentAgentAdBinding;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.TextUtil;
import com.lanravan.minigame.widget.addresspicker.AddressPickerSimpleActivity;
import com.lanravan.minigame.widget.addresspicker.model.AddressListBean;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

@Page(name = "extension_page", anim = CoreAnim.none)
public class AgentAdFragment extends BaseCommonFragment<FragmentAgentAdBinding, List<String>> implements View.OnClickListener {

    @Override
    protected FragmentAgentAdBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAgentAdBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<List<String>> initPresenter() {
        // The presenter's List<String> type matches the fragment's generic parameter. takeView
        // attaches this fragment before the presenter is handed to the base class.
        CommonPresenter<List<String>> presenter = new CommonPresenter<List<String>>("1");
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        // setTextCursorDrawable is API 29 (Q) and later. Only the two text inputs get the 3 x 43
        // pixel main-colour cursor; region is filled by the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(AppUtils.getMainColor());
            drawable.setSize(3, 43);
            binding.name.setTextCursorDrawable(drawable);
            binding.phoneNo.setTextCursorDrawable(drawable);
        }
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.agent_co));
        return titleBar;
    }

    @Override
    protected void initListeners() {
        // Only submit and region get listeners, so onClick's default branch is not reached from
        // this page.
        binding.confirmSubmit.setOnClickListener(this);
        binding.region.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_submit:
                submitInfo();
                break;
            case R.id.region:
                selectRegion();
                break;
            default:
                break;
        }
    }

    private void selectRegion() {
        // 启动地址选择器
        Intent intent = new Intent(requireContext(), AddressPickerSimpleActivity.class);
        // The request code ties the picker result to the handler in onActivityResult.
        startActivityForResult(intent, AddressPickerSimpleActivity.ADDRESS_REQUEST_CODE);
    }

    private void submitInfo() {
        // Trimming means whitespace-only input counts as empty in the checks below.
        String name = binding.name.getText().toString().trim();
        String phoneNo = binding.phoneNo.getText().toString().trim();
        String region = binding.region.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.toast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phoneNo)) {
            ToastUtils.toast("请输入联系方式");
            return;
        }
        // A true result from TextUtil.checkPhoneNo rejects the number once it is known to be
        // non-empty.
        if (TextUtil.checkPhoneNo(phoneNo)) {
            ToastUtils.toast("请输入正确的手机号");
            return;
        }

        // Region is read from the view's text, which a picker result fills.
        if (TextUtils.isEmpty(region)) {
            ToastUtils.toast("请选择所在区域");
            return;
        }


        JsonObject jsonObject = JsonUtils.createPostJson();
        jsonObject.addProperty("applicantName", name);
        // featType "2" and the blank advertisingRemark below set this request apart from the
        // AdCoFragment body, which has the same keys.
        jsonObject.addProperty("featType", "2");
        jsonObject.addProperty("phone", phoneNo);
        jsonObject.addProperty("advertisingRemark", "");
        jsonObject.addProperty("location", region);
        mPresenter.commonData(RequestType.AGENT_AD, jsonObject);

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    /**
     * The list payload is unused; any result means the single submit succeeded, so the page toasts
     * and closes.
     */
    @Override
    public void onCommonData(int what, List<String> list) {
        ToastUtils.toast("操作成功");
        popToBack();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked before the extras are cast.
        if (requestCode == AddressPickerSimpleActivity.ADDRESS_REQUEST_CODE && data != null) {
            AddressListBean provinceBean = (AddressListBean) data.getSerializableExtra(
                    "province");
            AddressListBean cityBean = (AddressListBean) data.getSerializableExtra("city");
            AddressListBean countryBean = (AddressListBean) data.getSerializableExtra(
                    "country");
            AddressListBean streetBean = (AddressListBean) data.getSerializableExtra("street");

            // The four names are joined with hyphens, e.g. A, B, C and D become "A-B-C-D". The
            // text is then recoloured to colorBlack_3.
            binding.region.setText(
                    provinceBean.getName() + "-" + cityBean.getName() + "-" + countryBean.getName() + "-" + streetBean.getName());
            binding.region.setTextColor(getResources().getColor(R.color.colorBlack_3, null));
        }
    }
}
