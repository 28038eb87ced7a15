// Stand-in for Pangle's AdSlot (com.pangle.cn:ads-sdk-pro, not served): the request settings of one ad load.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private String userID;
    private String mediaExtra;
    private int orientation;
    private TTAdLoadType adLoadType;

    public String getCodeId() {
        return codeId;
    }

    public String getUserID() {
        return userID;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public int getOrientation() {
        return orientation;
    }

    public TTAdLoadType getAdLoadType() {
        return adLoadType;
    }

    /**
     * The real Builder offers more settings than these five, such as the accepted image size.
     */
    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            slot.adLoadType = adLoadType;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
