// Stand-in for the Pangle DP video feed page (com.pangle.cn DP SDK, not served): a placeholder "video feed"
// view; once its view exists it reports refresh finished, page 0 and video play to the draw listener.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class DPDrawFragment extends Fragment {
    private DPWidgetDrawParams params;

    public DPDrawFragment() {
    }

    void setParams(DPWidgetDrawParams params) {
        this.params = params;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(0xFF111111);
        TextView text = new TextView(inflater.getContext());
        text.setText("video feed");
        text.setTextColor(Color.WHITE);
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing is fetched or played, unlike the real Pangle feed; these callbacks fire on the
        // next main-loop turn and are skipped when no listener is set or the view is gone.
        new Handler(Looper.getMainLooper()).post(() -> {
            IDPDrawListener listener = params == null ? null : params.listener;
            if (listener == null || getView() == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("index", 0);
            map.put("channel_type", params.drawChannelType);
            listener.onDPRefreshFinish();
            listener.onDPPageChange(0);
            listener.onDPVideoPlay(map);
        });
    }
}
