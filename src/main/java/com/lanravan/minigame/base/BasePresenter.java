/*
 * Presenter lifecycle: takeView attaches a view, dropView detaches it.
 */
package com.lanravan.minigame.base;

public interface BasePresenter<K>{
    void  takeView(K view);
    void  dropView();
}
