/*
 * Shows a red-packet dialog with a fixed size in dp: 254 by 330, or 254 by 320 when a layout id is
 * passed in. initViews caches the views by id and wires the open image to OnOpenListener.onOpen,
 * while the two close images simply dismiss. Setters then fill in the background, the open-button
 * image, the gold amount and the exchange info after construction. Each setter first checks that
 * its view exists, so one class can serve several layouts. The dialog starts non-cancelable until
 * setCancelable() is called.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.AppUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.zzhoujay.richtext.RichText;

/**
 * 诱导红包页面
 */

public class RedLuckDialog extends BaseDialog {

    private ImageView openLuck;
    private ImageView luckBg;
    private final Context mContext;
    private TextView goldNum;
    private TextView exchangeTitle;
    private LinearLayout exchangeLuck;
    private TextView exchangeNum;

    public RedLuckDialog(@NonNull Context context) {
        super(context, R.layout.dialog_red_luck);
        mContext = context;
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point point = new Point();
        display.getSize(point);
        // dp2px converts density-independent sizes to pixels, so the dialog keeps the same
        // physical size on any screen density.
        p.width = AppUtils.dp2px(254);
        p.height = AppUtils.dp2px(330);
        getWindow().setAttributes(p);
        initViews();
    }

    /**
     * Shows the given layout in place of the first constructor's.
     */
    public RedLuckDialog(@NonNull Context context, int layoutId) {
        // Same window setup as the first constructor but 10 dp shorter, using whatever layout id
        // the caller supplies.
        super(context, layoutId);
        mContext = context;
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point point = new Point();
        display.getSize(point);
        p.width = AppUtils.dp2px(254);
        p.height = AppUtils.dp2px(320);
        getWindow().setAttributes(p);
        initViews();
    }

    /**
     * The fields are kept for the later setters. A view missing from the current layout stays
     * null, and its setter then does nothing.
     */
    private void initViews() {
        openLuck = findViewById(R.id.open_luck);
        luckBg = findViewById(R.id.luck_bg);
        goldNum = findViewById(R.id.gold_num);
        exchangeTitle = findViewById(R.id.exchange_title);
        exchangeLuck = findViewById(R.id.exchange_luck);
        exchangeNum = findViewById(R.id.exchange_num);
        ImageView luckClose = findViewById(R.id.red_luck_dialog_close);
        ImageView cancelDialog = findViewById(R.id.cancel_dialog);
        if (openLuck != null) {
            // Glide loads the default open-button image here; setOpenLuck can later replace it
            // with another resource.
            Glide.with(mContext).load(R.mipmap.kai).into(openLuck);
            openLuck.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // Only the open image reports back to the caller, so setOnOpenListener must be
                    // called before it is tapped.
                    mListener.onOpen();
                }
            });
        }
        if (cancelDialog != null) {
            cancelDialog.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // Both close images dismiss directly without notifying the listener; only cancelDialog
        // carries @SingleClick.
        if (luckClose != null) {
            luckClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Sets the background by resource id directly, while setOpenLuck goes through Glide.
     */
    public void setLuckBg(int id) {
        if (luckBg != null) {
            luckBg.setImageResource(id);
        }
    }

    public void setOpenLuck(int id) {
        if (openLuck != null) {
            Glide.with(mContext).load(id).into(openLuck);
        }
    }

    /**
     * Changes margins only when the view's layout params are MarginLayoutParams; otherwise the
     * call has no effect. requestLayout makes the new margins apply on the next layout pass.
     */
    public void setMargin(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Looks up the three exchange views again each call, shows them and writes info into
     * exchangeNum. Only exchangeLuck is checked, so a layout that has that container must also
     * contain exchange_title and exchange_num.
     */
    public void setExchangeInfo(String info) {
        exchangeTitle = findViewById(R.id.exchange_title);
        exchangeLuck = findViewById(R.id.exchange_luck);
        exchangeNum = findViewById(R.id.exchange_num);
        if (exchangeLuck != null) {
            exchangeLuck.setVisibility(View.VISIBLE);
            exchangeTitle.setVisibility(View.VISIBLE);
            exchangeNum.setVisibility(View.VISIBLE);
            exchangeNum.setText(info);
        }

    }

    public void setCancelable() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Reveals the gold amount view and shows s exactly as passed, with no formatting.
     */
    public void setLuckNum(String s) {
        if (goldNum != null) {
            goldNum.setVisibility(View.VISIBLE);
            goldNum.setText(s);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        RichText.clear(this);
        super.onDetachedFromWindow();
    }

    /**
     * Set through setOnOpenListener and read only when the open image is tapped.
     */
    OnOpenListener mListener;

    public void setOnOpenListener(OnOpenListener listener) {
        mListener = listener;
    }

    public interface OnOpenListener {
        void onOpen();
    }

}
