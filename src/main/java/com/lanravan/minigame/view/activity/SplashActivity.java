/*
 * The launch screen's route depends on a saved consent flag. If the flag is set, the app goes
 * straight on. If not, a PrivacyDialog is shown, and its four callbacks decide the next step.
 * Agreeing saves the flag before moving on. Refusing closes the app's entry point without saving
 * anything. Moving on always opens exactly one next screen and then finishes this one.
 */
package com.lanravan.minigame.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanravan.minigame.base.BaseActivity;
import com.lanravan.minigame.databinding.ActivitySplashBinding;
import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.utils.SettingUtils;
import com.lanravan.minigame.utils.TokenUtils;
import com.lanravan.minigame.widget.PrivacyDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 启动页: asks for privacy consent on first run, then opens login or the main tabs.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * The WeChat API, created on first use by WechatUtils and WXEntryActivity.
     */
    public static IWXAPI wxApi;

    @Override
    protected ActivitySplashBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is read again on every launch, so the dialog keeps appearing until the user
        // agrees once.
        if (SettingUtils.isAgreePrivacy()) {
            startNext();
        } else {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.setOnClickItListener(new PrivacyDialog.OnClickListener() {
            @Override
            public void onTerms() {
                // The dialog is not dismissed here, so it is still showing when the user comes
                // back from the document page.
                openWeb(Constant.ITERM, "用户协议");
            }

            @Override
            public void onPrivacy() {
                openWeb(Constant.PRIVACY, "隐私政策");
            }

            @Override
            public void onAgree() {
                // The flag is saved before navigating, so the next launch skips the dialog.
                SettingUtils.setIsAgreePrivacy(true);
                dialog.dismiss();
                startNext();
            }

            @Override
            public void onDisagree() {
                dialog.dismiss();
                // Nothing is saved on refusal, so the same dialog returns on the next launch.
                finish();
            }
        });
        dialog.show();
    }

    private void openWeb(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Intent intent = new Intent(this, CommonWebActivity.class);
        // The url and title travel as a nested Bundle under "key_url", the same shape
        // CommonWebFragment reads from its arguments.
        intent.putExtra("key_url", bundle);
        startActivity(intent);
    }

    private void startNext() {
        startActivity(new Intent(this, TokenUtils.hasLogin() ? MainActivity.class : LoginActivity.class));
        // Finishing here means Back from the login or main screen leaves the app instead of
        // returning to the splash.
        finish();
    }
}
