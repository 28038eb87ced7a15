/*
 * Shows a sign-in success dialog with one button that forwards to OnGotItListener.onGotIt. The
 * window is 70% of the display width wide and 80% of that width tall. Back press does not close
 * it, but a touch outside does.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.zzhoujay.richtext.RichText;

public class SignInSuccessDialog extends BaseDialog {

    OnGotItListener mListener;

    public SignInSuccessDialog(@NonNull Context context) {
        super(context, R.layout.dialog_sign_in_success);
        initViews();
    }


    private void initViews() {
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point point = new Point();
        display.getSize(point);
        p.width = (int) (point.x * 0.7);
        // Height is also taken from point.x rather than the display height, so the ratio stays
        // fixed. On a 1080-pixel-wide screen the dialog is 756 by 864 pixels.
        p.height = (int) (point.x * 0.8);
        getWindow().setAttributes(p);

        // gotIt is used without a null check, so the layout must contain i_got_it. A tap calls
        // mListener, which must already be set through setOnGotListener.
        SuperButton gotIt = findViewById(R.id.i_got_it);
        gotIt.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                mListener.onGotIt();
            }
        });

        setCancelable(false);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDetachedFromWindow() {
        RichText.clear(this);
        super.onDetachedFromWindow();
    }

    public void setOnGotListener(OnGotItListener listener) {
        mListener = listener;
    }

    public interface OnGotItListener {
        void onGotIt();
    }

}
