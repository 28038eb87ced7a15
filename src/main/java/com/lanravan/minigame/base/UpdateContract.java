/*
 * Update contract: the presenter checks for an app update with JSON parameters; the view receives
 * an AppUpdateBean.
 */
package com.lanravan.minigame.base;

import com.lanravan.minigame.entity.AppUpdateBean;
import com.google.gson.JsonObject;

public interface UpdateContract {

    interface View extends BaseView {
        void onCheckUpdate(AppUpdateBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void checkUpdate(JsonObject param);
    }
}
