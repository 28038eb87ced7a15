// Stand-in for UpdateAppUtils (com.github.teprinciple:UpdateAppUtils, not served): progress of the
// apk download, reported on the main thread.
package listener;

public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
