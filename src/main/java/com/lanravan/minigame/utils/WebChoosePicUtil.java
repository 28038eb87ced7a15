/*
 * Connects a WebView file-chooser request to the system picker. choiceFile stores the callbacks
 * and opens an image or video picker under ChoicePicCode. The host activity must forward its
 * onActivityResult here, so the chosen Uri, or null on failure, reaches the waiting callback. Each
 * callback is nulled after it is answered, so it is answered only once.
 */
package com.lanravan.minigame.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.widget.Toast;

public class WebChoosePicUtil {

    /**
     * Launches the picker, so it is also the activity whose result must be forwarded here.
     */
    private final Activity aty;

    public WebChoosePicUtil(Activity aty) {
        this.aty = aty;
    }

    /**
     * Single-Uri form and array form; either may be null, and both are held until the result
     * arrives.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;

    public void choiceFile(String acceptType, ValueCallback<Uri> uploadFile,
                           ValueCallback<Uri[]> uploadFiles) {
        this.uploadFile = uploadFile;
        this.uploadFiles = uploadFiles;

        try {
            Intent intent = new Intent(Intent.ACTION_PICK, null);

            if (!TextUtils.isEmpty(acceptType)
                    && acceptType.toLowerCase().contains("video")) {
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                aty.startActivityForResult(Intent.createChooser(intent, "选择视频"),
                        ChoicePicCode);
            } else {
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                aty.startActivityForResult(Intent.createChooser(intent, "选择图片"),
                        ChoicePicCode);
            }
        } catch (Exception e) {
            Toast.makeText(aty.getApplicationContext(), "很抱歉，无法打开文件选择器",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null tells the WebView that no file was chosen; nulling afterwards stops a later result from
     * answering again.
     */
    private void chooseFail() {
        if (uploadFile != null) {
            Log.e("tag", "back1");
            uploadFile.onReceiveValue(null);
            uploadFile = null;
        }

        if (uploadFiles != null) {
            Log.e("tag", "back2");
            uploadFiles.onReceiveValue(null);
            uploadFiles = null;
        }
    }

    /**
     * onActivityResult ignores any other request code.
     */
    public static final int ChoicePicCode = 10001;

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == ChoicePicCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A result without a data Uri, for example one carrying only ClipData, is treated
                // as failure.
                if (intent != null && intent.getData() != null) {
                    Uri uri = intent.getData();
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(uri);
                        uploadFile = null;
                    }
                    // When both callbacks are set, both get the same Uri, the array one as a
                    // one-element array.
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(new Uri[]{uri});
                        uploadFiles = null;
                    }
                    return;
                }
                chooseFail();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                chooseFail();
            }
        }
    }

}
