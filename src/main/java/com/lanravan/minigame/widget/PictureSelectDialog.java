package com.lanravan.minigame.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.lanravan.minigame.databinding.DialogSelectPhotoBinding;
import com.lanravan.minigame.enums.PictureType;

/**
 * 选择图片: a full-width sheet at the bottom of the screen with 拍照, 从相册选择 and 取消. Each
 * choice closes the sheet and reports a {@link PictureType} value.
 */
public class PictureSelectDialog extends AppCompatDialog {

    private OnItemClickListener mListener;

    public PictureSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogSelectPhotoBinding binding = DialogSelectPhotoBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.rlCamera.setOnClickListener(v -> choose(PictureType.CAMERA));
        binding.rlAlbum.setOnClickListener(v -> choose(PictureType.ALBUM));
        binding.btnCancel.setOnClickListener(v -> choose(PictureType.CANCEL));
    }

    /**
     * The sheet is closed before the listener runs, so it is gone when the camera or the album
     * comes back.
     */
    private void choose(@PictureType int type) {
        dismiss();
        if (mListener != null) {
            mListener.onItemClick(type);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * @param type {@link PictureType#CAMERA} (1), {@link PictureType#ALBUM} (2) or
         *             {@link PictureType#CANCEL} (0)
         */
        void onItemClick(int type);
    }
}
