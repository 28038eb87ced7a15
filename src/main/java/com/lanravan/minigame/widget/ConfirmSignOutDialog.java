/*
 * A sign-out confirm dialog built from DialogSignOutBinding, 80% of the screen wide, with no title
 * bar. Cancel always dismisses it. Confirm hands control to whatever listener is set at the moment
 * of the tap.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.lanravan.minigame.databinding.DialogSignOutBinding;

/**
 * 确认退出登录: "取消" closes the dialog, "确定" calls the listener, which closes it.
 */
public class ConfirmSignOutDialog extends AppCompatDialog {

    /**
     * Null until setOnConfirmListener is called; confirm falls back to dismissing while it is
     * unset.
     */
    private OnConfirmListener mListener;

    public ConfirmSignOutDialog(@NonNull Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogSignOutBinding binding = DialogSignOutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // For example, a display 720 px wide gives a dialog 576 px wide.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.cancel.setOnClickListener(v -> dismiss());
        // Without a listener confirm just closes the dialog.
        binding.confirm.setOnClickListener(v -> {
            if (mListener != null) {
                // This path does not dismiss the dialog; the listener decides when to close it,
                // for example after signing out.
                mListener.onConfirm();
            } else {
                dismiss();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
