package com.lanravan.minigame.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.lanravan.minigame.databinding.DialogChoukaBinding;

/**
 * 抽卡: shows the card just drawn and a "收下" button. The banner area below the button is left
 * empty.
 */
public class ChouKaDialog extends AppCompatDialog {

    private final DialogChoukaBinding binding;
    private final FragmentActivity mActivity;
    private OnTakeItListener mListener;

    /**
     * The activity owns the card image request, so Glide stops it when the activity goes away.
     */
    public ChouKaDialog(@NonNull Context context, FragmentActivity activity) {
        super(context);
        mActivity = activity;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogChoukaBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // 80% of the display width, e.g. 1080 px gives 864.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without a listener the button just closes the dialog.
        binding.takeIt.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTakeIt();
            } else {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(false);
    }

    public void setImageCard(String url) {
        Glide.with(mActivity).load(url).dontAnimate().into(binding.imageCard);
    }

    /**
     * The listener is expected to dismiss the dialog itself.
     */
    public void setOnTakeItListener(OnTakeItListener listener) {
        mListener = listener;
    }

    public interface OnTakeItListener {
        void onTakeIt();
    }
}
