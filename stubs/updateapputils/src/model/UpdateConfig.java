// Stand-in for UpdateAppUtils (com.github.teprinciple:UpdateAppUtils, not served): update options.
// The app sets none, so it carries none; it is handed back to OnInitUiListener.
package model;

public class UpdateConfig {
}
