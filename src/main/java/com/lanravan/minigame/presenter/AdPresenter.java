/*
 * Connects an ad view to two backend requests made through a CommonService that Retrofit creates.
 * takeView attaches a view and dropView detaches it. Each request subscribes to the composed call.
 * It then forwards either the result or a message built from the error, but only while a view is
 * attached. Results that arrive after dropView are discarded.
 */
package com.lanravan.minigame.presenter;

import com.lanravan.minigame.api.RetrofitServiceManager;
import com.lanravan.minigame.api.common.ApiService;
import com.lanravan.minigame.api.service.CommonService;
import com.lanravan.minigame.base.AdContract;
import com.lanravan.minigame.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class AdPresenter implements AdContract.Presenter {
    private final CommonService commonService;
    /**
     * Null until takeView and again after dropView, so every callback checks it before use.
     */
    private AdContract.View mView;

    public AdPresenter(String returnType) {
        // returnType is passed to getRetrofit together with the fixed base URL, and the service is
        // built once per presenter.
        commonService = RetrofitServiceManager.getRetrofit("https://203.0.113.10:9096", returnType).create(CommonService.class);
    }

    @Override
    public void takeView(AdContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public void queryAd(JsonObject json) {
        ApiService.compose(commonService.activeRollAd(json)).subscribe(rollAd -> {
            // Read once into a local so the null check and the call use the same reference, even
            // if dropView runs in between.
            AdContract.View view = this.mView;
            if (view != null) {
                view.onQueryAd(rollAd);
            }
        }, e -> {
            // Errors become a displayed message instead of propagating, and nothing is shown if
            // the view was already dropped.
            AdContract.View view = this.mView;
            if (view != null) {
                view.showMessage(ExceptionUtils.processThrowable(e));
            }
        });
    }

    @Override
    public void inviteStatus(JsonObject json) {
        // Same pattern as queryAd: the server's reply to the invite request goes to
        // onInviteStatus.
        ApiService.compose(commonService.inviteFriend(json)).subscribe(baseData -> {
            AdContract.View view = this.mView;
            if (view != null) {
                view.onInviteStatus(baseData);
            }
        }, e -> {
            AdContract.View view = this.mView;
            if (view != null) {
                view.showMessage(ExceptionUtils.processThrowable(e));
            }
        });
    }
}
