// Stand-in for the fn ad SDK's full-screen reward video page (vendor AAR, not served): a plain label over the
// app's page while the ad plays; FnRewardAd starts it and closes it when the ad ends. Needs an <activity> entry
// in the app manifest.
package com.fn.sdk.api.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.function.Consumer;

public class FnRewardAdActivity extends Activity {
    private static Consumer<Activity> pending;

    /** Opens the ad's page over the app's; play runs once the page is up. */
    static void show(Activity from, Consumer<Activity> play) {
        pending = play;
        from.startActivity(new Intent(from, FnRewardAdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("广告");
        setContentView(text);
        Consumer<Activity> play = pending;
        pending = null;
        if (play != null) {
            play.accept(this);
        }
    }
}
