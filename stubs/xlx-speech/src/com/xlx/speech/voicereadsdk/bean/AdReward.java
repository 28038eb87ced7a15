// Stand-in for the xlx voice-ad SDK's AdReward (vendor AAR, not served): the reward a finished voice ad grants.
package com.xlx.speech.voicereadsdk.bean;

public class AdReward {
    private float rewardCount;

    public AdReward(float rewardCount) {
        this.rewardCount = rewardCount;
    }

    public float getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(float rewardCount) {
        this.rewardCount = rewardCount;
    }
}
