/*
 * Requests Android runtime permissions and reports the outcome through a single static listener.
 * requestPermissions asks only for the permissions not yet granted, or calls onPermissionGranted
 * at once if there are none. The host Activity must forward its onRequestPermissionsResult to the
 * static method of the same name so that the listener hears the answer. Because the listener and
 * the request code are static, a new request replaces the previous one. showTipsDialog offers a
 * jump to the app's system settings page.
 */
package com.lanravan.minigame.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    private static OnPermissionListener mOnPermissionListener;
    private static int mRequestCode = -1;


    public interface OnPermissionListener{
        void onPermissionGranted();
        void onPermissionDenied();
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionListener onPermissionListener){
        // Stored before the check so that both the immediate path and the later result path can
        // use it.
        mOnPermissionListener = onPermissionListener;
        //获取已经拒绝过的权限
        List<String> deniedPermissions = getDeniedPermissions(activity,permissions);
        //含有已拒绝的权限
        if(deniedPermissions.size() > 0){
            // Saved only when a system request is actually made, because the result handler
            // ignores codes that don't match it.
            mRequestCode = requestCode;
            //重新申请未授权的权限
            activity.requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]),requestCode);
        }else{
            if (mOnPermissionListener != null) {
                mOnPermissionListener.onPermissionGranted();
            }
        }

    }

    private static List<String> getDeniedPermissions(Context context, String... permissions){
        List<String> deniedPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED){
                deniedPermissionList.add(permission);
            }
        }
        return deniedPermissionList;
    }


    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // -1 means no system request has been made yet. The code is not cleared afterwards, so a
        // later result with the same code also reaches the listener.
        if (mRequestCode != -1 && requestCode == mRequestCode) {
            if (mOnPermissionListener != null) {
                boolean allGranted = verifyPermissions(grantResults);
                if (allGranted) {
                    mOnPermissionListener.onPermissionGranted();
                } else {
                    mOnPermissionListener.onPermissionDenied();
                }
            }
        }
    }


    /**
     * Every entry must be granted. Null or empty results, which Android delivers when the request
     * is interrupted, count as denied. Example: {GRANTED, DENIED} returns false at the second
     * entry.
     */
    private static boolean verifyPermissions(int[] grantResults) {
        if (grantResults != null && grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    public static void showTipsDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("我们需要获取手机信息权限，请单击【确定】按钮前往设置进行授权。")
                .setNegativeButton("确定", (dialog, which) -> startAppSettings(context))
                .setPositiveButton("取消", null)
                .show();
    }

    private static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

}
