/*
 * Requests system notifications through CommonService and delivers the bean to the attached view.
 * takeView and dropView set and clear the single view reference. Both the success and the error
 * callback do nothing once it is null. Errors become a message through
 * ExceptionUtils.processThrowable.
 */
package com.lanravan.minigame.presenter;

import com.lanravan.minigame.api.APIs;
import com.lanravan.minigame.api.RetrofitServiceManager;
import com.lanravan.minigame.api.common.ApiService;
import com.lanravan.minigame.api.service.CommonService;
import com.lanravan.minigame.base.SysNotiContract;
import com.lanravan.minigame.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class SysNotiPresenter implements SysNotiContract.Presenter {
    private SysNotiContract.View mView;
    private final CommonService commonService;

    public SysNotiPresenter(String returnType) {
        // Uses the same base URL as UpdatePresenter, so these requests reach the same host as the
        // update check.
        commonService = RetrofitServiceManager.getRetrofit(APIs.BASE_URL_247_8091, returnType).create(CommonService.class);
    }

    @Override
    public void takeView(SysNotiContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void sysNoti(JsonObject param) {
        // Success reaches onSysNoti and failure reaches showMessage. Neither runs after dropView.
        ApiService.compose(commonService.sysNoti(param)).subscribe(sysNotiBean -> {
            if (mView != null) {
                mView.onSysNoti(sysNotiBean);
            }
        }, t -> {
            if (mView != null) {
                mView.showMessage(ExceptionUtils.processThrowable(t));
            }
        });
    }
}
