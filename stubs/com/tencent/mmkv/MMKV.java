// Stand-in for Tencent MMKV, a key-value store whose engine is a native Android library that the
// JVM can't load: the values are kept in the app's SharedPreferences file "mmkv.default".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** @return the folder the store lives in */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }

    /**
     * Each put writes through SharedPreferences.commit(), so the call blocks until the value is on
     * disk; MMKV itself writes into a memory-mapped file without such a wait.
     */
    public MMKV putString(String key, String value) { prefs.edit().putString(key, value).commit(); return this; }
    public MMKV putInt(String key, int value) { prefs.edit().putInt(key, value).commit(); return this; }
    public MMKV putLong(String key, long value) { prefs.edit().putLong(key, value).commit(); return this; }
    public MMKV putFloat(String key, float value) { prefs.edit().putFloat(key, value).commit(); return this; }
    public MMKV putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).commit(); return this; }

    public void clearAll() { prefs.edit().clear().commit(); }
}
