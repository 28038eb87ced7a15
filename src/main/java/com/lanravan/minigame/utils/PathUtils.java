/*
 * Builds the app's download folder path once, caches it with a trailing '/', and makes sure the
 * folder exists on each request.
 */
package com.lanravan.minigame.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class PathUtils {
    private static String DOWNLOAD_FILE_PATH = "";

    public static String getDownloadFilePath(Context context) {
        if (TextUtils.isEmpty(DOWNLOAD_FILE_PATH)) {
            try {
                // 不是权限目录
                DOWNLOAD_FILE_PATH = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
            } catch (Exception e) {
                e.printStackTrace();
                DOWNLOAD_FILE_PATH = context.getFilesDir().getAbsolutePath() + "/";
            }
        }
        Log.i("getDownloadFilePath", "download_file_path = " + DOWNLOAD_FILE_PATH);
        // Runs even when the path is cached, so a folder deleted since the last call is created
        // again.
        mkDirs(DOWNLOAD_FILE_PATH);
        return DOWNLOAD_FILE_PATH;
    }

    /**
     * Creates the folder and any missing parents. A false result from mkdirs is ignored, and
     * exceptions are only printed.
     */
    public static void mkDirs(String dirPath) {
        File file;
        try {
            file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
