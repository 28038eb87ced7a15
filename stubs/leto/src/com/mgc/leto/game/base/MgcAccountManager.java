// Stand-in for the leto game SDK's MgcAccountManager (vendor AAR, not served): "syncs" the app's user into the
// game centre by keeping it and answering onSuccess on the main thread; an empty user id fails.
package com.mgc.leto.game.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mgc.leto.game.base.bean.LoginResultBean;
import com.mgc.leto.game.base.listener.SyncUserInfoListener;

public final class MgcAccountManager {
    private static LoginResultBean account;

    private MgcAccountManager() {
    }

    public static void syncAccount(Context context, String userId, String mobile, boolean showLoading,
                                   SyncUserInfoListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(userId)) {
            if (listener != null) {
                handler.post(() -> listener.onFail("-1", "user id is empty"));
            }
            return;
        }
        LoginResultBean result = new LoginResultBean(userId, mobile);
        account = result;
        if (listener != null) {
            handler.post(() -> listener.onSuccess(result));
        }
    }

    /** The last synced account, or null. */
    public static LoginResultBean getAccount() {
        return account;
    }
}
