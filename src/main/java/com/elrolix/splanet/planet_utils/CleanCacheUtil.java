/*
 * Measures and empties the app's internal and external cache folders by walking them recursively.
 * sizeOf adds the lengths of all files beneath a folder, and deleteContents removes everything
 * beneath a folder while keeping the folder itself. A null or missing external folder counts as
 * zero bytes and is skipped when clearing.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;

import java.io.File;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public final class CleanCacheUtil {
    private CleanCacheUtil() {
    }

    /**
     * The cache size as text, such as "1.5MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return DirUtils.formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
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
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Children are emptied first because File.delete fails on a folder that still has
            // entries; a failed delete is ignored.
            child.delete();
        }
    }
}
