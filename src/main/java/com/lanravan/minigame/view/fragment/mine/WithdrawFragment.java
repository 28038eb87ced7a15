/*
 * Shows the withdrawal screen and runs a withdrawal request for either gold or luck value. onStart
 * asks for two tier lists and the user's luck totals, and each list answer arrives in
 * onCommonData, keyed by request id. Picking a tier in either grid sets the mode and clears the
 * other grid's selection. A luck withdrawal is sent at once. A gold withdrawal first passes
 * WeChat-binding, identity and balance checks, then a task query, then either a reward ad or a
 * check-in prompt. The loading dialog stays up across these async steps and is dismissed on each
 * exit path and in onStop.
 */
package com.lanravan.minigame.view.fragment.mine;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fn.sdk.api.reward.FnRewardAd;
import com.fn.sdk.api.reward.FnRewardAdListener;
import com.lanravan.minigame.R;
import com.lanravan.minigame.base.BaseCommonFragment;
import com.lanravan.minigame.base.PayContract;
import com.lanravan.minigame.databinding.FragmentWithdrawBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.MyLuck;
import com.lanravan.minigame.entity.PayBean;
import com.lanravan.minigame.entity.PayListBean;
import com.lanravan.minigame.entity.TaskStatus;
import com.lanravan.minigame.entity.base.BaseData;
import com.lanravan.minigame.enums.RequestType;
import com.lanravan.minigame.enums.ReturnType;
import com.lanravan.minigame.presenter.CommonPresenter;
import com.lanravan.minigame.presenter.PayPresenter;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.CommonDialog;
import com.lanravan.minigame.utils.EventBusMessage;
import com.lanravan.minigame.utils.ExceptionUtils;
import com.lanravan.minigame.utils.JsonUtils;
import com.lanravan.minigame.utils.MMKVUtils;
import com.lanravan.minigame.utils.NetWorkUtils;
import com.lanravan.minigame.view.adapter.RechargeWayAdapter;
import com.lanravan.minigame.view.adapter.WithdrawGoldAdapter;
import com.lanravan.minigame.view.adapter.WithdrawLuckAdapter;
import com.lanravan.minigame.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Page(name = "red_packet", anim = CoreAnim.none)
public class WithdrawFragment extends BaseCommonFragment<FragmentWithdrawBinding,PayListBean> implements View.OnClickListener, PayContract.View {
    /**
     * A second presenter, separate from mPresenter, that handles withdrawals and luck totals. It
     * is attached in every onStart and detached only in onDestroy.
     */
    private final PayContract.Presenter payPresenter = new PayPresenter(ReturnType.JSON);
    WithdrawGoldAdapter withdrawGoldAdapter;
    WithdrawLuckAdapter withdrawLuckAdapter;
    private List<PayListBean.PayItem> withdrawGoldList = new ArrayList<>();
    private List<PayListBean.PayItem> withdrawLuckList = new ArrayList<>();
    /**
     * Preset to the first gold tier when the list arrives, or null if the list is empty. A tap on
     * the gold grid replaces it.
     */
    private PayListBean.PayItem currentWithdrawGold;
    private PayListBean.PayItem currentWithdrawLuck;
    /**
     * Holds the reward string from the current ad. It is reset before each ad, and onClose
     * withdraws only when it is non-empty.
     */
    private String isReward = null;
    /**
     * 2 selects the WeChat request and 1 selects the Alipay request in confirmWithdraw. The same
     * number is sent as the request's code field.
     */
    private int pay_way = 2;
    /**
     * Also decides which current item's id is sent, and is sent as the wallet field.
     */
    private int isCoinWithdraw = 1;//1代表提现金币 0代表提现幸运值
    /**
     * Created in initViews and shown just before the task query, so it must exist before any
     * confirm click.
     */
    private LoadingDialog withDrawCoinLoading = null;

    @Override
    protected FragmentWithdrawBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWithdrawBinding.inflate(inflater, container, false);
    }

    @Override
    public CommonPresenter<PayListBean> initPresenter() {
        CommonPresenter<PayListBean> commonPresenter = new CommonPresenter<>(ReturnType.JSON);
        commonPresenter.takeView( this);
        return commonPresenter;
    }

    /**
     * Runs each time the fragment becomes visible, so the lists and totals are fetched again on
     * each return. Both list requests go to the same presenter and are told apart only by their
     * request ids.
     */
    @Override
    public void onStart() {
        super.onStart();
        payPresenter.takeView( this);
        JsonObject goldParams = JsonUtils.createPostJson();
        // Type "1" asks for gold tiers and type "2" asks for luck tiers.
        goldParams.addProperty("type","1");
        mPresenter.commonData(RequestType.COIN_WITHDRAW_LIST,goldParams);
        JsonObject luckParams = JsonUtils.createPostJson();
        luckParams.addProperty("type","2");
        mPresenter.commonData(RequestType.LUCK_WITHDRAW_LIST,luckParams);
        JsonObject myLuckParams = JsonUtils.createPostJson();
        payPresenter.queryMyLuck(myLuckParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        payPresenter.dropView();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(withDrawCoinLoading != null){
            withDrawCoinLoading.dismiss();
        }
    }

    @Override
    protected void initViews() {
        // The window flags below lay content out full-screen under a transparent status bar.
        withDrawCoinLoading = new LoadingDialog(requireContext(),"正在打开...");
        Window window = requireActivity().getWindow();
        //取消设置Window半透明的Flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色为透明
        window.setStatusBarColor(Color.TRANSPARENT);
        // The balance is read once, when the views are built. This screen does not refresh it
        // after a withdrawal.
        binding.leftCoin.setText("剩余金币  "+AppUtils.getMemberInfo().getData().getGold());
        withdrawGoldAdapter =  new WithdrawGoldAdapter();
        binding.rvWithdrawGold.setLayoutManager(new GridLayoutManager(requireContext(),3));
        binding.rvWithdrawGold.setAdapter(withdrawGoldAdapter);
        // Picking a gold tier switches to gold mode and sets the luck grid's index to -1. For
        // example, a tap on position 2 makes currentWithdrawGold the third gold tier.
        withdrawGoldAdapter.setOnItemClickListener((adapter, view, position) -> {
            isCoinWithdraw = 1;
            withdrawGoldAdapter.setSelectedIndex(position);
            // This runs only on a click, by which time the luck adapter below has been assigned.
            withdrawLuckAdapter.setSelectedIndex(-1);
            currentWithdrawGold = withdrawGoldList.get(position);
        });

        withdrawLuckAdapter =  new WithdrawLuckAdapter();
        binding.rvWithdrawCard.setLayoutManager(new GridLayoutManager(requireContext(),3));
        binding.rvWithdrawCard.setAdapter(withdrawLuckAdapter);
        withdrawLuckAdapter.setOnItemClickListener((adapter, view, position) -> {
            isCoinWithdraw = 0;
            withdrawLuckAdapter.setSelectedIndex(position);
            withdrawGoldAdapter.setSelectedIndex(-1);
            currentWithdrawLuck = withdrawLuckList.get(position);
        });

        RechargeWayAdapter rechargeWayAdapter = new RechargeWayAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvWithdrawWay.setLayoutManager(layoutManager);
        binding.rvWithdrawWay.setAdapter(rechargeWayAdapter);
        rechargeWayAdapter.setOnItemClickListener((adapter, view, position) -> rechargeWayAdapter.setSelectedIndex(position));
        List<String> way_values = Arrays.asList(ResUtils.getStringArray(R.array.withdraw_way_values));
        rechargeWayAdapter.setNewData(way_values);
        rechargeWayAdapter.notifyDataSetChanged();
        // Only position 0 becomes selected, and other positions only show a toast. pay_way is then
        // set from the pay_way_values entry at the same position: the WeChat-pay entry gives 2 and
        // any other entry gives 1. This happens even for positions that were rejected.
        rechargeWayAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(position == 0){
                rechargeWayAdapter.setSelectedIndex(position);
            }else {
                ToastUtils.toast("暂不支持");
            }
            if (Objects.equals(Arrays.asList(ResUtils.getStringArray(R.array.pay_way_values)).get(position), "微信支付")) {
                pay_way = 2;
            } else {
                pay_way = 1;
            }
        });
    }

    @Override
    protected void initListeners() {
        binding.confirmWithdraw.setOnClickListener(this);
        binding.withdrawRecord.setOnClickListener(this);
        binding.backArrow.setOnClickListener(this);
        binding.withdrawRecord.setOnClickListener(this);
        binding.luckDetail.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_arrow:
                popToBack();
                break;
            case R.id.confirm_withdraw:
                // Only gold withdrawals pass the binding, identity, balance and ad checks. Luck
                // withdrawals go straight to the request.
                if(isCoinWithdraw == 1){
                    // Any exception in this block ends in the same "choose an amount" toast. That
                    // includes a null currentWithdrawGold after an empty list, or a gold string
                    // that is not a number.
                    try {
                        // 微信绑定判断
                        if("2".equals(AppUtils.getMemberInfo().getData().getIs_we_chat())){
                            //实名认证判断
                            if("2".equals(AppUtils.getMemberInfo().getData().getIs_identity())){
                                // Both values are parsed as ints. For example, a tier costing
                                // "3000" against a balance of "2500" gives the insufficient-gold
                                // toast.
                                if(Integer.parseInt(currentWithdrawGold.getGold()) <= Integer.parseInt(AppUtils.getMemberInfo().getData().getGold())){
                                    //金币提现时金币余额是否充足判断
                                    withDrawCoinLoading.show();
                                    // This call is async, so the loading dialog stays up until one
                                    // of its callbacks dismisses it.
                                    getTaskNum();
                                }else {
                                    ToastUtils.toast("金币余额不足");
                                }
                            }else {
                                ToastUtils.toast("请先完成实名认证");
                            }
                        }else {
                            ToastUtils.toast("请先绑定微信");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.toast("请选择提现金额");
                    }
                }else {
                    confirmWithdraw();
                }
                break;
            case R.id.withdraw_record:
                withdrawRecord();
                break;
            case R.id.luck_detail:
                luckDetail();
                break;
        }
    }

    private void luckDetail(){
        openNewPage("提现明细");
    }

    // 提现订单查询
    private void withdrawRecord() {
        openNewPage("提现记录");
    }

    //提现
    private void confirmWithdraw() {
        // Any pay_way other than 1 or 2 sends nothing.
        switch (pay_way) {
            case 1:
                withdrawByAliPay();
                break;
            case 2:
                withdrawByWechat();
                break;
        }
    }

    //微信提现
    private void withdrawByWechat() {
        // The id comes from the current item of the active mode, and a null item there throws.
        JsonObject object = JsonUtils.createPostJson();
        object.addProperty("code", 2);
        if(isCoinWithdraw == 1){
            object.addProperty("id", currentWithdrawGold.getId());
        }else {
            object.addProperty("id", currentWithdrawLuck.getId());
        }
        object.addProperty("wallet",String.valueOf(isCoinWithdraw));//1代表提现金币 0代表提现幸运值
        payPresenter.withdrawByWechat(object);
    }

    // 支付宝提现
    private void withdrawByAliPay() {
        JsonObject object = JsonUtils.createPostJson();
        object.addProperty("code", 1);
        if(isCoinWithdraw == 1){
            object.addProperty("id", currentWithdrawGold.getId());
        }else {
            object.addProperty("id", currentWithdrawLuck.getId());
        }
        object.addProperty("wallet",String.valueOf(isCoinWithdraw));//1代表提现金币 0代表提现幸运值
        payPresenter.withdrawByAlipay(object);
    }



    @Override
    protected TitleBar initTitle() {
        // Returns no title bar. The layout's own back arrow handles navigation.
        return null;
    }

    @Override
    public void onCommonData(int requestId,PayListBean payListBean) {
        if( requestId== RequestType.COIN_WITHDRAW_LIST){
            withdrawGoldList = payListBean.getList();
            currentWithdrawGold = payListBean.getList().isEmpty() ? null : payListBean.getList().get(0);
            withdrawGoldAdapter.setNewData(payListBean.getList());
            withdrawGoldAdapter.notifyDataSetChanged();
        }else if(requestId == RequestType.LUCK_WITHDRAW_LIST){
            withdrawLuckList = payListBean.getList();
            currentWithdrawLuck = payListBean.getList().isEmpty() ? null : payListBean.getList().get(0);
            withdrawLuckAdapter.setNewData(payListBean.getList());
            withdrawLuckAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAliPay(PayBean alipayBean) {

    }

    @Override
    public void onWechatPay(PayBean wechatPayBean) {

    }

    @Override
    public void onBindWechat(BaseData baseData) {

    }

    /**
     * Shows only a submitted toast. The balance and luck totals are not reloaded here.
     */
    @Override
    public void onWithdrawByAlipay(BaseData baseData) {
        ToastUtils.toast("已提交");
    }

    @Override
    public void onWithdrawByWechat(BaseData baseData) {
        ToastUtils.toast("已提交");
    }

    @Override
    public void onQueryMyLuck(MyLuck myLuck) {
        binding.luckAllAmt.setText(myLuck.getTotal());
        binding.myLuckAmt.setText(myLuck.getAmount());
        binding.luckWithdrawAmt.setText(myLuck.getConvert());
    }

    /**
     * Builds a JSON body with appId, type 1 and userId, plus headers carrying device data, a
     * millisecond timestamp and the stored auth token. It then posts the task query. Tagging the
     * request with this fragment lets OkGo cancel it by that tag.
     */
    private void getTaskNum() {
        Map<String, String> params = new HashMap<>();
        params.put("appId", Constant.APP_ID);
        params.put("type", "1");
        params.put("userId", MMKVUtils.getString(Constant.USER_ID, ""));
        JSONObject taskNumParams = new JSONObject(params);
        HttpHeaders headers = new HttpHeaders();
        headers.put("deviceId", AppUtils.getDeviceId());
        headers.put("mobileType", AppUtils.getDeviceBrand());
        headers.put("osType", AppUtils.getSystemVersion());
        headers.put("appVersion", "3.0.1");
        headers.put("deviceType", "2");
        headers.put("ip", NetWorkUtils.getIPAddress(true));
        headers.put("timer", String.valueOf(DateUtils.getNowMills()));
        headers.put("Authorization", MMKVUtils.getString(Constant.TOKEN, ""));
        headers.put("returnType", "1");

        OkGo.<String>post("https://203.0.113.10:9096/accomplishTask")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .headers(headers)
                .upJson(taskNumParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TaskStatus taskStatus = new Gson().fromJson(response.body(), TaskStatus.class);
                        if (taskStatus.getData() == null) {
                            // an answer without data (a lapsed login's 403) starts nothing
                            withDrawCoinLoading.dismiss();
                            return;
                        }
                        // "2" leads to the reward ad, and any other value leads to the check-in
                        // prompt.
                        if ("2".equals(taskStatus.getData().getWhether())) {
                            showFnRewardAd();
                        } else {
                            //跳转签到页面
                            setCheckIn();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network failure, the loading dialog is dismissed and the processed
                        // error text is shown.
                        withDrawCoinLoading.dismiss();
                        ToastUtils.toast(ExceptionUtils.processThrowable(response.getException()));
                    }
                });
    }

    /**
     * Dismisses the loading dialog first, since the task query ends here. Confirming finishes the
     * host activity and then posts a withdrawMessage event for any EventBus subscriber.
     */
    private void setCheckIn() {
        withDrawCoinLoading.dismiss();
        CommonDialog commonDialog = new CommonDialog(requireContext());
        commonDialog.setDialogInfo("", "请前往活动页签到", "前往", "取消");
        commonDialog.show();
        commonDialog.setConfirmOnclickListener(new CommonDialog.onConfirmOnclickListener() {
            @SingleClick
            @Override
            public void onYesOnclick() {
                commonDialog.dismiss();
                requireActivity().finish();
                EventBus.getDefault().post(new EventBusMessage("withdrawMessage"));
            }
        });
        commonDialog.setNoOnclickListener(new CommonDialog.onCloseOnclickListener() {
            @SingleClick
            @Override
            public void onCloseOnclick() {
                commonDialog.dismiss();
            }
        });
    }

    private void showFnRewardAd(){
        // Clearing the reward first means a reward from an earlier ad cannot unlock this
        // withdrawal.
        isReward = null;
        FnRewardAd rewardAd = new FnRewardAd();
        rewardAd.setUserId("");//用户id
        rewardAd.setExtraInfo("");//激励广告扩展信息
        rewardAd.loadAd(this.requireActivity(), "YOUR_REWARD_AD_ID", new FnRewardAdListener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onError(int code, String message, String adId) {
                // Among the ad callbacks, only this error path dismisses the loading dialog.
                withDrawCoinLoading.dismiss();
                ToastUtils.toast("广告加载失败");
            }

            @Override
            public void onCached() {

            }

            @Override
            public void onExpose() {

            }

            @Override
            public void onReward(String s) {
                // A null or empty reward is ignored, so isReward stays null and onClose refuses
                // the withdrawal.
                if (s == null || s.length() == 0) {
                    return;
                }
                isReward = s;
            }


            @Override
            public void onComplete() {

            }

            @Override
            public void onClose() {
                // Withdraws only when onReward stored a reward string before the ad closed.
                // Exceptions from the request are caught and printed here.
                try {
                    if(isReward == null || isReward.length() == 0){
                        ToastUtils.toast("广告未看完，无法提现");
                    }else {
                        confirmWithdraw();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }


        });
    }

}
