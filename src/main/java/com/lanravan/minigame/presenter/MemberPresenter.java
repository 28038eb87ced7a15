/*
 * Fetches member info from a BASE_URL_9090 service and hands it to an attached view through
 * onMemberInfo, or an error text through showMessage, using the same attach, detach and null-check
 * pattern as CommonPresenter.
 */
package com.lanravan.minigame.presenter;

import com.lanravan.minigame.api.APIs;
import com.lanravan.minigame.api.RetrofitServiceManager;
import com.lanravan.minigame.api.common.ApiService;
import com.lanravan.minigame.api.service.CommonService;
import com.lanravan.minigame.base.MemberContract;
import com.lanravan.minigame.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class MemberPresenter implements MemberContract.Presenter {

    private MemberContract.View mView;
    private final CommonService memberService;//服务

    public MemberPresenter(String returnType) {
        // Built once with the caller's returnType; nothing here forces ReturnType.JSON.
        memberService = RetrofitServiceManager.getRetrofit(APIs.BASE_URL_9090, returnType).create(CommonService.class);
    }
    @Override
    public void takeView(MemberContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void memberInfo(JsonObject jsonObject) {
        // A reply after dropView is discarded by the null checks; the request itself is not
        // cancelled.
        ApiService.compose(memberService.memberInfo(jsonObject))
                .subscribe(member -> {
                    if (mView != null) {
                        mView.onMemberInfo(member);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(ExceptionUtils.processThrowable(throwable));
                    }
                });
    }

}
