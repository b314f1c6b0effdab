package com.elrolix.splanet.planet_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * File names and types, app folders, size text, and copies of decrypted files into the phone's
 * public folders (Pictures, Movies, Download).
 */
public final class DirUtils {
    /** The largest file that may be picked for upload. */
    private static final long MAX_UPLOAD_SIZE = 2L * 1024 * 1024 * 1024;

    private static final Set<String> IMAGE = types("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");
    private static final Set<String> VIDEO = types("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rmvb", "m4v", "webm", "mpeg", "mpg", "ts");
    private static final Set<String> MUSIC = types("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr", "wma", "ape");
    private static final Set<String> WORD = types("doc", "docx");
    private static final Set<String> EXCEL = types("xls", "xlsx");
    private static final Set<String> PPT = types("ppt", "pptx");
    private static final Set<String> PDF = types("pdf");
    private static final Set<String> TXT = types("txt");
    private static final Set<String> HTML = types("html", "htm");

    private DirUtils() {
    }

    private static Set<String> types(String... suffixes) {
        return new HashSet<>(Arrays.asList(suffixes));
    }

    private static Context context() {
        return Common.getInstance().getApplicationContext();
    }

    /**
     * The lower-case extension without the dot, or "" when the name has none.
     */
    public static String getFileSuffix(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot < name.lastIndexOf('/') ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * The name without its extension.
     */
    public static String getFileName(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * The last segment of a path, extension included.
     */
    public static String getFileNameWithSuffix(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean isImage(String name) {
        return IMAGE.contains(getFileSuffix(name));
    }

    public static boolean isGif(String name) {
        return "gif".equals(getFileSuffix(name));
    }

    public static boolean isStaticImage(String name) {
        return isImage(name) && !isGif(name);
    }

    public static boolean isVideo(String name) {
        return VIDEO.contains(getFileSuffix(name));
    }

    public static boolean isMusic(String name) {
        return MUSIC.contains(getFileSuffix(name));
    }

    public static boolean isWord(String name) {
        return WORD.contains(getFileSuffix(name));
    }

    public static boolean isExcel(String name) {
        return EXCEL.contains(getFileSuffix(name));
    }

    public static boolean isPPt(String name) {
        return PPT.contains(getFileSuffix(name));
    }

    public static boolean isPdf(String name) {
        return PDF.contains(getFileSuffix(name));
    }

    public static boolean isTxt(String name) {
        return TXT.contains(getFileSuffix(name));
    }

    public static boolean isHtml(String name) {
        return HTML.contains(getFileSuffix(name));
    }

    /**
     * Documents that the in-app reader opens: Word, Excel, PowerPoint, PDF and text.
     */
    public static boolean isCanOpenFile(String name) {
        return isWord(name) || isExcel(name) || isPPt(name) || isPdf(name) || isTxt(name);
    }

    public static int getFileIconId(String name) {
        if (isImage(name)) {
            return R.drawable.icon_file_type_image;
        } else if (isVideo(name)) {
            return R.drawable.icon_file_type_video;
        } else if (isMusic(name)) {
            return R.drawable.icon_file_type_music;
        } else if (isWord(name)) {
            return R.drawable.icon_file_type_word;
        } else if (isExcel(name)) {
            return R.drawable.icon_file_type_excel;
        } else if (isPPt(name)) {
            return R.drawable.icon_file_type_ppt;
        } else if (isPdf(name)) {
            return R.drawable.icon_file_type_pdf;
        } else if (isTxt(name)) {
            return R.drawable.icon_file_type_txt;
        }
        return R.drawable.icon_file_type_other;
    }

    public static int getOfficeFileIconId(String name) {
        return getFileIconId(name);
    }

    /**
     * A byte count given as decimal text, shown as B, KB, MB or GB with up to two decimals.
     */
    public static String formatSize(String size) {
        long bytes;
        try {
            bytes = TextUtils.isEmpty(size) ? 0 : (long) Double.parseDouble(size.trim());
        } catch (NumberFormatException e) {
            bytes = 0;
        }
        return formatSize(bytes);
    }

    public static String formatSize(long bytes) {
        DecimalFormat format = new DecimalFormat("0.##");
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024L * 1024) {
            return format.format(bytes / 1024d) + "KB";
        } else if (bytes < 1024L * 1024 * 1024) {
            return format.format(bytes / (1024d * 1024)) + "MB";
        }
        return format.format(bytes / (1024d * 1024 * 1024)) + "GB";
    }

    /**
     * False, after a hint, when one of the files is larger than an upload may be.
     */
    public static boolean checkFileSize(List<Uri> uris) {
        for (Uri uri : uris) {
            if (UriUtil.getSize(context(), uri) > MAX_UPLOAD_SIZE) {
                ToastUtils.showHintToast(context().getString(R.string.file_size_over_limit));
                return false;
            }
        }
        return true;
    }

    /**
     * A folder of that name in the app's private files, created when missing.
     */
    public static File getInternalFilesDir(String name) {
        return mkdirs(new File(context().getFilesDir(), name));
    }

    /**
     * A folder of that name in the app's external files, or in its private files when there is no
     * external storage.
     */
    public static File getExternalFilesDirV2(String name) {
        File dir = context().getExternalFilesDir(name);
        return dir != null ? mkdirs(dir) : getInternalFilesDir(name);
    }

    /**
     * A file of that name in the app's cache folder.
     */
    public static File getInternalCacheDir(String fileName) {
        return new File(context().getCacheDir(), fileName);
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes the decrypted copy of a downloaded file and forgets its path.
     */
    public static void clearDownloadDecodeFile(String fileId) {
        DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(fileId);
        if (info != null && info.decodeFilePath != null) {
            new File(info.decodeFilePath).delete();
            info.decodeFilePath = null;
            DaoUtil.getInstance().updateDownloadFileInfo(info);
        }
    }

    /**
     * Deletes the decrypted copy of an offline file and forgets its path.
     */
    public static void clearOutlineDecodeFile(String fileId) {
        DbOutlineFileInfo info = DaoUtil.getInstance().queryOutlineFileInfoById(fileId);
        if (info != null && info.decodeFilePath != null) {
            new File(info.decodeFilePath).delete();
            info.decodeFilePath = null;
            DaoUtil.getInstance().updateOutlineFileInfo(info);
        }
    }

    public static boolean saveImageToDic(Context context, String path, String name) {
        return copyToPublic(context, path, Environment.DIRECTORY_PICTURES, name);
    }

    public static boolean saveImageToDic(Context context, byte[] data, String name) {
        File target = publicFile(Environment.DIRECTORY_PICTURES, name);
        try (OutputStream out = new FileOutputStream(target)) {
            out.write(data);
        } catch (IOException | RuntimeException e) {
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
        return true;
    }

    public static boolean saveVideoToDic(Context context, String path, String name) {
        return copyToPublic(context, path, Environment.DIRECTORY_MOVIES, name);
    }

    public static boolean saveFileToPhone(String path, String name) {
        return copyToPublic(context(), path, Environment.DIRECTORY_DOWNLOADS, name);
    }

    private static File publicFile(String type, String name) {
        File dir = mkdirs(Environment.getExternalStoragePublicDirectory(type));
        File target = new File(dir, name);
        // An existing file of the same name is kept: the copy gets a numbered name.
        for (int i = 1; target.exists(); i++) {
            String suffix = getFileSuffix(name);
            target = new File(dir, getFileName(name) + "(" + i + ")" + (suffix.isEmpty() ? "" : "." + suffix));
        }
        return target;
    }

    private static boolean copyToPublic(Context context, String path, String type, String name) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return false;
        }
        File target = publicFile(type, TextUtils.isEmpty(name) ? getFileNameWithSuffix(path) : name);
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
        return true;
    }

    /**
     * Saves the first frame of a video as a JPEG in the cache folder and returns its path, or
     * null when no frame can be read.
     */
    public static String getVideoFirstImage(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return null;
            }
            File file = new File(context.getCacheDir(), "video_frame_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing left to free
            }
        }
    }
}
