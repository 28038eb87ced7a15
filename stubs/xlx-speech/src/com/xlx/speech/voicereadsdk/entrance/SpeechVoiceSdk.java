// Stand-in for the xlx voice-ad SDK's SpeechVoiceSdk (vendor AAR, not served): hands out the one ad manager
// (getAdManger is spelled as the app calls it).
package com.xlx.speech.voicereadsdk.entrance;

public final class SpeechVoiceSdk {
    private static final VoiceAdManager MANAGER = new VoiceAdManager();

    private SpeechVoiceSdk() {
    }

    public static VoiceAdManager getAdManger() {
        return MANAGER;
    }
}
