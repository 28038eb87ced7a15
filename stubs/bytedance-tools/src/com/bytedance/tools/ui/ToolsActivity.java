// Stand-in for bytedance's ad test tools screen (vendor-only, not served): an empty Activity with a label.
// Needs an <activity> entry in the app manifest.
package com.bytedance.tools.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ToolsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("tools");
        setContentView(text);
    }
}
