/*
 * Shows a video red-packet dialog 60% of the display width wide and 90% of that width tall. An
 * open image and a close image both report to one OnOpenListener. Close does not dismiss by
 * itself; the listener's onClose decides what happens.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanravan.minigame.R;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.zzhoujay.richtext.RichText;

/**
 * 视频红包
 */

public class VideoPackageDialog extends BaseDialog {

    OnOpenListener mListener;
    private int clickTime = 1;

    public VideoPackageDialog(@NonNull Context context) {
        super(context, R.layout.dialog_video_package);
        initViews();
    }

    private void initViews() {
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point point = new Point();
        display.getSize(point);
        p.width = (int) (point.x * 0.6);
        // On a 1080-pixel-wide screen this gives 648 by 972 pixels, since both sizes come from the
        // width.
        p.height = (int) (point.x * 0.9);
        getWindow().setAttributes(p);
        ImageView open = findViewById(R.id.open);
        ImageView close = findViewById(R.id.close_luck);
        if (open != null) {
            open.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    mListener.onOpenIt();
                }
            });
        }
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // Forwards to onClose without calling dismiss, so the listener has to close
                    // the dialog itself.
                    mListener.onClose();
                }
            });
        }

        // There is no setCancelable() overload here, so back press and outside touch stay disabled
        // unless a caller re-enables them.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDetachedFromWindow() {
        RichText.clear(this);
        super.onDetachedFromWindow();
    }


    public void setOnOpenListener(OnOpenListener listener) {
        mListener = listener;
    }

    /**
     * onOpenIt serves the open image and onClose the close image. Both need setOnOpenListener to
     * have been called first.
     */
    public interface OnOpenListener {
        void onOpenIt();
        void onClose();
    }

}
