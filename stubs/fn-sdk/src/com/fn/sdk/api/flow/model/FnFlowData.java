// Stand-in for the fn ad SDK's FnFlowData (vendor AAR, not served): one feed ad. Its view is a "广告" label
// with a close mark; render() reports exposure, a tap on the label a click, a tap on the mark a close.
package com.fn.sdk.api.flow.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fn.sdk.api.flow.FnFlowAdListener;

public class FnFlowData {
    private final Context context;
    private final int width;
    private FnFlowAdListener listener;
    private View view;
    private boolean rendered;

    public FnFlowData(Context context, int width, FnFlowAdListener listener) {
        this.context = context;
        this.width = width;
        this.listener = listener;
    }

    public void render() {
        if (rendered) {
            return;
        }
        rendered = true;
        getViews();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onExposure();
            }
        });
    }

    public View getViews() {
        if (view == null) {
            FrameLayout frame = new FrameLayout(context);
            frame.setLayoutParams(new ViewGroup.LayoutParams(
                    width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            frame.setBackgroundColor(0xFFEEEEEE);
            TextView label = new TextView(context);
            label.setText("广告");
            label.setTextColor(Color.DKGRAY);
            label.setGravity(Gravity.CENTER);
            label.setMinHeight(200);
            label.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick();
                }
            });
            frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView close = new TextView(context);
            close.setText("×");
            close.setPadding(16, 0, 16, 0);
            close.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClose(this);
                }
            });
            frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            view = frame;
        }
        return view;
    }

    public void onDestroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        listener = null;
    }
}
