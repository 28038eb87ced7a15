/*
 * Shows a card image loaded by Glide from the img string, in a dialog 90% of the display width
 * wide. A sell button calls OnSellItListener.onSellIt and a close image dismisses. After wiring
 * the views, it reads the app-reviewed flag from AppUtils.getMainMenu() and loads a banner ad into
 * banner_ad_sell only when that flag equals "1". The FragmentActivity is kept only for the ad
 * call, while the context drives Glide. The dialog starts non-cancelable; setCancelable() allows
 * back press and outside touches.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.fn.sdk.api.banner.FnBannerAd;
import com.fn.sdk.api.banner.FnBannerAdListener;
import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.AppUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.zzhoujay.richtext.RichText;

/**
 * 出售卡
 */

public class SellCardDialog extends BaseDialog {

    private final Context mContext;
    OnSellItListener mListener;
    private final String mImg;
    private final FragmentActivity mActivity;

    public SellCardDialog(@NonNull Context context,  FragmentActivity activity, String img) {
        super(context, R.layout.dialog_sell_card);
        mContext = context;
        mActivity = activity;
        mImg = img;
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point point = new Point();
        display.getSize(point);
        // For a 1080-pixel-wide display this gives (int)(1080 * 0.9) = 972 pixels.
        p.width = (int) (point.x * 0.9);
        getWindow().setAttributes(p);
        initViews();
    }

    private void initViews() {
        ImageView imageCard = findViewById(R.id.image_card);
        TextView sellIt = findViewById(R.id.sell_it);
        ImageView close = findViewById(R.id.close);
        if (imageCard != null) {
            // mImg is passed to Glide as its model, and dontAnimate shows the result without
            // Glide's transition.
            Glide.with(mContext).load(mImg).dontAnimate().into(imageCard);
        }
        // onSellIt goes to mListener without a null check, so setOnSellItListener must be called
        // before the sell button is tapped.
        if (sellIt != null) {
            sellIt.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    mListener.onSellIt();
                }
            });
        }
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Runs inside the constructor, so AppUtils.getMainMenu() must already return data when the
        // dialog is created.
        String isReviewed = AppUtils.getMainMenu().getIsAppReviewed();
        // Writing the comparison as "1".equals(...) means a null flag counts as not reviewed, and
        // no ad loads.
        if ("1".equals(isReviewed)) {
            loadBannerAd();
        }
    }

    private void loadBannerAd() {
        // Does nothing when the layout has no banner container.
        RelativeLayout bannerLayout = findViewById(R.id.banner_ad_sell);
        if (bannerLayout != null) {
            // Of the ad callbacks, only onError does anything. Receive, exposure, click and close
            // events are ignored here.
            new FnBannerAd().loadAd(mActivity, bannerLayout, "YOUR_BANNER_AD_ID", new FnBannerAdListener() {

                @Override
                public void onReceive() {

                }

                @Override
                public void onExposure() {

                }

                @Override
                public void onClicked() {

                }

                @Override
                public void onError(int code, String message, String ecpm) {
                    // Logs only the message under the combined tag; code and ecpm are dropped.
                    Log.e("赋能banner" + "OnError", message);
                }

                @Override
                public void onClosed() {

                }
            });
        }

    }

    public void setCancelable() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDetachedFromWindow() {
        RichText.clear(this);
        super.onDetachedFromWindow();
    }

    public void setOnSellItListener(OnSellItListener listener) {
        mListener = listener;
    }

    /**
     * Single callback for the sell button; close never reaches it.
     */
    public interface OnSellItListener {
        void onSellIt();
    }

}
