/*
 * A custom dialog showing a title, a message and two buttons from the conmmon_dialog_layout
 * layout. Callers store the texts with setDialogInfo, register listeners, and then show it.
 * onCreate inflates the layout, looks up the views, copies any non-null texts into them, and wires
 * each button to its listener. The texts are read only once, in onCreate, so they must be set
 * before the dialog is first created. Neither button dismisses the dialog itself; the click
 * handlers only call the listeners.
 */
package com.lanravan.minigame.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanravan.minigame.R;

public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * A listener can be set before or after the dialog is created, because each click handler
     * reads the field at click time.
     */
    public void setConfirmOnclickListener(onConfirmOnclickListener onConfirmOnclickListener) {
        this.confirmOnclickListener = onConfirmOnclickListener;
    }

    public void setNoOnclickListener(onCloseOnclickListener onCloseOnclickListener) {
        this.closeOnclickListener = onCloseOnclickListener;
    }

    /**
     * These view fields stay null until initView runs inside onCreate.
     */
    private TextView titleTv;
    private TextView msgTv;
    private Button yBtn;
    private Button nBtn;
    private onConfirmOnclickListener confirmOnclickListener;
    private onCloseOnclickListener closeOnclickListener;
    private View lineView;
    /**
     * The texts are held here until onCreate copies them into the views; a null text leaves the
     * layout's own text in place.
     */
    private String title;
    private String msg;
    private String confirmBtn;
    private String closeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conmmon_dialog_layout);
        // initView must run first, because initData and initEvent dereference the views it looks
        // up.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        titleTv = findViewById(R.id.title_dialog);
        msgTv = findViewById(R.id.msg_dialog);
        yBtn = findViewById(R.id.confirm_dialog);
        nBtn = findViewById(R.id.close_dialog);
        lineView = findViewById(R.id.title_line_dialog);
    }

    private void initData() {
        if (title != null) {
            titleTv.setText(title);
        }
        if (msg != null) {
            msgTv.setText(msg);
        }
        if (confirmBtn != null) {
            yBtn.setText(confirmBtn);
        }
        if (closeBtn != null) {
            nBtn.setText(closeBtn);
        }
    }

    private void initEvent() {
        yBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener set, a click does nothing and the dialog stays open.
                if (confirmOnclickListener != null) {
                    confirmOnclickListener.onYesOnclick();
                }
            }
        });
        nBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeOnclickListener != null) {
                    closeOnclickListener.onCloseOnclick();
                }
            }
        });
    }

    /**
     * Only stores the values. If the dialog has already been created, the new texts do not reach
     * the views.
     */
    public void setDialogInfo(String title,
                              String msg,
                              String confirmBtn,
                              String closeBtn) {
        this.title = title;
        this.msg = msg;
        this.confirmBtn = confirmBtn;
        this.closeBtn = closeBtn;
    }
    /**
     * Must be called after onCreate has run; before that, titleTv and lineView are null and this
     * throws.
     */
    public void setTitleShow() {
        titleTv.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
    }

    public interface onConfirmOnclickListener {
        void onYesOnclick();
    }

    public interface onCloseOnclickListener {
        void onCloseOnclick();
    }
}
