// Stand-in for the leto game SDK's LoginResultBean (vendor AAR, not served): the account a sync produced.
package com.mgc.leto.game.base.bean;

public class LoginResultBean {
    private String userId;
    private String mobile;

    public LoginResultBean() {
    }

    public LoginResultBean(String userId, String mobile) {
        this.userId = userId;
        this.mobile = mobile;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }
}
