/*
 * Wraps one shared default MMKV key-value store behind static helpers. init sets MMKV up with the
 * application context and caches the default instance. getsMMKV fetches that instance lazily if
 * init has not run, and every other method reads and writes through it. put and get pick the MMKV
 * call from the runtime type of the value or default. The typed getters catch any exception and
 * return the caller's default.
 */
package com.lanravan.minigame.utils;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public final class MMKVUtils {
    /**
     * Shared by every method, and set either by init or on first use in getsMMKV.
     */
    private static MMKV sMMKV;

    public static void init(Context context){
        MMKV.initialize(context.getApplicationContext());
        sMMKV = MMKV.defaultMMKV();
    }

    public static MMKV getsMMKV() {
        if (sMMKV == null) {
            sMMKV = MMKV.defaultMMKV();
        }
        return sMMKV;
    }

    /**
     * Chooses the encode overload by the value's runtime type, testing in this order. A null value
     * or any other type, such as a Short or a List, matches no branch and returns false without
     * writing. Example: put("score", 5) autoboxes 5 to Integer and stores it as an int.
     */
    public static boolean put(String key, Object object) {
        if (object instanceof Integer) {
            return MMKVUtils.getsMMKV().encode(key, (int) object);
        } else if (object instanceof Float) {
            return MMKVUtils.getsMMKV().encode(key, (float) object);
        } else if (object instanceof String) {
            return MMKVUtils.getsMMKV().encode(key, (String) object);
        } else if (object instanceof Boolean) {
            return MMKVUtils.getsMMKV().encode(key, (boolean) object);
        } else if (object instanceof Long) {
            return MMKVUtils.getsMMKV().encode(key, (long) object);
        } else if (object instanceof Double) {
            return MMKVUtils.getsMMKV().encode(key, (double) object);
        } else if (object instanceof Parcelable) {
            return MMKVUtils.getsMMKV().encode(key, (Parcelable) object);
        } else if (object instanceof byte[]) {
            return MMKVUtils.getsMMKV().encode(key, (byte[]) object);
        } else if (object instanceof Set) {
            return MMKVUtils.getsMMKV().encode(key, (Set<String>) object);
        } else {
            return false;
        }
    }

    /**
     * The default's runtime type picks the decoder, and the result comes back boxed, so callers
     * must cast it. A null default, a Parcelable or any unlisted type returns null. For byte[]
     * only the key is read, so the given array is not returned when the key is missing. Example:
     * get("score", 0) decodes an int and returns 0 if the key is absent.
     */
    public static Object get(String key, Object object) {
        if (object instanceof Integer) {
            return MMKVUtils.getsMMKV().decodeInt(key, (int) object);
        } else if (object instanceof Float) {
            return MMKVUtils.getsMMKV().decodeFloat(key, (float) object);
        } else if (object instanceof String) {
            return MMKVUtils.getsMMKV().decodeString(key, (String) object);
        } else if (object instanceof Boolean) {
            return MMKVUtils.getsMMKV().decodeBool(key, (boolean) object);
        } else if (object instanceof Long) {
            return MMKVUtils.getsMMKV().decodeLong(key, (long) object);
        } else if (object instanceof Double) {
            return MMKVUtils.getsMMKV().decodeDouble(key, (double) object);
        }else if (object instanceof byte[]) {
            return MMKVUtils.getsMMKV().decodeBytes(key);
        }else if (object instanceof Set) {
            return MMKVUtils.getsMMKV().decodeStringSet(key, (Set<String>) object);
        }
        return null;
    }

    /**
     * This getter and the other typed getters return the caller's default when the key is absent
     * and also when the read throws, after printing the stack trace.
     */
    public static boolean getBoolean(String key, boolean value) {
        try {
            return MMKVUtils.getsMMKV().getBoolean(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public static long getLong(String key, long value) {
        try {
            return MMKVUtils.getsMMKV().getLong(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public static float getFloat(String key, float value) {
        try {
            return MMKVUtils.getsMMKV().getFloat(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public static String getString(String key, String value) {
        try {
            return MMKVUtils.getsMMKV().getString(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, because the try block returns on success, so the
        // outcome matches the getters that return inside the catch.
        return value;
    }

    public static int getInt(String key, int value) {
        try {
            return MMKVUtils.getsMMKV().getInt(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static double getDouble(String key, double value) {
        try {
            return MMKVUtils.getsMMKV().decodeDouble(key, value);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * Unlike the overload below, this one has no try block, so an exception from decoding reaches
     * the caller.
     */
    public static <T extends Parcelable> T getObject(String key, Class<T> tClass) {
        return MMKVUtils.getsMMKV().decodeParcelable(key, tClass);
    }

    public static <T extends Parcelable> T getObject(String key, Class<T> tClass, T value) {
        try {
            return MMKVUtils.getsMMKV().decodeParcelable(key, tClass, value);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }
    public static boolean containsKey(String key){
        return MMKVUtils.getsMMKV().containsKey(key);
    }

    public static void remove(String key){
        // remove returns the store as a SharedPreferences editor, so apply is chained onto it.
        MMKVUtils.getsMMKV().remove(key).apply();
    }
}
