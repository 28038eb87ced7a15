/*
 * Opens LoginFragment through BaseActivity's openPage as soon as the activity is created.
 */
package com.lanravan.minigame.view.activity;

import android.os.Bundle;

import com.lanravan.minigame.base.BaseActivity;
import com.lanravan.minigame.view.fragment.mine.LoginFragment;

/**
 * 登录页: hosts LoginFragment.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(LoginFragment.class, false);
    }
}
