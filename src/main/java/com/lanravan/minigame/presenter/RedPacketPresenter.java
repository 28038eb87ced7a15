/*
 * Fetches red-packet info from a CommonService on its own base URL and hands the bean to the
 * attached view. The view is attached with takeView and cleared with dropView. Results and errors
 * are dropped while no view is attached. Errors become text through
 * ExceptionUtils.processThrowable.
 */
package com.lanravan.minigame.presenter;

import com.lanravan.minigame.api.APIs;
import com.lanravan.minigame.api.RetrofitServiceManager;
import com.lanravan.minigame.api.common.ApiService;
import com.lanravan.minigame.api.service.CommonService;
import com.lanravan.minigame.base.RedPacketContract;
import com.lanravan.minigame.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class RedPacketPresenter implements RedPacketContract.Presenter {
    private RedPacketContract.View mView;
    private final CommonService redPacketService;

    public RedPacketPresenter(String returnType) {
        // The base URL here differs from the one the payment presenter uses.
        redPacketService = RetrofitServiceManager.getRetrofit(APIs.BASE_URL_9096, returnType).create(CommonService.class);
    }

    @Override
    public void takeView(RedPacketContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void redPacketInfo(JsonObject param) {
        // param is passed straight to the service. Success goes to onRedPacketInfo and failure to
        // showMessage.
        ApiService.compose(redPacketService.redPacketInfo(param)).subscribe(redPacketBean -> {
            if (mView != null) {
                mView.onRedPacketInfo(redPacketBean);
            }
        }, t -> {
            if (mView != null) {
                mView.showMessage(ExceptionUtils.processThrowable(t));
            }
        });
    }
}
