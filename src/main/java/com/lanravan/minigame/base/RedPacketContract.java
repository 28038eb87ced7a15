/*
 * Red packet contract: the presenter requests red packet info with JSON parameters; the view
 * receives a RedPacketBean.
 */
package com.lanravan.minigame.base;

import com.lanravan.minigame.entity.RedPacketBean;
import com.google.gson.JsonObject;

public interface RedPacketContract {

    interface View extends BaseView {
        void onRedPacketInfo(RedPacketBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void redPacketInfo(JsonObject param);
    }
}
