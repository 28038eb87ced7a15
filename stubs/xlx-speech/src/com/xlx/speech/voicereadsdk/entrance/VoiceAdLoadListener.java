// Stand-in for the xlx voice-ad SDK's VoiceAdLoadListener (vendor AAR, not served): result of a voice ad load.
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdLoadListener {
    void onAdLoadSuccess(float price, int speed, int strategy);

    void onAdLoadError(int code, String message);
}
