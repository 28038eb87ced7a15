/*
 * Static state shared between pages, plus device and system helpers. The bean fields are set
 * through setters and read back by other pages. Device id, screen and dp helpers, and cache sizing
 * and clearing, use the application context or the one passed in. The remaining methods check
 * permissions and open other apps through intents. getDeviceId and dp2px go through
 * MyApp.getAppContext, so they need MyApp.onCreate to have run.
 */
package com.lanravan.minigame.utils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lanravan.minigame.MyApp;
import com.lanravan.minigame.entity.CollectCardBean;
import com.lanravan.minigame.entity.MainMenu;
import com.lanravan.minigame.entity.MemberBean;
import com.lanravan.minigame.entity.RedPacketBean;
import com.lanravan.minigame.entity.SecondList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * App-wide state shared between pages (member info, menus, cards, roll ads) and device helpers.
 */
public final class AppUtils {

    /**
     * The app's main colour, as a string for SDKs that take one and as an int for views.
     */
    private static final String MAIN_COLOR = "#FF6A3D";

    /**
     * Public and also reachable by setter; it stays null until set.
     */
    public static MemberBean memberInfo;
    public static MainMenu mainMenu;
    public static RedPacketBean redPacketBean;
    private static SecondList secondActiveMenu;
    private static SecondList secondMineMenu;
    private static CollectCardBean cardBean;
    /**
     * Starts as an empty list, but setRollAds stores whatever it is given, including null.
     */
    private static List<String> rollAds = new ArrayList<>();

    private AppUtils() {
    }

    public static MemberBean getMemberInfo() {
        return memberInfo;
    }

    public static void setMemberInfo(MemberBean memberInfo) {
        AppUtils.memberInfo = memberInfo;
    }

    public static MainMenu getMainMenu() {
        return mainMenu;
    }

    public static void setRedPacketBean(RedPacketBean redPacketBean) {
        AppUtils.redPacketBean = redPacketBean;
    }

    public static SecondList getSecondActiveMenu() {
        return secondActiveMenu;
    }

    public static void setSecondActiveMenu(SecondList secondActiveMenu) {
        AppUtils.secondActiveMenu = secondActiveMenu;
    }

    public static SecondList getSecondMineMenu() {
        return secondMineMenu;
    }

    public static void setSecondMineMenu(SecondList secondMineMenu) {
        AppUtils.secondMineMenu = secondMineMenu;
    }

    public static CollectCardBean getCardBean() {
        return cardBean;
    }

    public static void setCardBean(CollectCardBean cardBean) {
        AppUtils.cardBean = cardBean;
    }

    public static List<String> getRollAds() {
        return rollAds;
    }

    public static void setRollAds(List<String> rollAds) {
        AppUtils.rollAds = rollAds;
    }

    public static int getMainColor() {
        return Color.parseColor(MAIN_COLOR);
    }

    public static String getMainStringColor() {
        return MAIN_COLOR;
    }

    /**
     * The Android id of this device, "" when it has none.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        // getAppContext is null before MyApp.onCreate, so this needs the application to be created
        // first.
        String id = Settings.Secure.getString(MyApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceIds(Context context) {
        // Prefers the IMEI and falls back to the Android id when it is empty, which on Android 10
        // and later is the case every time.
        String imei = getImei(context);
        return imei.isEmpty() ? getDeviceId() : imei;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * The IMEI of the default slot, "" without the phone permission or on Android 10 and later,
     * where apps may no longer read it.
     */
    public static String getImei(Context context) {
        return getImei(context, -1);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context, int slotId) {
        // The SDK check comes first, so on Android 10 and later the permission is not checked at
        // all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || lacksPermissions(context, android.Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A negative slotId asks for the default slot; any other value is passed on as the
            // slot index.
            String imei = slotId < 0 ? manager.getImei() : manager.getImei(slotId);
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(int dp) {
        return ScreenUtil.dip2px(MyApp.getAppContext(), dp);
    }

    /**
     * The size of the app's internal and external caches, e.g. "1.5MB".
     */
    public static String getTotalCacheSize(Context context) {
        // The external cache dir can be null; folderSize counts null as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Adds file lengths recursively. A directory whose listFiles returns null counts as 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Removes the contents but keeps the directory itself. Subdirectories are emptied before their
     * own delete, because File.delete fails on a non-empty directory. Results of delete are
     * ignored.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                }
                child.delete();
            }
        }
    }

    /**
     * Example: 1,572,864 bytes gives 1536 KB, then 1.5 MB, so "1.50MB". Anything under 1024 bytes
     * gives "0K".
     */
    private static String formatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }

    /**
     * True when any of the permissions is not granted.
     */
    public static boolean lacksPermissions(Context context, String... permissions) {
        // With no permissions given, the loop does not run and the result is false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    public static void openDial(Context context, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // NEW_TASK lets this start from a non-activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a chat with that QQ number in the QQ app; without QQ it says so.
     */
    public static void openQQ(Context context, String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            com.xuexiang.xutil.tip.ToastUtils.toast("请先安装QQ");
        }
    }

    /**
     * True when the file is an APK the package manager can read.
     */
    public static boolean isApkOk(Context context, String filePath) {
        // getPackageArchiveInfo returns null when the file cannot be parsed as a package.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        return info != null;
    }

    public static boolean installApk(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the installer open the content URI built below.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared for this package; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static void openBrowser(Context context, String url) {
        // NEW_TASK again allows calls from a non-activity context; a missing browser is handled by
        // the toast below.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            com.xuexiang.xutil.tip.ToastUtils.toast("请先安装浏览器");
        }
    }
}
