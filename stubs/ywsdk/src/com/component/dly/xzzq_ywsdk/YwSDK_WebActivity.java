// Stand-in for the dly game-wall SDK's YwSDK_WebActivity (vendor AAR, not served; Kotlin companion style): the
// wall screen, here a label with the synced user. Needs an <activity> entry in the app manifest.
package com.component.dly.xzzq_ywsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class YwSDK_WebActivity extends Activity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void open(Context context) {
            Intent intent = new Intent(context, YwSDK_WebActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("游戏墙 " + (YwSDK.Companion.checkInit() ? YwSDK.Companion.getMediaUserId() : ""));
        setContentView(text);
    }
}
