/*
 * Watches the download provider and, on each change, reads the row of one DownloadManager task. It
 * posts that task's status, percent done and source URI to a Handler. setDownloadId must be called
 * before registration, since onChange filters by that id; DownloadUtils.registerDownloadObserver
 * does both. When the task reports success, its URI is dropped from DownloadUtils.URL_MAP, so a
 * later start of the same URL is no longer treated as in progress.
 */
package com.lanravan.minigame.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

public class DownloadChangeObserver extends ContentObserver {

    private final Handler handler;
    /**
     * Defaults to 0 until setDownloadId is called.
     */
    private int downloadId;
    private final DownloadManager downloadManager;

    public DownloadChangeObserver(Context context, Handler handler) {
        // Passing the handler to super makes onChange run on that handler's thread.
        super(handler);
        this.handler = handler;
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Override
    public void onChange(boolean selfChange) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        try {
            try (Cursor cursor = downloadManager.query(query)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int bytesSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
                    int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (handler != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        // 防止除数为0的情况
                        int progress = 0;
                        if (bytesTotal > 0) {
                            // Float division avoids integer truncation before scaling: 512 of 2048
                            // bytes gives 0.25 * 100 = 25. A total of zero or less leaves progress
                            // at 0.
                            progress = (int) ((1.0f * bytesSoFar / bytesTotal) * 100);
                        }
                        msg.arg1 = downloadStatus;
                        msg.arg2 = progress;
                        msg.obj = uri;
                        handler.sendMessage(msg);
                    }
                    // 下载完成，移除下载记录
                    if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                        DownloadUtils.URL_MAP.remove(uri);
                    }
                }
            }
        } catch (Exception e) {
            // A failure while querying is only logged; no message is sent for that change.
            e.printStackTrace();
        }
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }
}
