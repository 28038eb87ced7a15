package com.lanravan.minigame.utils;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.lanravan.minigame.databinding.DialogShareOptionBinding;

/**
 * 分享方式: a sheet at the bottom of the screen with 微信, 朋友圈 and 微博. The first two report to
 * the listener; 微博 only closes the sheet. Every choice closes it.
 */
public class ShareOptionDialog {

    private static final String TAG = "ShareOptionDialog";

    private OnShareListener mListener;

    public ShareOptionDialog() {
    }

    public void setOnShareListener(OnShareListener listener) {
        mListener = listener;
    }

    /**
     * Builds a new dialog on each call and shows it.
     *
     * @param tag names the calling screen; it is only logged
     */
    public void show(Context context, String tag) {
        Log.d(TAG, "show from " + tag);
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogShareOptionBinding binding = DialogShareOptionBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.llWx.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onWxShare();
            }
            dialog.dismiss();
        });
        binding.llWxCircle.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onWxCircleShare();
            }
            dialog.dismiss();
        });
        binding.llWeibo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public interface OnShareListener {
        void onWxShare();

        void onWxCircleShare();
    }
}
