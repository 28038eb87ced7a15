/*
 * Loads the task list through a CommonService on its own base URL and passes it to the attached
 * view. The view reference is set by takeView and cleared by dropView. Both callbacks skip
 * delivery when it is null. Failures reach the view as text from ExceptionUtils.processThrowable.
 */
package com.lanravan.minigame.presenter;

import com.lanravan.minigame.api.APIs;
import com.lanravan.minigame.api.RetrofitServiceManager;
import com.lanravan.minigame.api.common.ApiService;
import com.lanravan.minigame.api.service.CommonService;
import com.lanravan.minigame.base.TaskContract;
import com.lanravan.minigame.utils.ExceptionUtils;
import com.google.gson.JsonObject;

public class TaskPresenter implements TaskContract.Presenter {
    private final CommonService commonService;
    private TaskContract.View mView;

    public TaskPresenter(String returnType) {
        // returnType is forwarded to RetrofitServiceManager together with this presenter's base
        // URL.
        commonService = RetrofitServiceManager.getRetrofit(APIs.BASE_URL_9090, returnType).create(CommonService.class);
    }

    @Override
    public void takeView(TaskContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void taskList(JsonObject param) {
        // The list goes to onTaskList unchanged. A late reply after dropView is ignored.
        ApiService.compose(commonService.taskList(param)).subscribe(taskList -> {
            if (mView != null) {
                mView.onTaskList(taskList);
            }
        }, throwable -> {
            if (mView != null) {
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
            }
        });
    }
}
