/*
 * Collects an applicant's name, phone number and cooperation-type description, checks them, and
 * posts them as one JSON request through the shared CommonPresenter. initViews colors the three
 * input cursors, initListeners wires the submit button, and a tap on that button runs submitInfo.
 * The presenter, bound to this fragment in initPresenter, answers through showMessage or
 * onCommonData, and a successful reply shows a toast and closes the page.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentBusinessCoBinding;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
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

/**
 * 业务合作
 */
@Page(name = "cooperation_page", anim = CoreAnim.none)
public class BusinessCoFragment extends BaseCommonFragment<FragmentBusinessCoBinding, List<String>> implements View.OnClickListener {

    @Override
    protected FragmentBusinessCoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentBusinessCoBinding.inflate(inflater,container,false);
    }


    @Override
    public CommonPresenter<List<String>> initPresenter() {
        // The presenter's type argument List<String> matches this fragment's data type, so replies
        // reach onCommonData as List<String>; takeView hands this fragment to the presenter as its
        // view.
        CommonPresenter<List<String>> presenter = new CommonPresenter<>(ReturnType.JSON);
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        // setTextCursorDrawable exists only from Android 10 (API 29), so older devices skip this
        // block and keep the default cursor. One 3 by 43 drawable in the main color is shared by
        // all three fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            GradientDrawable cursor=new GradientDrawable();
            cursor.setColor(AppUtils.getMainColor());
            cursor.setSize(3,43);
            binding.name.setTextCursorDrawable(cursor);
            binding.phoneNo.setTextCursorDrawable(cursor);
            binding.coType.setTextCursorDrawable(cursor);
        }
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar= super.initTitle();
        titleBar.setTitle(getString(R.string.business_co));
        return titleBar;
    }

    @Override
    protected void initListeners() {
        binding.confirmSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_submit) {
            submitInfo();
        }
    }

    //-----------start 地址选择
    //选择地址
    private void selectRegion() {
        Intent pickerIntent = new Intent(requireContext(), AddressPickerSimpleActivity.class);
        startActivityForResult(pickerIntent, AddressPickerSimpleActivity.ADDRESS_REQUEST_CODE);
    }
    //-----------end


    private void submitInfo() {
        // All three values are trimmed, so input made only of spaces counts as empty. The checks
        // run in a fixed order: name, empty phone, phone format, then type. The first failure
        // shows its toast and returns, so at most one message appears and nothing is sent.
        String name = binding.name.getText().toString().trim();
        String phoneNo = binding.phoneNo.getText().toString().trim();
        String coType = binding.coType.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtils.toast("请输入申请人姓名");
            return;
        }
        if (TextUtils.isEmpty(phoneNo)){
            ToastUtils.toast("请输入联系方式");
            return;
        }
        // A true result from TextUtil.checkPhoneNo is what blocks the submit here, so this line
        // reads that result as meaning the number is not accepted.
        if (TextUtil.checkPhoneNo(phoneNo)){
            ToastUtils.toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(coType)){
            ToastUtils.toast("请输入合作类型描述");
            return;
        }

        // createPostJson supplies the starting body, and the four fields are added to it; featType
        // is always the string "3" on this page.
        JsonObject object= JsonUtils.createPostJson();
        object.addProperty("applicantName",name);
        object.addProperty("featType","3");
        object.addProperty("phone",phoneNo);
        object.addProperty("teamworkRemark",coType);
        // The BUSINESS_CO request type tags this call, and the reply comes back through
        // onCommonData.
        mPresenter.commonData(RequestType.BUSINESS_CO,object);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onCommonData(int requestCode, List<String> data) {
        // requestCode is not checked, and this page sends only the BUSINESS_CO request, so any
        // successful reply shows the toast and returns to the previous page.
        ToastUtils.toast("操作成功");
        popToBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddressPickerSimpleActivity.ADDRESS_REQUEST_CODE) {
            if (data != null) {
                AddressListBean province = (AddressListBean) data.getSerializableExtra("province");
                AddressListBean city = (AddressListBean) data.getSerializableExtra("city");
                AddressListBean country = (AddressListBean) data.getSerializableExtra("country");
                AddressListBean street = (AddressListBean) data.getSerializableExtra("street");
            }
        }
    }

}
