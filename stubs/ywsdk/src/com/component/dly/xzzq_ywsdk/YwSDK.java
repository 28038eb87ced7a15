// Stand-in for the dly game-wall SDK's YwSDK (vendor AAR, not served; Kotlin companion style): keeps the init
// values and the OAID.
package com.component.dly.xzzq_ywsdk;

import android.app.Application;

public final class YwSDK {
    public static final Companion Companion = new Companion();

    private YwSDK() {
    }

    public static final class Companion {
        private boolean init;
        private String appSecret;
        private String appId;
        private String mediaUserId;
        private String oaid;

        private Companion() {
        }

        public boolean checkInit() {
            return init;
        }

        public void init(Application application, String appSecret, String appId, String mediaUserId, String oaid) {
            this.appSecret = appSecret;
            this.appId = appId;
            this.mediaUserId = mediaUserId;
            this.oaid = oaid;
            init = true;
        }

        public void refreshOaid(String oaid) {
            this.oaid = oaid;
        }

        public String getAppId() {
            return appId;
        }

        public String getMediaUserId() {
            return mediaUserId;
        }

        public String getOaid() {
            return oaid;
        }
    }
}
