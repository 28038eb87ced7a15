package com.lanravan.minigame.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.lanravan.minigame.databinding.DialogAuthSuccessBinding;

/**
 * 实名认证成功: one "我知道了" button. Back press and outside touch do not close it, so the
 * listener always runs.
 */
public class AuthSuccessDialog extends AppCompatDialog {

    private OnGotItListener mListener;

    public AuthSuccessDialog(@NonNull Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAuthSuccessBinding binding = DialogAuthSuccessBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without a listener the button just closes the dialog.
        binding.iGotIt.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onGotIt();
            } else {
                dismiss();
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The listener is expected to dismiss the dialog itself.
     */
    public void setOnSaveListener(OnGotItListener listener) {
        mListener = listener;
    }

    public interface OnGotItListener {
        void onGotIt();
    }
}
