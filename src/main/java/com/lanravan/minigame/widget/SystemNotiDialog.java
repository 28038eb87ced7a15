/*
 * Shows a system notice built from a SysNotiBean: title and content text, plus a close image shown
 * only when the bean's shelter value is 1. The window is 80% of the display width. The dialog
 * handles its own clicks through onClick, which dismisses on the close image. onBackPressed is
 * overridden to do nothing.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanravan.minigame.R;
import com.lanravan.minigame.entity.SysNotiBean;
import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.zzhoujay.richtext.RichText;

public class SystemNotiDialog extends BaseDialog implements View.OnClickListener {

    private SysNotiBean mSysNoti;

    public SystemNotiDialog(Context context, SysNotiBean sysNoti) {
        super(context, R.layout.dialog_system_noti);
        // Must be assigned before initViews, which reads the bean at once; a null bean fails
        // there.
        mSysNoti = sysNoti;
        initViews();
    }


    private void initViews() {
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point point = new Point();
        display.getSize(point);
        p.width = (int) (point.x * 0.8);
        getWindow().setAttributes(p);


        TextView title = findViewById(R.id.noti_title);
        TextView content = findViewById(R.id.noti_content);
        TextView phone = findViewById(R.id.phone_no);
        TextView hint = findViewById(R.id.hint);

        ImageView close = findViewById(R.id.close);
        // These views are used without null checks, so the layout must contain noti_title,
        // noti_content and close.
        title.setText(mSysNoti.getSystemTitle());
        content.setText(mSysNoti.getSystemContent());

        // With shelter 1, the close image is shown and wired to onClick. Any other value hides it
        // with GONE so it takes no space, leaving an outside touch or a caller's dismiss as the
        // ways out.
        if (mSysNoti.getShelter() == 1) {
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(this);
        } else {
            close.setVisibility(View.GONE);
        }

        setCancelable(false);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Only the close id is handled; any other view routed here is ignored.
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Back press is ignored; setCanceledOnTouchOutside(true) makes the dialog cancelable again.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDetachedFromWindow() {
        RichText.clear(this);
        super.onDetachedFromWindow();
    }
}
