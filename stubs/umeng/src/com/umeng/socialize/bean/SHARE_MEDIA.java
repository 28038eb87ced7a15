// Stand-in for UMeng share's SHARE_MEDIA (com.umeng.umsdk:share-core, not served): the two WeChat targets the code uses.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
