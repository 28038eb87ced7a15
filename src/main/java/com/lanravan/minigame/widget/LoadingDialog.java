/*
 * A modal progress dialog that shows the given message under a spinner; only the code that opened
 * it can close it.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.lanravan.minigame.databinding.DialogLoadingBinding;

/**
 * 加载中: a spinner with a message; it cannot be cancelled by the user.
 */
public class LoadingDialog extends AppCompatDialog {

    public LoadingDialog(@NonNull Context context, String message) {
        super(context);
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.message.setText(message);
        setContentView(binding.getRoot());
        // Neither Back nor an outside touch dismisses it, so the caller must call dismiss once its
        // work is done, including on failure.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
