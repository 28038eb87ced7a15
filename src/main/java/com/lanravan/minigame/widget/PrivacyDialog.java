/*
 * Shows a privacy-consent dialog from R.layout.dialog_privacy, 70% of the display width wide. Its
 * four clickable views (terms link, privacy link, agree and disagree) each forward to one method
 * of a single OnClickListener set through setOnClickItListener. The dialog makes no decision
 * itself: it starts non-cancelable, so it closes only when the caller dismisses it or calls
 * setCancelable(). The click handlers read mListener at tap time, so the listener must be set
 * before the user interacts.
 */
package com.lanravan.minigame.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.zzhoujay.richtext.RichText;

public class PrivacyDialog extends BaseDialog {

    private final Context mContext;
    OnClickListener mListener;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.layout.dialog_privacy);
        mContext = context;
        // Width comes from the default display's size in pixels. For example, a 1080-pixel-wide
        // screen gives (int)(1080 * 0.7) = 756. Height is left as the layout's window attributes
        // set it.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point point = new Point();
        display.getSize(point);
        p.width = (int) (point.x * 0.7);
        getWindow().setAttributes(p);
        // Runs after super has inflated the layout, so findViewById can reach the views.
        initViews();
    }


    private void initViews() {
        TextView termsLink = findViewById(R.id.terms);
        TextView privacyLink = findViewById(R.id.privacy);
        SuperButton agree = findViewById(R.id.agree);
        TextView disagree = findViewById(R.id.disagree);
        // Each view is wired only if the layout contains its id, so a layout without one of these
        // views still works.
        if (termsLink != null) {
            termsLink.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    mListener.onTerms();
                }
            });
        }
        if (privacyLink != null) {
            privacyLink.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    mListener.onPrivacy();
                }
            });
        }
        if (agree != null) {
            agree.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    mListener.onAgree();
                }
            });
        }
        if (disagree != null) {
            disagree.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    mListener.onDisagree();
                }
            });
        }
        // Back press and outside touches are both ignored by default, so the user has to choose
        // agree or disagree. The no-argument setCancelable() below turns both back on.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setCancelable() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears what RichText holds under this dialog as its tag before the window detaches.
        RichText.clear(this);
        super.onDetachedFromWindow();
    }

    public void setOnClickItListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * One callback per tappable view, called from the click handlers in initViews.
     */
    public interface OnClickListener {
        void onTerms();
        void onPrivacy();
        void onAgree();
        void onDisagree();
    }

}
