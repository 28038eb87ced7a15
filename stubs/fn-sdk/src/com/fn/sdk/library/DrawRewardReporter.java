// Stand-in for the fn ad SDK's DrawRewardReporter (vendor AAR, not served): records the draw-feed rewards
// (the item position each was earned on) instead of reporting them to the ad server.
package com.fn.sdk.library;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DrawRewardReporter {
    private static final DrawRewardReporter INSTANCE = new DrawRewardReporter();
    private final List<Integer> reported = new ArrayList<>();

    public static DrawRewardReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void reportReward(int position) {
        reported.add(position);
        Log.i("DrawRewardReporter", "reward at position " + position);
    }

    /** The positions reported so far, oldest first. */
    public synchronized List<Integer> getReportedRewards() {
        return new ArrayList<>(reported);
    }
}
