/*
 * Runs a recharge screen: each onStart asks the common presenter for task 89, and onCommonData
 * fills a four-column grid of PayItem options and picks the first one. A second list offers
 * payment ways, and tapping one sets pay_way. The confirm button then sends the chosen item's id
 * through payPresenter as either a WeChat or an Alipay request. The presenter's reply arrives in
 * onWechatPay or onAliPay, which pass the PayBean to WechatUtils or AlipayUtils; AlipayUtils also
 * gets mHandler and ALI_PAY_FLAG. currentWithdraw and withdrawList are the state shared by the
 * data callback, the grid clicks and the confirm step.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.base.PayContract;
import com.lanravan.minigame.databinding.FragmentChargeBinding;
import com.lanravan.minigame.entity.AliPayResult;
import com.lanravan.minigame.entity.MyLuck;
import com.lanravan.minigame.entity.PayBean;
import com.lanravan.minigame.entity.PayListBean;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.presenter.PayPresenter;
import com.lanravan.minigame.utils.AlipayUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.WechatUtils;
import com.lanravan.minigame.view.adapter.RechargeAdapter;
import com.lanravan.minigame.view.adapter.WithdrawWayAdapter;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Page(name = "diamond_page", anim = CoreAnim.none)
public class RechargeFragment extends BaseCommonFragment<FragmentChargeBinding, PayListBean> implements View.OnClickListener, PayContract.View {

    private RechargeAdapter rechargeAdapter;
    /**
     * Item the confirm button charges for; it is null until task 89 returns a non-empty list, and
     * it is reset on every reload.
     */
    private PayListBean.PayItem currentWithdraw;
    /**
     * Kept apart from mPresenter for the pay calls; it is attached on each onStart but detached
     * only in onDestroy.
     */
    private final PayContract.Presenter payPresenter = new PayPresenter("1");

    /**
     * Holds the same list the grid adapter shows, so a clicked position indexes straight into it.
     */
    private List<PayListBean.PayItem> withdrawList = new ArrayList<>();
    /**
     * Chosen payment way, 2 for WeChat and 1 for Alipay; it starts at 2, so WeChat is used until
     * another way is tapped. The request field code uses the opposite numbers (1 for WeChat, 2 for
     * Alipay).
     */
    private int pay_way = 2;

    public RechargeFragment() {
    }

    @Override
    protected FragmentChargeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentChargeBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<PayListBean> initPresenter() {
        CommonPresenter<PayListBean> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        return presenter;

    }

    @Override
    public void onStart() {
        super.onStart();
        payPresenter.takeView(this);
        // The request runs on every onStart, so coming back to the screen reloads the list and
        // resets the selection to the first item.
        JsonObject json = JsonUtils.createPostJson();
        mPresenter.commonData(89, json);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        payPresenter.dropView();
    }

    @Override
    protected void initViews() {

        rechargeAdapter = new RechargeAdapter();
        binding.rvRecharge.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.rvRecharge.setAdapter(rechargeAdapter);
        // 点击事件
        rechargeAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            rechargeAdapter.setSelectedIndex(i);
            // Position i is valid for withdrawList because onCommonData passes that same list to
            // the adapter.
            currentWithdraw = withdrawList.get(i);
        });


        WithdrawWayAdapter withdrawWayAdapter = new WithdrawWayAdapter();
        binding.rvWithdrawWay.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvWithdrawWay.setAdapter(withdrawWayAdapter);
        // The way list shows the raw strings from pay_way_values; the click handler reads that
        // array again so that index i lines up with the row.
        withdrawWayAdapter.setNewData(Arrays.asList(ResUtils.getStringArray(R.array.pay_way_values)));
        withdrawWayAdapter.notifyDataSetChanged();
        // 点击事件
        withdrawWayAdapter.setOnItemClickListener((quickAdapter, view, i) -> {
            withdrawWayAdapter.setSelectedIndex(i);
            String value = Arrays.asList(ResUtils.getStringArray(R.array.pay_way_values)).get(i);
            // Only the exact text 微信支付 selects WeChat (2); every other entry maps to Alipay (1),
            // so a third entry in the array would also pay by Alipay.
            if (Objects.equals(value, "微信支付")) {
                pay_way = 2;
            } else {
                pay_way = 1;
            }

        });

    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.diamond_charge));
        return titleBar;
    }

    @Override
    protected void initListeners() {
        binding.confirmCharge.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_charge) {
            confirmCharge();
        }
    }


    private void confirmCharge() {
        // Any value other than 1 or 2, or no item (the list has not loaded), makes the button do nothing.
        if (currentWithdraw == null) {
            return;
        }
        if (pay_way == 1) {
            chargeByAliPay();
        } else if (pay_way == 2) {
            chargeByWechatPay();
        }
    }

    private void chargeByAliPay() {
        JsonObject json = JsonUtils.createPostJson();
        json.addProperty("code", "2"); // 支付类型 1：微信支付 2：支付宝支付
        json.addProperty("id", currentWithdraw.getId());
        payPresenter.aliPay(json);
    }

    private void chargeByWechatPay() {
        JsonObject json = JsonUtils.createPostJson();
        json.addProperty("code", "1"); // 支付类型 1：微信支付 2：支付宝支付
        json.addProperty("id", currentWithdraw.getId());
        payPresenter.wechatPay(json);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onCommonData(int taskCode, PayListBean responseData) {
        if (taskCode == 89) {
            withdrawList = responseData.getList();
            // An empty list leaves nothing selected, so confirmCharge returns early; otherwise the
            // first item becomes the default charge.
            currentWithdraw = responseData.getList().isEmpty() ? null : responseData.getList().get(0);
            rechargeAdapter.setNewData(responseData.getList());
            rechargeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onQueryMyLuck(MyLuck available) {

    }

    @Override
    public void onWithdrawByWechat(BaseData baseData) {

    }

    @Override
    public void onBindWechat(BaseData baseData) {

    }

    @Override
    public void onWithdrawByAlipay(BaseData availableData) {

    }

    /**
     * The what value that onAliPay passes to AlipayUtils and that mHandler matches to decode an
     * Alipay result.
     */
    private final int ALI_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                    } else {
                    }
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    public void onWechatPay(PayBean responseData) {
        WechatUtils.wechatPay(requireContext(), responseData);
    }

    @Override
    public void onAliPay(PayBean responseData) {
        // Needs both the Context and the hosting Activity, so it must run while the fragment is
        // attached; requireActivity throws otherwise.
        AlipayUtils.aliPay(requireContext(), mHandler, responseData.getResponse().getPaySign(), requireActivity(), ALI_PAY_FLAG);
    }
}
