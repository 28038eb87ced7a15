/*
 * Starts APK downloads through DownloadManager and tracks them. startDownload checks the in-memory
 * URL_MAP for a running task, installs a valid file already on disk, or enqueues a new request.
 * When it enqueues, it records url to id in URL_MAP and package to path in PACKAGE_MAP. It then
 * hands the id to one shared DownloadChangeObserver, which reports progress to the caller's
 * Handler and removes finished URLs from URL_MAP. Separate helpers keep download ids and url/id
 * JSON pairs in SharedPreferences string sets; startDownload calls none of them.
 */
package com.lanravan.minigame.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanravan.minigame.R;
import com.xuexiang.xutil.tip.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class DownloadUtils {

    /**
     * Maps a package name to its local APK path; an entry is added whenever a download starts or
     * an existing file is installed.
     */
    public static HashMap<String, String> PACKAGE_MAP = new HashMap<>();
    /**
     * Maps a source URL to its DownloadManager id, narrowed from long to int; an entry lasts until
     * the observer sees success for that URL.
     */
    public static HashMap<String, Integer> URL_MAP = new HashMap<>();
    public static String DOWNLOAD_ID = "download_id";
    public static String DOWNLOAD_URL_ID = "download_url_id";
    public static String PREFERENCES_NAME = "dy_ad_sdk_setting";
    /**
     * Only one observer is registered at a time; each new registration replaces the previous one.
     */
    public static DownloadChangeObserver downloadChangeObserver;

    /**
     * 下载文件
     *
     * @param context
     * @param url
     * @param packageName apk包名
     * @param handler
     */
    public static void startDownload(AppCompatActivity context, String url, String packageName, Handler handler) {
        try {
            // Only a task whose current status is RUNNING blocks a new start. Pending, paused or
            // failed tasks, and ids with no row (status -1), fall through, and the URL is
            // downloaded again.
            boolean downloading = URL_MAP.containsKey(url);
            if (downloading) {
                int downloadStatus = getDownloadStatus(context, URL_MAP.get(url));
                switch (downloadStatus) {
                    case DownloadManager.STATUS_RUNNING:
                        ToastUtils.toast("当前任务正在下载，请在通知栏查看");
                        return;
                }
            }
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // 解决 fileUri exposed 问题
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // An empty builder clears every VM-level StrictMode check for the whole process, not
            // just for this download.
            StrictMode.setVmPolicy(builder.build());
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setRequiresDeviceIdle(false);
            request.setRequiresCharging(false);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // The timestamp name is the fallback if taking a name from the URL throws.
            String fileName = System.currentTimeMillis() + "";
            try {
                // Takes the text after the last slash, so a URL ending in /game.apk gives
                // game.apk. With no slash, lastIndexOf returns -1 and the whole URL becomes the
                // name.
                fileName = url.substring(url.lastIndexOf("/") + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String filePath = PathUtils.getDownloadFilePath(context) + fileName;
            // If a valid APK already sits at that path, it is installed instead of being
            // downloaded.
            boolean isApkOk = AppUtils.isApkOk(context, filePath);
            if (isApkOk) {
                boolean status = AppUtils.installApk(context, filePath);
                if (!TextUtils.isEmpty(packageName)) {
                    PACKAGE_MAP.put(packageName, filePath);
                }
                // The prompt appears only when installing the existing file failed. Its retry
                // button enqueues the same request into the same path and registers the observer,
                // just as a new download does.
                if (!status) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.XUITheme_AlertDialog);
                    dialogBuilder.setTitle("温馨提示");
                    dialogBuilder.setMessage("当前文件已经存在，是否重新下载？");
                    dialogBuilder.setPositiveButton("重新下载", (dialogInterface, i) -> {
                        request.setDestinationUri(Uri.fromFile(new File(filePath)));
                        request.allowScanningByMediaScanner();
                        long downloadId = downloadManager.enqueue(request);
                        URL_MAP.put(url, (int) downloadId);
                        if (handler != null) {
                            registerDownloadObserver(context, handler, (int) downloadId);
                        }
                    });
                    // Opens the system downloads list; NEW_TASK lets the activity start from this
                    // callback.
                    dialogBuilder.setNegativeButton("打开该文件", (dialogInterface, i) -> {
                        try {
                            Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    dialogBuilder.show();
                }
            } else {
                request.setDestinationUri(Uri.fromFile(new File(filePath)));
                request.allowScanningByMediaScanner();
                // URL_MAP is updated only after enqueue returns, so a failing enqueue leaves no
                // stale entry and falls through to the browser fallback.
                long downloadId = downloadManager.enqueue(request);
                if (!TextUtils.isEmpty(packageName)) {
                    PACKAGE_MAP.put(packageName, filePath);
                }
                URL_MAP.put(url, (int) downloadId);
                if (handler != null) {
                    registerDownloadObserver(context, handler, (int) downloadId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the steps above ends with the URL opened in a browser instead.
            AppUtils.openBrowser(context, url);
        }
    }

    /**
     * 获取DownloadManager下载任务ID  对应的下载状态
     *
     * @param context
     * @param downloadId
     * @return DownloadManager.STATUS
     */
    public static int getDownloadStatus(Context context, int downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        // -1 is returned when there is no row for the id or when the query fails.
        int status = -1;
        Cursor cursor = null;
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            // The finally block still closes the cursor after this return.
            return status;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return status;
    }

    public static void saveDownloadId(Context context, long id) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // The set from getStringSet is copied before adding, since SharedPreferences does not
            // allow editing the instance it returns.
            Set<String> downloadIds = new HashSet<>(sharedPreferences.getStringSet(DOWNLOAD_ID, new HashSet<>()));
            downloadIds.add(id + "");
            sharedPreferences.edit().putStringSet(DOWNLOAD_ID, downloadIds).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isDownloadExists(Context context, long id) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            Set<String> downloadIds = sharedPreferences.getStringSet(DOWNLOAD_ID, new HashSet<>());
            // Returns true both when the id is stored and when no id has been stored at all. It
            // returns false only for a non-empty set without the id, or on an exception.
            return downloadIds.isEmpty() || downloadIds.contains(id + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void saveDownloadUrlId(Context context, String url, int downloadId) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            Set<String> downloadIds = new HashSet<>(sharedPreferences.getStringSet(DOWNLOAD_URL_ID, new HashSet<>()));
            // Each entry is a JSON string holding url and downloadId. The set drops only exact
            // duplicates, so one URL saved with two ids gives two entries.
            JSONObject object = new JSONObject();
            object.put("url", url);
            object.put("downloadId", downloadId);
            downloadIds.add(object.toString());
            sharedPreferences.edit().putStringSet(DOWNLOAD_URL_ID, downloadIds).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeDownloadById(Context context, int id) {
        // This first half is outside the try, so a preferences failure here propagates to the
        // caller.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Set<String> downloadIds = new HashSet<>(sharedPreferences.getStringSet(DOWNLOAD_ID, new HashSet<>()));
        if (downloadIds.contains(id + "")) {
            downloadIds.remove(id + "");
        }
        sharedPreferences.edit().putStringSet(DOWNLOAD_ID, downloadIds).apply();
        try {
            Set<String> urlIds = new HashSet<>(sharedPreferences.getStringSet(DOWNLOAD_URL_ID, new HashSet<>()));
            String idStr = "";
            for (String s : urlIds) {
                JSONObject object = new JSONObject(s);
                // optInt yields 0 when the key is missing, so such an entry would match an id of
                // 0.
                int downloadId = object.optInt("downloadId");
                if (downloadId == id) {
                    idStr = s;
                    // Only the first matching entry is removed per call.
                    break;
                }
            }
            if (!TextUtils.isEmpty(idStr)) {
                urlIds.remove(idStr);
            }
            sharedPreferences.edit().putStringSet(DOWNLOAD_URL_ID, urlIds).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the id of the entry whose url is url; -1 means no match or a parse error.
     */
    public static int getDownloadIdByUrl(Context context, String url) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            Set<String> downloadIds = sharedPreferences.getStringSet(DOWNLOAD_URL_ID, new HashSet<>());
            // HashSet order is unspecified, so with several entries for one URL any of their ids
            // may be returned. An unparsable entry met before the match ends the search with -1.
            for (String s : downloadIds) {
                JSONObject object = new JSONObject(s);
                if (url.equals(object.optString("url"))) {
                    return object.optInt("downloadId");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 打开下载管理页面
     *
     * @param context
     */
    public static void launchDownloadManagerActivity(Context context) {
        try {
            Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // NEW_TASK is required when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerDownloadObserver(Context context, Handler handler, int downloadId) {
        try {
            if (downloadChangeObserver != null) {
                // Unregistering the previous observer means only the newest download reports
                // progress.
                context.getContentResolver().unregisterContentObserver(downloadChangeObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            downloadChangeObserver = new DownloadChangeObserver(context, handler);
            downloadChangeObserver.setDownloadId(downloadId);
            // Observes the downloads provider URI and its descendants; onChange then filters the
            // rows by the stored id.
            context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadChangeObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
