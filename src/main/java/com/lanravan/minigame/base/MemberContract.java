/*
 * Member contract: the presenter requests member info with JSON parameters and the view receives a
 * MemberBean.
 */
package com.lanravan.minigame.base;

import com.lanravan.minigame.entity.MemberBean;
import com.google.gson.JsonObject;

public interface MemberContract {

    interface View extends BaseView {
        void onMemberInfo(MemberBean member);
    }

    interface Presenter extends BasePresenter<View> {
        void memberInfo(JsonObject param);
    }
}
