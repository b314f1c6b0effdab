/*
 * Opens or shares a file with other apps. The file becomes a content URI of the app's
 * FileProvider, its MIME type is guessed from the extension, and the intent is started through a
 * chooser from the application context. start adds a read grant so the picked app can open the
 * URI, and the new-task flag because that context is not an activity. getShareApps lists the apps
 * that accept plain text.
 */
package com.elrolix.splanet.planet_utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.elrolix.splanet.planet_base.Common;

import java.io.File;
import java.util.List;

/**
 * Hands a decrypted file to other apps, through the app's FileProvider.
 */
public final class FileOpenUtil {
    private FileOpenUtil() {
    }

    /**
     * Lets the user pick an app that views the file.
     */
    public static void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uriOf(file), mimeType(file));
        start(intent);
    }

    /**
     * Lets the user pick an app to send the file to.
     */
    public static void sendFile(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType(file));
        intent.putExtra(Intent.EXTRA_STREAM, uriOf(file));
        start(intent);
    }

    /**
     * The apps that accept shared text.
     */
    public static List<ResolveInfo> getShareApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    private static Uri uriOf(File file) {
        Context context = Common.getInstance().getApplicationContext();
        // The authority is the package name plus .fileprovider and must match a provider declared
        // for the app; getUriForFile throws IllegalArgumentException for a file outside its
        // configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    private static String mimeType(File file) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(DirUtils.getFileSuffix(file.getName()));
        return type != null ? type : "*/*";
    }

    private static void start(Intent intent) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Context context = Common.getInstance().getApplicationContext();
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the chooser, the exception message is shown as a hint toast
            // instead of crashing.
            ToastUtils.showHintToast(e.getMessage());
        }
    }
}
