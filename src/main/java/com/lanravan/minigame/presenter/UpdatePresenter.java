/*
 * Asks the server whether an app update exists and reports the answer to the attached view.
 * takeView and dropView manage the single view reference. The success and error callbacks both
 * check it before delivery. Errors are turned into a message with ExceptionUtils.processThrowable.
 */
package com.lanravan.minigame.presenter;

import com.lanravan.minigame.api.APIs;
import com.lanravan.minigame.api.RetrofitServiceManager;
import com.lanravan.minigame.api.common.ApiService;
import com.lanravan.minigame.api.service.CommonService;
import com.lanravan.minigame.base.UpdateContract;
import com.lanravan.minigame.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class UpdatePresenter implements UpdateContract.Presenter {
    private UpdateContract.View mView;
    private final CommonService commonService;

    public UpdatePresenter(String returnType) {
        // Same base URL as SysNotiPresenter.
        commonService = RetrofitServiceManager.getRetrofit(APIs.BASE_URL_247_8091, returnType).create(CommonService.class);
    }

    @Override
    public void takeView(UpdateContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void checkUpdate(JsonObject param) {
        // param goes unchanged to checkAppUpdate. The returned bean goes to onCheckUpdate and
        // errors go to showMessage.
        ApiService.compose(commonService.checkAppUpdate(param)).subscribe(bean -> {
            if (mView != null) {
                mView.onCheckUpdate(bean);
            }
        }, throwable -> {
            if (mView != null) {
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
            }
        });
    }
}
