// Stand-in for the xlx voice-ad SDK's SimpleVoiceAdListener (vendor AAR, not served): voice ad play events,
// empty by default; getRewardInfo passes the reward through unchanged.
package com.xlx.speech.voicereadsdk.entrance;

import com.xlx.speech.voicereadsdk.bean.AdReward;

public abstract class SimpleVoiceAdListener {
    public void onAdClose() {
    }

    public void onAdError(int code) {
    }

    public void onRewardVerify(String posId, float rewardValue, int strategy) {
    }

    public AdReward getRewardInfo(float rewardValue, AdReward adReward, int strategy) {
        return adReward;
    }
}
