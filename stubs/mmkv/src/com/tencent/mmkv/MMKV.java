// Stand-in for MMKV (com.tencent:mmkv, served but native-only): the same key-value API backed by an android SharedPreferences file "mmkv.default".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Writes go straight to the file (commit), so values survive an app restart in the same run.
 * Types SharedPreferences lacks are stored as: double as its long bits, byte[] and Parcelable as
 * Base64 strings (a Parcelable through Parcel marshall/unmarshall and its CREATOR).
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    private static final String FILE_NAME = "mmkv.default";

    private static String sRootDir;
    private static MMKV sDefault;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /**
     * Returns the root directory path; must be called before defaultMMKV().
     */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File root = new File(app.getFilesDir(), "mmkv");
        root.mkdirs();
        synchronized (MMKV.class) {
            sRootDir = root.getAbsolutePath();
            // Values live in the SharedPreferences file named FILE_NAME, not in the returned mmkv
            // directory, which this stub creates and leaves empty; MMKV itself keeps its data
            // files under that root directory.
            sDefault = new MMKV(app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
        }
        return sRootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (sDefault == null) {
            throw new IllegalStateException("You should call MMKV.initialize() first.");
        }
        return sDefault;
    }

    // ---- encode ----

    public boolean encode(String key, int value) {
        return mPrefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return mPrefs.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, @Nullable String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return mPrefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return mPrefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, @Nullable byte[] value) {
        return encode(key, value == null ? null : Base64.getEncoder().encodeToString(value));
    }

    public boolean encode(String key, @Nullable Set<String> value) {
        return mPrefs.edit().putStringSet(key, value).commit();
    }

    public boolean encode(String key, @Nullable Parcelable value) {
        if (value == null) {
            return encode(key, (String) null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, Base64.getEncoder().encodeToString(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
    }

    // ---- decode: a missing key or a value of another type gives the default ----

    public int decodeInt(String key, int defaultValue) {
        try {
            return mPrefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return mPrefs.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, @Nullable String defaultValue) {
        try {
            return mPrefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return mPrefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return mPrefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public double decodeDouble(String key, double defaultValue) {
        if (!mPrefs.contains(key)) {
            return defaultValue;
        }
        try {
            return Double.longBitsToDouble(mPrefs.getLong(key, 0L));
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Nullable
    public byte[] decodeBytes(String key) {
        String encoded = decodeString(key, null);
        if (encoded == null) {
            return null;
        }
        try {
            return Base64.getDecoder().decode(encoded);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public Set<String> decodeStringSet(String key, @Nullable Set<String> defaultValue) {
        try {
            Set<String> value = mPrefs.getStringSet(key, null);
            return value == null ? defaultValue : new HashSet<>(value);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Nullable
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, @Nullable T defaultValue) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null || tClass == null) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator == null ? defaultValue : creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No public static CREATOR in " + tClass.getName(), e);
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        return mPrefs.contains(key);
    }

    // ---- SharedPreferences ----

    @Override
    public Map<String, ?> getAll() {
        // Returns every stored entry with the types it is kept as here (a double as a Long, byte
        // arrays and Parcelables as Base64 strings), unlike MMKV, whose getAll throws
        // UnsupportedOperationException.
        return mPrefs.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return mPrefs.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return mPrefs.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return mPrefs.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return mPrefs.contains(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Listeners registered here fire on every encode, put, remove and clear, since all of them
        // write through mPrefs; MMKV itself does not support change listeners and throws
        // UnsupportedOperationException from this method and from unregister.
        mPrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mPrefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // ---- SharedPreferences.Editor: each change is written at once; commit/apply have nothing left to do ----

    @Override
    public Editor putString(String key, @Nullable String value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {
        encode(key, values);
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor remove(String key) {
        mPrefs.edit().remove(key).commit();
        return this;
    }

    @Override
    public Editor clear() {
        mPrefs.edit().clear().commit();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
