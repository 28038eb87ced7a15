// Stand-in for the fn ad SDK's FnBannerAd (vendor AAR, not served): puts a small "广告" label into the given
// container on the main thread, then reports receive and exposure; a tap on it reports a click.
package com.fn.sdk.api.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class FnBannerAd {

    public void loadAd(Activity activity, ViewGroup container, String adId, FnBannerAdListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null || container == null || TextUtils.isEmpty(adId)) {
            if (listener != null) {
                handler.post(() -> listener.onError(-1, "activity, container or ad id is empty", ""));
            }
            return;
        }
        handler.post(() -> {
            TextView banner = new TextView(activity);
            banner.setText("广告");
            banner.setTextColor(Color.DKGRAY);
            banner.setBackgroundColor(0xFFEEEEEE);
            banner.setGravity(Gravity.CENTER);
            if (listener != null) {
                banner.setOnClickListener(v -> listener.onClicked());
            }
            container.removeAllViews();
            container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (listener != null) {
                listener.onReceive();
                listener.onExposure();
            }
        });
    }
}
