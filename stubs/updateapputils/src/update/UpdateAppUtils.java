// Stand-in for UpdateAppUtils (com.github.teprinciple:UpdateAppUtils, not served): update() shows
// the custom update layout in a dialog over the current activity; its "btn_update_sure" view
// downloads the apk (OkHttp) into the cache, reporting to UpdateDownloadListener, and
// "btn_update_cancel" closes it. Views are found by id name in the app's package. The current
// activity comes from init(Context): an Activity is taken as is, and the Application's activity
// callbacks keep it up to date afterwards.
package update;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import listener.OnInitUiListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateAppUtils {
    private static final String TAG = "UpdateAppUtils";
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static Application registeredApp;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String updateContent;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private OnInitUiListener onInitUiListener;
    private UpdateDownloadListener downloadListener;
    private OkHttpClient client;

    private UpdateAppUtils() {
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    /** Takes an Activity as the current one and follows the Application's activities from then on. */
    public static synchronized void init(Context context) {
        if (context instanceof Activity) {
            currentActivity = new WeakReference<>((Activity) context);
        }
        Context appContext = context.getApplicationContext();
        Application app = context instanceof Application ? (Application) context
                : appContext instanceof Application ? (Application) appContext : null;
        if (app == null || app == registeredApp) {
            return;
        }
        registeredApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils setOnInitUiListener(OnInitUiListener listener) {
        this.onInitUiListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        this.downloadListener = listener;
        return this;
    }

    public void update() {
        Activity activity = currentActivity.get();
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "no current activity; call UpdateAppUtils.init(context) first");
            return;
        }
        Integer layoutId = uiConfig == null ? null : uiConfig.getCustomLayoutId();
        if (layoutId == null) {
            Log.w(TAG, "no custom layout set in UiConfig; nothing to show");
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(activity, layoutId);
        } else {
            main.post(() -> show(activity, layoutId));
        }
    }

    private void show(Activity activity, int layoutId) {
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        dialog.setContentView(view);
        View content = find(view, "tv_update_content");
        if (content instanceof TextView && updateContent != null) {
            ((TextView) content).setText(updateContent);
        }
        if (onInitUiListener != null) {
            onInitUiListener.onInitUpdateUi(view, updateConfig, uiConfig);
        }
        View cancel = find(view, "btn_update_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        View sure = find(view, "btn_update_sure");
        if (sure != null) {
            String url = apkUrl;
            UpdateDownloadListener listener = downloadListener;
            File dir = new File(activity.getCacheDir(), "update");
            sure.setOnClickListener(v -> {
                dialog.dismiss();
                download(url, dir, listener);
            });
        }
        dialog.show();
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static View find(View root, String idName) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private void download(String url, File dir, UpdateDownloadListener listener) {
        UpdateDownloadListener l = listener != null ? listener : new UpdateDownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDownload(int progress) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable e) {
                Log.w(TAG, "download failed", e);
            }
        };
        l.onStart();
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            l.onError(e);
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> l.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response raw = response) {
                    ResponseBody body = raw.body();
                    if (!raw.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + raw.code() + " " + raw.message());
                    }
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    String name = raw.request().url().pathSegments().isEmpty() ? ""
                            : raw.request().url().pathSegments().get(raw.request().url().pathSegments().size() - 1);
                    File file = new File(dir, name.endsWith(".apk") ? name : "update.apk");
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                main.post(() -> l.onDownload(percent));
                            }
                        }
                    }
                    boolean reported = lastPercent == 100;
                    main.post(() -> {
                        if (!reported) {
                            l.onDownload(100);
                        }
                        l.onFinish();
                    });
                } catch (IOException e) {
                    main.post(() -> l.onError(e));
                }
            }
        });
    }
}
