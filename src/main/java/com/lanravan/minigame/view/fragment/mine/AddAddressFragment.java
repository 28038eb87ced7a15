/*
 * Builds a new shipping address (consignee, phone, region, detailed address and a default flag)
 * and posts it under RequestType.ADD_ADDRESS. The region comes from AddressPickerSimpleActivity:
 * onActivityResult joins the four picked levels into the region view's text, and submitInfo reads
 * it back. submitInfo copies every field into instance fields and sets the default flag from the
 * checkbox. It then validates in order and stops at the first empty or rejected value. On a
 * matching result, onCommonData posts an EventBus message tagged "addAddress" and pops the page.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentAddAddressBinding;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.TextUtil;
import com.lanravan.minigame.widget.addresspicker.AddressPickerSimpleActivity;
import com.lanravan.minigame.widget.addresspicker.model.AddressListBean;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import org.greenrobot.eventbus.EventBus;

@Page(name = "address", anim = CoreAnim.none)
public class AddAddressFragment extends BaseCommonFragment<FragmentAddAddressBinding, BaseData> implements View.OnClickListener {
    /**
     * These hold the last values read by submitInfo and are overwritten on every submit attempt.
     */
    String name;
    String phoneNo;
    String region;
    String address;
    /**
     * Starts as "1" but is always replaced from the checkbox in submitInfo before it is sent, so
     * this initial value never reaches the request.
     */
    String defaultAddress = "1";

    @Override
    protected FragmentAddAddressBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddAddressBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        // The presenter is typed to BaseData to match the fragment's generic parameter. takeView
        // attaches this fragment before the presenter is returned.
        CommonPresenter<BaseData> presenter = new CommonPresenter<BaseData>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }


    @Override
    protected void initViews() {
        // The cursor drawable can only be set from API 29 (Q); the checkbox tint below is applied
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(AppUtils.getMainColor());
            drawable.setSize(3, 43);
            binding.name.setTextCursorDrawable(drawable);
            binding.phoneNo.setTextCursorDrawable(drawable);
            binding.address.setTextCursorDrawable(drawable);
        }
        // Tints the default-address checkbox using the states built in createColorStateList.
        binding.cbDefault.setButtonTintList(createColorStateList(requireContext()));
    }


    /**
     * Returns a tint with the main colour when checked and R.color.unchecked_color otherwise.
     * ColorStateList uses the first state set that matches, so the checked entry is listed first.
     */
    private ColorStateList createColorStateList(Context context) {
        int checkedColor = AppUtils.getMainColor();
        int uncheckedColor = ContextCompat.getColor(context, R.color.unchecked_color);

        int[] colors = {checkedColor, uncheckedColor};
        int[][] states = {
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };

        return new ColorStateList(states, colors);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.add_address));
        return titleBar;
    }


    @Override
    protected void initListeners() {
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
        // The result comes back through onActivityResult, keyed by the same request code.
        startActivityForResult(intent, AddressPickerSimpleActivity.ADDRESS_REQUEST_CODE);
    }

    private void submitInfo() {
        name = binding.name.getText().toString().trim();
        phoneNo = binding.phoneNo.getText().toString().trim();
        region = binding.region.getText().toString().trim();
        address = binding.address.getText().toString().trim();

        // The flag is sent as the string "1" when the box is checked and "0" when it is not.
        if (binding.cbDefault.isChecked()) {
            defaultAddress = "1";
        } else {
            defaultAddress = "0";
        }

        // Checks run in a fixed order: name, phone presence, phone format, region, then detailed
        // address. Only the first failure is toasted.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.toast("请输入收货人");
            return;
        }

        if (TextUtils.isEmpty(phoneNo)) {
            ToastUtils.toast("请输入手机号");
            return;
        }

        // A true result from TextUtil.checkPhoneNo rejects the number.
        if (TextUtil.checkPhoneNo(phoneNo)) {
            ToastUtils.toast("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(region)) {
            ToastUtils.toast("请选择所在区域");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtils.toast("请输入详细地址");
            return;
        }

        // The region string goes out under the "city" key, and the typed street address goes out
        // as "fullAddress".
        JsonObject jsonObject = JsonUtils.createPostJson();
        jsonObject.addProperty("mobile", phoneNo);
        jsonObject.addProperty("consignee", name);
        jsonObject.addProperty("city", region);
        jsonObject.addProperty("fullAddress", address);
        jsonObject.addProperty("defaultAddress", defaultAddress);
        mPresenter.commonData(RequestType.ADD_ADDRESS, jsonObject);

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onCommonData(int what, BaseData data) {
        // Only ADD_ADDRESS results act. The event is posted before popToBack, so any EventBus
        // subscriber gets it as this page closes.
        if (what == RequestType.ADD_ADDRESS) {
            EventBus.getDefault().post(new EventBusMessage("addAddress"));
            popToBack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked before the four extras are read
        // and cast.
        if (requestCode == AddressPickerSimpleActivity.ADDRESS_REQUEST_CODE && data != null) {
            AddressListBean provinceBean = (AddressListBean) data.getSerializableExtra("province");
            AddressListBean cityBean = (AddressListBean) data.getSerializableExtra("city");
            AddressListBean countryBean = (AddressListBean) data.getSerializableExtra("country");
            AddressListBean streetBean = (AddressListBean) data.getSerializableExtra("street");

            // The result looks like "Province-City-District-Street"; e.g. names A, B, C and D give
            // "A-B-C-D". The text is then recoloured to colorBlack_3.
            binding.region.setText(provinceBean.getName() + "-" + cityBean.getName() + "-" + countryBean.getName() + "-" + streetBean.getName());
            binding.region.setTextColor(getResources().getColor(R.color.colorBlack_3, null));
        }
    }
}
