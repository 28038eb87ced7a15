/*
 * Drives a card view through four backend operations, each sent as a JSON body through a
 * CommonService that Retrofit builds. These are listing all cards, taking a card, converting a
 * card and selling a card. takeView attaches the view and dropView detaches it. Each request's
 * success callback passes the response to the matching view method, and each failure callback
 * shows a message from ExceptionUtils.processThrowable. Both callbacks act only while a view is
 * still attached, so a reply that arrives after dropView is ignored.
 */
package com.lanravan.minigame.presenter;

import com.lanravan.minigame.api.RetrofitServiceManager;
import com.lanravan.minigame.api.common.ApiService;
import com.lanravan.minigame.api.service.CommonService;
import com.lanravan.minigame.base.CardContract;
import com.lanravan.minigame.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class CardPresenter implements CardContract.Presenter {
    private final CommonService commonService;
    /**
     * Set by takeView and cleared by dropView, and read by every asynchronous callback below.
     */
    private CardContract.View mView;

    public CardPresenter(String returnType) {
        // The service is created once here with the fixed base URL; returnType is handed to
        // getRetrofit unchanged.
        commonService = RetrofitServiceManager.getRetrofit("https://203.0.113.10:9096", returnType).create(CommonService.class);
    }

    @Override
    public void takeView(CardContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public void queryAllCard(JsonObject json) {
        ApiService.compose(commonService.clipList(json)).subscribe(collectCardBean -> {
            // Copied to a local so a concurrent dropView cannot turn it null between the check and
            // the call.
            CardContract.View view = this.mView;
            if (view != null) {
                view.onQueryAllCard(collectCardBean);
            }
        }, e -> {
            CardContract.View view = this.mView;
            if (view != null) {
                // Failures do not propagate; they are converted into a display message for the
                // attached view.
                view.showMessage(ExceptionUtils.processThrowable(e));
            }
        });
    }

    @Override
    public void takeCard(JsonObject json) {
        // The reply to the takeClip request is delivered to the view as onTakeCard.
        ApiService.compose(commonService.takeClip(json)).subscribe(secondList -> {
            CardContract.View view = this.mView;
            if (view != null) {
                view.onTakeCard(secondList);
            }
        }, e -> {
            CardContract.View view = this.mView;
            if (view != null) {
                view.showMessage(ExceptionUtils.processThrowable(e));
            }
        });
    }

    @Override
    public void convertCard(JsonObject json) {
        ApiService.compose(commonService.convertCard(json)).subscribe(baseData -> {
            CardContract.View view = this.mView;
            if (view != null) {
                view.onConvertCard(baseData);
            }
        }, e -> {
            CardContract.View view = this.mView;
            if (view != null) {
                view.showMessage(ExceptionUtils.processThrowable(e));
            }
        });
    }

    @Override
    public void sellCard(JsonObject json) {
        ApiService.compose(commonService.sellCard(json)).subscribe(baseData -> {
            CardContract.View view = this.mView;
            if (view != null) {
                view.onSellCard(baseData);
            }
        }, e -> {
            CardContract.View view = this.mView;
            if (view != null) {
                view.showMessage(ExceptionUtils.processThrowable(e));
            }
        });
    }
}
