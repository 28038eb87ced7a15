/*
 * Reacts to connectivity broadcasts by checking the active network and telling an optional
 * listener which kind is in use. For WiFi or mobile it passes the matching ConnectivityManager
 * type constant. With no usable network it shows a toast and passes -1. Each case is also written
 * to the debug log.
 */
package com.lanravan.minigame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.xuexiang.xutil.tip.ToastUtils;

public class NetWorkReceiver extends BroadcastReceiver {
    /**
     * Looked up from the first Context received and reused for later broadcasts.
     */
    private ConnectivityManager connectivityManager;
    /**
     * Optional. Every notification is skipped while it is null.
     */
    private OnNetWorkChangedListener mChangedListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts as connected only when an active network exists and reports itself available.
        // Anything else takes the no-network branch.
        if (networkInfo != null && networkInfo.isAvailable()) {
            // 有网络连接
            //网络连接，判断网络类型
            int networkType = networkInfo.getType();
            // An available network that is neither WiFi nor mobile only falls through. The
            // listener is not called and nothing is logged.
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                //wifi网络
                if (mChangedListener != null) {
                    mChangedListener.onNetWorkChanged(ConnectivityManager.TYPE_WIFI);
                }
                Log.d("NET_STATUE", "当前网络状态为-wifi");
            } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                //mobile数据网络
                if (mChangedListener != null) {
                    mChangedListener.onNetWorkChanged(ConnectivityManager.TYPE_MOBILE);
                }
                Log.d("NET_STATUE", "当前网络状态为-mobile");
            }
        } else {
            Log.d("NET_STATUE", "无网络连接");
            // The toast is shown even when no listener is set.
            ToastUtils.toast("网络异常，请检查网络");
            // 无网络连接
            if (mChangedListener != null) {
                // -1 marks the no-network case for the listener, next to the TYPE_WIFI and
                // TYPE_MOBILE values.
                mChangedListener.onNetWorkChanged(-1);
            }
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns notifications off.
     */
    public void setOnNetWorkChangedListener(OnNetWorkChangedListener changedListener) {
        this.mChangedListener = changedListener;
    }

    public interface OnNetWorkChangedListener {
        void onNetWorkChanged(int type);
    }
}
