/*
 * Static getters and setters for four settings, stored as a boolean or int under fixed keys in the
 * "settings" preference file. Every call looks up the SharePreferenceUtils instance through
 * Common's application context, so Common must be ready before any call. When a key is absent, the
 * getters return defaults: keep source file true, app lock false, fingerprint false and waiting
 * time 0 minutes.
 */
package com.elrolix.splanet.planet_my.setting;

import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;

public class SettingManager {

    private static final boolean DEFAULT_FILE_SOURCE_FLAG = true;
    private static final boolean DEFAULT_APP_LOCK_ENABLED = false;
    private static final int DEFAULT_LOCK_WAITING_MINUTES = 0;

    private static final String KEEP_SOURCE_FILE = "key_keep_source_file";
    private static final String FINGER_PRINT_ENABLED = "key_fingerprint_enable";
    private static final String LOCK_APP = "key_lock_app";
    /**
     * The key string is what is stored. Renaming it makes earlier saved values unreachable, and
     * the getter then returns the default.
     */
    private static final String LOCK_WAITING_MINUTES = "key_lock_interval";

    private static final String XmlFileName = "settings";

    private static SharePreferenceUtils getInstance() {
        return SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext(), XmlFileName);
    }


    public static void setFileSourceFlag(boolean saveFile) {
        getInstance().putBoolean(KEEP_SOURCE_FILE, saveFile);
    }

    public static boolean getFileSourceFlag() {
        return getInstance().getBoolean(KEEP_SOURCE_FILE, DEFAULT_FILE_SOURCE_FLAG);
    }

    public static void setFingerprintEnabled(boolean enabled) {
        getInstance().putBoolean(FINGER_PRINT_ENABLED, enabled);
    }

    public static boolean isFingerprintEnabled() {
        // Fingerprint reuses the app-lock default, false.
        return getInstance().getBoolean(FINGER_PRINT_ENABLED, DEFAULT_APP_LOCK_ENABLED);
    }

    public static void setAppLockEnabled(boolean enabled) {
        getInstance().putBoolean(LOCK_APP, enabled);
    }

    public static boolean isAppLockEnabled() {
        return getInstance().getBoolean(LOCK_APP, DEFAULT_APP_LOCK_ENABLED);
    }

    public static void setLockWaitingMinutes(int minutes) {
        getInstance().putInt(LOCK_WAITING_MINUTES, minutes);
    }

    public static int getLockWaitingMinutes() {
        return getInstance().getInt(LOCK_WAITING_MINUTES, DEFAULT_LOCK_WAITING_MINUTES);
    }

    public static void clearSetting() {
        getInstance().clear();
    }
}
