/*
 * Card screen contract: the presenter takes JSON parameters to query all cards or to take, convert
 * or sell a card, and the view receives each matching result.
 */
package com.lanravan.minigame.base;

import com.lanravan.minigame.entity.CollectCardBean;
import com.lanravan.minigame.entity.SecondList;
import com.lanravan.minigame.entity.base.BaseData;
import com.google.gson.JsonObject;

public interface CardContract {

    interface View extends BaseView {
        void onQueryAllCard(CollectCardBean data);

        /**
         * Taking a card returns a SecondList rather than BaseData.
         */
        void onTakeCard(SecondList secondList);

        void onConvertCard(BaseData data);

        void onSellCard(BaseData data);
    }

    interface Presenter extends BasePresenter<View> {
        void queryAllCard(JsonObject param);

        void takeCard(JsonObject param);

        void convertCard(JsonObject param);

        void sellCard(JsonObject param);
    }
}
