/*
 * Reports which runtime permissions the app has not been granted, using the application context
 * taken from Common when the class loads. lackPermissions filters the requested names through
 * checkPermission, whose true result means the permission is missing.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.collection.ArraySet;
import androidx.core.content.PermissionChecker;

import com.elrolix.splanet.planet_base.Common;

import java.util.Collections;
import java.util.Set;

public final class PermissionUtils {

    /**
     * Captured once at class initialization, so Common must already hold its application context
     * before this class is first used.
     */
    private static final Context sContext = Common.getInstance().getApplicationContext();

    /**
     * Returns the names not granted; null or empty input, or nothing missing, gives an immutable
     * empty set, and duplicate names collapse in the set.
     */
    public static Set<String> lackPermissions(String... permissions) {
        if(permissions == null || permissions.length == 0) return Collections.emptySet();

        boolean hasPermission = false;
        Set<String> dangerous = new ArraySet<>();
        for (String permission : permissions) {
            if (checkPermission(permission)) {
                hasPermission = true;
                dangerous.add(permission);
            }
        }
        return hasPermission ? dangerous : Collections.emptySet();
    }

    public static boolean checkPermission(final String permission) {
        // Below API 23 permissions are granted at install time, so nothing is reported missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;

        // Apps targeting API 23+ query the context directly; older targets go through
        // PermissionChecker, which also considers app-op state.
        if (VersionUtils.getAppTargetSdkVersion() >= Build.VERSION_CODES.M) {
            return sContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
        }
        return PermissionChecker.checkSelfPermission(sContext, permission)
                != PermissionChecker.PERMISSION_GRANTED;
    }
}
