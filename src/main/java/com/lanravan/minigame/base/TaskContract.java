/*
 * Task contract: the presenter requests the task list with JSON parameters; the view receives a
 * TaskList.
 */
package com.lanravan.minigame.base;

import com.lanravan.minigame.entity.TaskList;
import com.google.gson.JsonObject;

public interface TaskContract {

    interface View extends BaseView {

        void onTaskList(TaskList data);
    }

    interface Presenter extends BasePresenter<View> {

        void taskList(JsonObject param);
    }
}
