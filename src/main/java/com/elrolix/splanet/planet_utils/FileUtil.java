/*
 * Collects file paths for backup from two sources: MediaStore queries and a plain recursive walk
 * of a folder. One shared helper runs every MediaStore query, for photos, for videos, and for the
 * whole external files table. Its results come newest first and keep only paths that exist as
 * regular files. Documents are filtered afterwards from that list. Each method returns a new list,
 * and it comes back empty rather than throwing when nothing can be read.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the phone's photos, videos and documents for the automatic backup, as file paths.
 */
public final class FileUtil {
    /** getFilesByType: documents (Word, Excel, PowerPoint, PDF, text). */
    public static final int TYPE_DOCUMENT = 0;

    private FileUtil() {
    }

    public static List<String> getSystemPhotoList(Context context) {
        return queryPaths(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static List<String> getSystemVideoList(Context context) {
        return queryPaths(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    public static List<String> getFilesByType(Context context, int type) {
        List<String> result = new ArrayList<>();
        // Only TYPE_DOCUMENT selects anything; any other type value still runs the whole query and
        // returns an empty list.
        for (String path : queryPaths(context, MediaStore.Files.getContentUri("external"))) {
            if (type == TYPE_DOCUMENT && DirUtils.isCanOpenFile(path)) {
                result.add(path);
            }
        }
        return result;
    }

    /**
     * Every file under the folder, sub-folders included.
     */
    public static List<String> getWeChatFile(String dir) {
        List<String> result = new ArrayList<>();
        collect(new File(dir), result);
        return result;
    }

    private static void collect(File dir, List<String> result) {
        // listFiles gives null for a path that is not a readable directory, which ends this branch
        // without adding anything.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, result);
            } else {
                result.add(file.getPath());
            }
        }
    }

    private static List<String> queryPaths(Context context, Uri uri) {
        List<String> result = new ArrayList<>();
        // Only the DATA column is requested, so getString(0) below is the path; DATE_ADDED DESC
        // puts the newest files first.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose file was deleted, or is not a regular file, are dropped.
                if (path != null && new File(path).isFile()) {
                    result.add(path);
                }
            }
        } catch (RuntimeException ignored) {
            // no access to the media store: nothing to back up
        }
        return result;
    }
}
