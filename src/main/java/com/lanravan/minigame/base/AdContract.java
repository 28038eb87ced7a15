/*
 * Pairs an ad view and presenter: the presenter sends JSON parameters to query an ad or the invite
 * status, and the view receives each result.
 */
package com.lanravan.minigame.base;

import com.lanravan.minigame.entity.RollAd;
import com.lanravan.minigame.entity.base.BaseData;
import com.google.gson.JsonObject;

public interface AdContract {

    interface View extends BaseView {
        void onQueryAd(RollAd ad);

        void onInviteStatus(BaseData data);
    }

    interface Presenter extends BasePresenter<View> {
        void queryAd(JsonObject param);

        void inviteStatus(JsonObject param);
    }
}
