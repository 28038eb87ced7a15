/*
 * Sends payment requests to one CommonService and passes each result to the attached view. The
 * requests are recharge, WeChat binding, withdrawal and a luck query. A view attaches with
 * takeView and detaches with dropView. Every callback checks mView first, so a response that
 * arrives after dropView is discarded. A failed request is turned into text by
 * ExceptionUtils.processThrowable and shown through showMessage.
 */
package com.lanravan.minigame.presenter;

import com.lanravan.minigame.api.APIs;
import com.lanravan.minigame.api.RetrofitServiceManager;
import com.lanravan.minigame.api.common.ApiService;
import com.lanravan.minigame.api.service.CommonService;
import com.lanravan.minigame.base.PayContract;
import com.lanravan.minigame.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class PayPresenter implements PayContract.Presenter {
    /**
     * Built once in the constructor and shared by all six request methods, so every call goes to
     * the same base URL.
     */
    private final CommonService commonService;
    private PayContract.View mView;

    public PayPresenter(String returnType) {
        // returnType goes to RetrofitServiceManager unchanged, together with the fixed base URL.
        commonService = RetrofitServiceManager.getRetrofit(APIs.BASE_URL_109_8091, returnType).create(CommonService.class);
    }

    @Override
    public void takeView(PayContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void aliPay(JsonObject param) {
        // Calls the same recharge endpoint as wechatPay. The two differ only in which view
        // callback gets the bean, so any difference between the payment channels must come from
        // param.
        ApiService.compose(commonService.recharge(param)).subscribe(bean -> {
            if (mView != null) {
                mView.onAliPay(bean);
            }
        }, t -> {
            if (mView != null) {
                mView.showMessage(ExceptionUtils.processThrowable(t));
            }
        });
    }

    @Override
    public void wechatPay(JsonObject param) {
        ApiService.compose(commonService.recharge(param)).subscribe(bean -> {
            if (mView != null) {
                mView.onWechatPay(bean);
            }
        }, t -> {
            if (mView != null) {
                mView.showMessage(ExceptionUtils.processThrowable(t));
            }
        });
    }

    @Override
    public void bindWechat(JsonObject param) {
        // The result goes to onBindWechat. Errors take the same showMessage path as the other
        // requests.
        ApiService.compose(commonService.bindWechat(param)).subscribe(data -> {
            if (mView != null) {
                mView.onBindWechat(data);
            }
        }, t -> {
            if (mView != null) {
                mView.showMessage(ExceptionUtils.processThrowable(t));
            }
        });
    }

    @Override
    public void withdrawByAlipay(JsonObject param) {
        // Shares the withdraw endpoint with withdrawByWechat. Only the receiving view callback
        // differs.
        ApiService.compose(commonService.withdraw(param)).subscribe(data -> {
            if (mView != null) {
                mView.onWithdrawByAlipay(data);
            }
        }, t -> {
            if (mView != null) {
                mView.showMessage(ExceptionUtils.processThrowable(t));
            }
        });
    }

    @Override
    public void withdrawByWechat(JsonObject param) {
        ApiService.compose(commonService.withdraw(param)).subscribe(data -> {
            if (mView != null) {
                mView.onWithdrawByWechat(data);
            }
        }, t -> {
            if (mView != null) {
                mView.showMessage(ExceptionUtils.processThrowable(t));
            }
        });
    }

    @Override
    public void queryMyLuck(JsonObject param) {
        // The reply reaches onQueryMyLuck only while a view is attached.
        ApiService.compose(commonService.queryMyLuck(param)).subscribe(myLuck -> {
            if (mView != null) {
                mView.onQueryMyLuck(myLuck);
            }
        }, t -> {
            if (mView != null) {
                mView.showMessage(ExceptionUtils.processThrowable(t));
            }
        });
    }
}
