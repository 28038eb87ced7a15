/*
 * SysNoti contract: the presenter sends JSON parameters through sysNoti and the view receives the
 * SysNotiBean result.
 */
package com.lanravan.minigame.base;

import com.lanravan.minigame.entity.SysNotiBean;
import com.google.gson.JsonObject;

public interface SysNotiContract {

    interface View extends BaseView {

        void onSysNoti(SysNotiBean data);
    }

    interface Presenter extends BasePresenter<View> {

        void sysNoti(JsonObject param);
    }
}
