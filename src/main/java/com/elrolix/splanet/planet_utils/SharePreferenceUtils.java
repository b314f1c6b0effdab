/*
 * Wraps one SharedPreferences file, opened through the application context so no activity is held.
 * getInstance builds a new wrapper on each call, but wrappers for the same file name share the
 * platform's preferences object. Every put and clear uses apply, which updates memory at once and
 * writes to disk in the background, so a read right after a put already sees the new value.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, in one SharedPreferences file per name. One-argument getters
 * return "", 0 or false for a missing key.
 */
public final class SharePreferenceUtils {
    /**
     * File used by the one-argument getInstance; renaming it would leave existing settings unread.
     */
    private static final String DEFAULT_FILE_NAME = "planet_sp";
    private final SharedPreferences mPreferences;

    private SharePreferenceUtils(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static SharePreferenceUtils getInstance(Context context) {
        return getInstance(context, DEFAULT_FILE_NAME);
    }

    public static SharePreferenceUtils getInstance(Context context, String fileName) {
        return new SharePreferenceUtils(context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    /**
     * Has no overload taking a default; a missing key reads as 0.
     */
    public long getLong(String key) {
        return mPreferences.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key in this file only; other named files keep their keys.
     */
    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
