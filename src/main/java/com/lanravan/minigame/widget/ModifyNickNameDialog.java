package com.lanravan.minigame.widget;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.lanravan.minigame.databinding.DialogUpdateNickNameBinding;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 修改昵称: an edit box prefilled with the current nickname. "保存" hands the trimmed text to the
 * listener and leaves the dialog open (the caller closes it once the change is saved); "取消"
 * closes it.
 */
public class ModifyNickNameDialog extends AppCompatDialog {

    private OnSaveListener mListener;

    public ModifyNickNameDialog(@NonNull Context context, String nickname) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUpdateNickNameBinding binding = DialogUpdateNickNameBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (nickname != null) {
            binding.etNickName.setText(nickname);
            binding.etNickName.setSelection(nickname.length());
        }
        binding.save.setOnClickListener(v -> {
            Editable text = binding.etNickName.getText();
            String name = text == null ? "" : text.toString().trim();
            // An empty or blank name is refused with a toast and never reaches the listener.
            if (name.isEmpty()) {
                ToastUtils.toast("请输入昵称");
                return;
            }
            if (mListener != null) {
                mListener.onSave(name);
            }
        });
        binding.cancel.setOnClickListener(v -> dismiss());
    }

    public void setOnSaveListener(OnSaveListener listener) {
        mListener = listener;
    }

    public interface OnSaveListener {
        void onSave(String nickname);
    }
}
