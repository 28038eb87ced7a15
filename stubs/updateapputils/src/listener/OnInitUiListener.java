// Stand-in for UpdateAppUtils (com.github.teprinciple:UpdateAppUtils, not served): called with the
// update dialog's inflated view so the app can fill it.
package listener;

import android.view.View;

import model.UiConfig;
import model.UpdateConfig;

public interface OnInitUiListener {
    void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig);
}
