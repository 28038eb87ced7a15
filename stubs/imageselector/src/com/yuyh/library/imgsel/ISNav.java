// Stand-in for ImageSelector (com.yuyh.library.imgsel, not served): opens no gallery or camera UI.
// The "picked" image is the file named by the system property "imgsel.pick" (set by a test or the
// launcher); it is cropped as configured and returned to the caller's onActivityResult under the
// extra "result" (a String list from the gallery, a String from the camera), posted on the main
// thread. With no property (or no such file) the result is RESULT_CANCELED.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ISNav {
    public static final String PICK_PROPERTY = "imgsel.pick";
    private static final String TAG = "ISNav";
    private static final ISNav INSTANCE = new ISNav();

    private ImageLoader imageLoader;

    private ISNav() {
    }

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String path = pick(source, config.needCrop, config.aspectX, config.aspectY, config.outputX, config.outputY);
            Intent data = null;
            if (path != null) {
                ArrayList<String> result = new ArrayList<>();
                result.add(path);
                data = new Intent().putStringArrayListExtra("result", result);
            }
            deliver(source, requestCode, data);
        });
    }

    public void toCameraActivity(Object source, ISCameraConfig config, int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String path = pick(source, config.needCrop, config.aspectX, config.aspectY, config.outputX, config.outputY);
            deliver(source, requestCode, path == null ? null : new Intent().putExtra("result", path));
        });
    }

    private static String pick(Object source, boolean crop, int aspectX, int aspectY, int outX, int outY) {
        String path = System.getProperty(PICK_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        if (!new File(path).isFile()) {
            Log.w(TAG, PICK_PROPERTY + " names no file: " + path);
            return null;
        }
        Context context = contextOf(source);
        return crop && context != null ? crop(context, path, aspectX, aspectY, outX, outY) : path;
    }

    /** Cuts the centre to aspectX:aspectY, scales it to outX x outY and saves it as a JPEG in the cache. */
    private static String crop(Context context, String path, int aspectX, int aspectY, int outX, int outY) {
        // The library hands the picked image to the system crop screen; this stub makes a fixed
        // centred cut with no user step instead. For a 4000x3000 image at aspect 1:1, cropW =
        // min(4000, 3000 * 1 / 1) = 3000 and cropH = min(3000, 3000) = 3000, so the cut starts at
        // x 500, y 0. An undecodable file, an aspect or output size of zero or below, a failed
        // cache folder or any exception gives back the uncropped path.
        try {
            Bitmap source = BitmapFactory.decodeFile(path);
            if (source == null || aspectX <= 0 || aspectY <= 0 || outX <= 0 || outY <= 0) {
                return path;
            }
            int w = source.getWidth();
            int h = source.getHeight();
            int cropW = Math.min(w, h * aspectX / aspectY);
            int cropH = Math.min(h, cropW * aspectY / aspectX);
            if (cropW <= 0 || cropH <= 0) {
                return path;
            }
            Bitmap cut = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
            Bitmap scaled = Bitmap.createScaledBitmap(cut, outX, outY, true);
            File dir = new File(context.getCacheDir(), "imgsel");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return path;
            }
            File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.w(TAG, "crop failed, returning the picked file", e);
            return path;
        }
    }

    private static Context contextOf(Object source) {
        if (source instanceof Fragment) {
            return ((Fragment) source).getContext();
        }
        return source instanceof Context ? (Context) source : null;
    }

    @SuppressWarnings("deprecation")
    private static void deliver(Object source, int requestCode, Intent data) {
        int resultCode = data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (source instanceof Activity) {
            try {
                // onActivityResult is protected; a virtual call through reflection reaches the override.
                Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(source, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot deliver the picker result", e);
            }
        } else {
            throw new IllegalArgumentException("caller must be an androidx Fragment or an Activity: " + source);
        }
    }
}
