// Stand-in for the leto game SDK's SyncUserInfoListener (vendor AAR, not served): result of an account sync.
package com.mgc.leto.game.base.listener;

import com.mgc.leto.game.base.bean.LoginResultBean;

public interface SyncUserInfoListener {
    void onSuccess(LoginResultBean loginResult);

    void onFail(String errorCode, String errorMsg);
}
