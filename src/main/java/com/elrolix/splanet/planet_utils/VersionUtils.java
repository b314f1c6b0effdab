/*
 * Reads the app's own version name and target SDK through the shared application context; an
 * unknown package gives an empty version name instead of an exception.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.elrolix.splanet.planet_base.Common;

/**
 * The installed app's version name and target SDK.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    public static String getVersionName() {
        Context context = Common.getInstance().getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getAppTargetSdkVersion() {
        return Common.getInstance().getApplicationContext().getApplicationInfo().targetSdkVersion;
    }
}
