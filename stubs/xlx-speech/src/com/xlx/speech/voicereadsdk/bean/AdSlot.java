// Stand-in for the xlx voice-ad SDK's AdSlot (vendor AAR, not served): resource id and user of a voice ad request.
package com.xlx.speech.voicereadsdk.bean;

public class AdSlot {
    private String resourceId;
    private String userId;

    public String getResourceId() {
        return resourceId;
    }

    public String getUserId() {
        return userId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder resourceId(String resourceId) {
            slot.resourceId = resourceId;
            return this;
        }

        public Builder setUserId(String userId) {
            slot.userId = userId;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
