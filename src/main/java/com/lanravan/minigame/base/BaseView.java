/*
 * Callbacks every view supports: request start and end, and messages.
 */
package com.lanravan.minigame.base;

public interface BaseView {
    void onRequestStart();

    void onRequestEnd();
    void showMessage(String message);
}
