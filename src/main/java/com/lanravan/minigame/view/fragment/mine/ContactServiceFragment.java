/*
 * Shows a contact page with a header in the main color, phone and QQ icons tinted the same color,
 * and a QR code built at runtime from a fixed link with the launcher icon in its center. A tap on
 * the phone entry opens the dialer with a fixed number, and a tap on the QQ entry opens QQ with a
 * fixed account; both go through AppUtils. The presenter is created and bound, but this page sends
 * no request, so onCommonData has nothing to do.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.databinding.FragmentContactServiceBinding;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * 专属客服
 */
@Page(name = "service_page",anim = CoreAnim.none)
public class ContactServiceFragment extends BaseCommonFragment<FragmentContactServiceBinding, BaseData> implements View.OnClickListener {

    @Override
    protected FragmentContactServiceBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentContactServiceBinding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar= super.initTitle();
        titleBar.setTitle(getString(R.string.contact_service));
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
        binding.serviceBg.setBackgroundColor(AppUtils.getMainColor());
        ColorStateList colorStateList = createColorStateList();
        binding.ivPhone.setImageTintList(colorStateList);
        binding.ivQq.setImageTintList(colorStateList);
    }

    /**
     * Both the checked and unchecked states map to the main color, so the icons keep that color in
     * either state. setImageTintList takes a ColorStateList, which is why a single color is
     * wrapped in a list with two states.
     */
    private static ColorStateList createColorStateList() {
        int[] colors = {AppUtils.getMainColor(), AppUtils.getMainColor()};
        int[][] states={{android.R.attr.state_checked},{-android.R.attr.state_checked}};
        return new ColorStateList(states,colors);
    }

    @Override
    protected void initListeners() {
        binding.contactByPhone.setOnClickListener(this);
        binding.contactByQq.setOnClickListener(this);
        // The QR image is 400 by 400 pixels and is built on the main thread while listeners are
        // set up. A null bitmap means creation failed, and the image view then keeps what the
        // layout gave it.
        String url="https://contact.example/service";
        int w = 400;// 图像宽度
        int h = 400;// 图像高度
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);//二维码中间的小icon
        Bitmap bitmap = CodeCreator.createQRCode(url, w, h, logo);
        if (bitmap != null){
            binding.wxQrCode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.contact_by_phone) {
            contactByPhone();
        } else if (id == R.id.contact_by_qq) {
            contactByQq();
        }
    }

    //拨打电话
    private void contactByPhone() {
        // The fixed number is passed to AppUtils.openDial, which gets the fragment's context.
        AppUtils.openDial(requireContext(),"400 000 0000");
    }
    //联系qq
    private void contactByQq() {
        AppUtils.openQQ(requireContext(),"123456789");
    }


    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onCommonData(int requestCode, BaseData data) {

    }
}
