/*
 * Generic contract: commonData tags each request with an action code that the view gets back in
 * onCommonData, so one callback serves many requests.
 */
package com.lanravan.minigame.base;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;

/**
 * 通用接口
 */
public interface CommonContract {

    interface View<T> extends BaseView {
        void onCommonData(int action, T obj);
    }

    interface Presenter<T> extends BasePresenter<View<T>> {
        void commonData(int action, JsonObject param);

        void uploadFile(RequestBody file);
    }
}
