/*
 * Payment contract: from JSON parameters the presenter queries MyLuck, binds WeChat, withdraws via
 * WeChat or Alipay, and starts WeChat or Alipay payment. Payments return a PayBean to the view;
 * binding and withdrawals return BaseData.
 */
package com.lanravan.minigame.base;

import com.lanravan.minigame.entity.MyLuck;
import com.lanravan.minigame.entity.PayBean;
import com.lanravan.minigame.entity.base.BaseData;
import com.google.gson.JsonObject;

public interface PayContract {

    interface View extends BaseView {

        void onQueryMyLuck(MyLuck data);

        void onBindWechat(BaseData data);

        void onWithdrawByWechat(BaseData data);

        void onWithdrawByAlipay(BaseData data);

        void onWechatPay(PayBean data);

        void onAliPay(PayBean data);

    }

    interface Presenter extends BasePresenter<View> {

        void queryMyLuck(JsonObject param);

        void bindWechat(JsonObject param);

        void withdrawByWechat(JsonObject param);

        void withdrawByAlipay(JsonObject param);

        void wechatPay(JsonObject param);

        void aliPay(JsonObject param);
    }
}
