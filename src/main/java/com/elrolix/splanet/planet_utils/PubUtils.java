/*
 * Starts picking, capture, scan and recording flows from either a PlanetBaseActivity or an
 * ExpandFragment. Each flow is launched with startActivityForResult and a request code from
 * BaseActivity, so the host's result handler can tell the flows apart. The permission-gated entry
 * points ask for storage and camera permissions first, and they continue in the success callback
 * only when the returned map is null or empty. Camera, video and audio launches create a target
 * file in the public Pictures directory, share it through FileProvider, and record its absolute
 * path in a static field that callers read back through the getters after the result arrives.
 * Every host shares those fields, so a new launch of the same kind replaces the previous path.
 */
package com.elrolix.splanet.planet_utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.elnorix.documentscanner.DocumentScannerActivity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_file.page.FileFragment;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class PubUtils {

    /**
     * Passed as maxCount to the album picker: one item for an avatar, while Integer.MAX_VALUE
     * leaves the selection count unbounded in practice.
     */
    public static final int MAX_CHOOSE_AVATAR = 1;
    public static final int MAX_CHOOSE_PHOTO = Integer.MAX_VALUE;

    private static final String TAG = "PubUtils";

    /**
     * Absolute path of the latest capture or recording target, written just before the external
     * app is launched and read back via the getters. It is null until the first launch of that
     * kind. These are plain statics without synchronization, overwritten by each new launch of the
     * same kind.
     */
    private static String mCameraImagePath;
    private static String mCameraVideoPath;
    private static String mAudioRecodePath;


    /**
     * Delegates with onlyImage false, so the album branch offers all media types.
     */
    public static void checkPermissions(PlanetBaseActivity activity, boolean image, boolean isCamera, int maxCount) {
        checkPermissions(activity, image, isCamera, false, maxCount);
    }

    /**
     * Picks one of three flows once permissions pass: image and isCamera both true takes a photo,
     * image true with isCamera false records video, and image false opens the album. For example
     * image=true, isCamera=false leads to openCameraVideo. A null activity returns without asking
     * for anything.
     */
    public static void checkPermissions(PlanetBaseActivity activity, boolean image, boolean isCamera, boolean onlyImage, int maxCount) {
        if (activity == null) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.checkPermissions(BaseActivity.REQUEST_PERMISSIONS_CODE, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> permissionMap) {
                // Only a null or empty map counts as granted here; any entry in the map sends
                // control to the log-and-toast branch instead of the flow.
                if (permissionMap == null || permissionMap.isEmpty()) {
                    if (image) {
                        if (isCamera) {
                            openCameraImage(activity);
                        } else {
                            openCameraVideo(activity);
                        }
                    } else {
                        // The activity overload of openAlbum takes onlyImage before maxCount, the
                        // reverse of the fragment overload.
                        openAlbum(activity, onlyImage, maxCount);
                    }
                } else {
                    Log.i(TAG, "未授权");
                    ToastUtils.showFailedToast("未授予权限");
                }
            }

            @Override
            public void onFailure(String[] noGranted, int quest, String message) {

            }
        }, permissions);
    }

    /**
     * Asks for the same three permissions, then opens the system content picker for any MIME type
     * with multiple selection allowed. The result returns to the activity with
     * REQUEST_CHOOSE_FILE_CODE.
     */
    public static void pickFile(PlanetBaseActivity activity) {
        if (activity == null) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.checkPermissions(BaseActivity.REQUEST_PERMISSIONS_CODE, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> permissionMap) {
                if (permissionMap == null || permissionMap.isEmpty()) {
                    // 打开文件选择器
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.setType("*/*");
                    // CATEGORY_OPENABLE limits results to items that can be opened as streams.
                    // EXTRA_ALLOW_MULTIPLE lets the picker return several URIs, which arrive in
                    // the result's ClipData rather than only its data URI.
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    // If no app can handle the intent, startActivityForResult throws
                    // ActivityNotFoundException; the catch turns that into a hint toast.
                    try {
                        activity.startActivityForResult(i, BaseActivity.REQUEST_CHOOSE_FILE_CODE);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showHintToast("请安装文件管理器");
                    }
                } else {
                    Log.i(TAG, "未授权");
                    ToastUtils.showFailedToast("未授予权限");
                }
            }

            @Override
            public void onFailure(String[] noGranted, int quest, String message) {

            }
        }, permissions);
    }

    /**
     * Fragment counterpart of pickFile. Launching through the fragment routes the result to the
     * fragment's onActivityResult, while the request code still comes from BaseActivity.
     */
    public static void pickFile(ExpandFragment fragment) {
        if (fragment == null) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        fragment.checkPermissions(ExpandFragment.REQUEST_PERMISSIONS_CODE, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> permissionMap) {
                if (permissionMap == null || permissionMap.isEmpty()) {
                    // 打开文件选择器
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.setType("*/*");
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    try {
                        fragment.startActivityForResult(i, BaseActivity.REQUEST_CHOOSE_FILE_CODE);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showHintToast("请安装文件管理器");
                    }
                } else {
                    Log.i(TAG, "未授权");
                    ToastUtils.showFailedToast("未授予权限");
                }
            }

            @Override
            public void onFailure(String[] noGranted, int quest, String message) {

            }
        }, permissions);
    }

    /**
     * 重新扫描
     */
    public static void rescanDocument(PlanetBaseActivity activity) {
        // Same flow as scanDocument, but with REQUEST_RESCAN_DOCUMENT so the result handler can
        // tell a rescan from a first scan. Both start DocumentScannerActivity after the permission
        // check.
        if (activity == null) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.checkPermissions(BaseActivity.REQUEST_PERMISSIONS_CODE, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> permissionMap) {
                if (permissionMap == null || permissionMap.isEmpty()) {
                    Intent intent = new Intent(activity, DocumentScannerActivity.class);
                    activity.startActivityForResult(intent, BaseActivity.REQUEST_RESCAN_DOCUMENT);
                } else {
                    Log.i(TAG, "未授权");
                    ToastUtils.showFailedToast("未授予权限");
                }
            }

            @Override
            public void onFailure(String[] permissions, int quest, String message) {

            }
        }, permissions);
    }

    /**
     * 扫描
     */
    public static void scanDocument(PlanetBaseActivity activity) {
        if (activity == null) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.checkPermissions(BaseActivity.REQUEST_PERMISSIONS_CODE, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> permissionMap) {
                if (permissionMap == null || permissionMap.isEmpty()) {
                    // Explicit intent to DocumentScannerActivity; REQUEST_SCAN_DOCUMENT separates
                    // its result from the REQUEST_RESCAN_DOCUMENT one.
                    Intent intent = new Intent(activity, DocumentScannerActivity.class);
                    activity.startActivityForResult(intent, BaseActivity.REQUEST_SCAN_DOCUMENT);
                } else {
                    Log.i(TAG, "未授权");
                    ToastUtils.showFailedToast("未授予权限");
                }
            }

            @Override
            public void onFailure(String[] permissions, int quest, String message) {

            }
        }, permissions);
    }

    /**
     * 扫描
     */
    public static void scanDocument(ExpandFragment fragment) {
        if (fragment == null) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        fragment.checkPermissions(ExpandFragment.REQUEST_PERMISSIONS_CODE, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> permissionMap) {
                if (permissionMap == null || permissionMap.isEmpty()) {
                    // getSafeActivity supplies the Context for the explicit intent.
                    // startActivityForResult is called on the fragment, so the result comes back
                    // to the fragment.
                    Intent intent = new Intent(fragment.getSafeActivity(), DocumentScannerActivity.class);
                    fragment.startActivityForResult(intent, BaseActivity.REQUEST_SCAN_DOCUMENT);
                } else {
                    Log.i(TAG, "未授权");
                    ToastUtils.showFailedToast("未授予权限");
                }
            }

            @Override
            public void onFailure(String[] noGranted, int quest, String message) {

            }
        }, permissions);
    }

    /**
     * Fragment overload; onlyImage defaults to false, so all media types are offered.
     */
    public static void checkPermissions(ExpandFragment fragment, boolean image, boolean isCamera, int maxCount) {
        checkPermissions(fragment, image, isCamera, false, maxCount);
    }

    /**
     * Same branch table as the activity version: image with isCamera takes a photo, image alone
     * records video, and otherwise the album opens. The permission request uses
     * ExpandFragment.REQUEST_PERMISSIONS_CODE.
     */
    public static void checkPermissions(ExpandFragment fragment, boolean image, boolean isCamera, boolean onlyImage, int maxCount) {
        if (fragment == null) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        fragment.checkPermissions(ExpandFragment.REQUEST_PERMISSIONS_CODE, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> permissionMap) {
                if (permissionMap == null || permissionMap.isEmpty()) {
                    if (image) {
                        if (isCamera) {
                            openCameraImage(fragment);
                        } else {
                            openCameraVideo(fragment);
                        }
                    } else {
                        // The fragment overload of openAlbum takes maxCount before onlyImage.
                        openAlbum(fragment, maxCount, onlyImage);
                    }
                } else {
                    Log.i(TAG, "未授权");
                    ToastUtils.showFailedToast("未授予权限");
                }
            }

            @Override
            public void onFailure(String[] noGranted, int quest, String message) {

            }
        }, permissions);
    }

    /**
     * Checks run in order. First a camera app must resolve ACTION_IMAGE_CAPTURE, then external
     * storage must be mounted, because the target file goes to the public Pictures directory. Each
     * failed check shows a hint toast and launches nothing.
     */
    public static void openCameraImage(ExpandFragment fragment) {
        if (fragment == null) {
            return;
        }
        if (hasCamera(fragment.getSafeActivity())) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                openCameraImageByFileProvider(fragment);
            } else {
                ToastUtils.showHintToast("没有储存卡");
            }
        } else {
            ToastUtils.showHintToast("没有可用的照相机");
        }
    }

    /**
     * The video path also tests camera availability with the image-capture intent, through
     * hasCamera.
     */
    public static void openCameraVideo(ExpandFragment fragment) {
        if (fragment == null) {
            return;
        }
        if (hasCamera(fragment.getSafeActivity())) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                openCameraVideoByFileProvider(fragment);
            } else {
                ToastUtils.showHintToast("没有储存卡");
            }
        } else {
            ToastUtils.showHintToast("没有可用的照相机");
        }
    }

    /**
     * Opens the Matisse picker bound to the fragment: countable selection up to maxCount, portrait
     * only, thumbnails at 0.8 scale, and images only when onlyImage is true. It also passes
     * FileFragment's upload parent id and name, and launches through forHackResult with
     * REQUEST_CHOOSE_ALBUM_CODE, whereas the activity overload uses forResult.
     */
    public static void openAlbum(ExpandFragment fragment, int maxCount, boolean onlyImage) {
        Matisse.from(fragment)
                .choose(onlyImage ? MimeType.ofImage() : MimeType.ofAll())
                .countable(true)
                .maxSelectable(maxCount)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .fileId(FileFragment.getCanUploadParentId())
                .name(FileFragment.getCanUploadParentName())
                .imageEngine(new GlideEngine()).forHackResult(BaseActivity.REQUEST_CHOOSE_ALBUM_CODE);

    }

    /**
     * Creates a .mp3 target, records its path in mAudioRecodePath, and asks a recorder app through
     * RECORD_SOUND_ACTION to write to it via EXTRA_OUTPUT. The outer catch handles a missing
     * recorder app and a FileProvider failure the same way, with one hint toast. If the file
     * cannot be created, nothing is launched and no toast is shown.
     */
    public static void openAudioRecodeByFileProvider(ExpandFragment fragment) {
        try {
            Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
            Activity activity = fragment.getSafeActivity();
            File photoFile = null;
            try {
                photoFile = createAudioFile(activity);
            } catch (IOException e) {
                Log.i(TAG, "create file error: " + getFileProviderDirectoryPath());
            }
            // The path is stored before launch so the result handler can find the file through
            // getmAudioRecodePath.
            if (photoFile != null) {
                mAudioRecodePath = photoFile.getAbsolutePath();
                // The authority is the package name plus ".fileprovider". The manifest must
                // declare a FileProvider with that authority whose paths include the public
                // Pictures directory, otherwise getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            } else {
                // Setting intent to null is how a failed file creation skips the launch below.
                intent = null;
            }
            if (intent != null) {
                fragment.startActivityForResult(intent, BaseActivity.REQUEST_RECODE_AUDIO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showHintToast("没有找到可用录音程序");
        }
    }

    /**
     * Same steps as the recorder: create a .jpg target, store its path, pass the content URI as
     * EXTRA_OUTPUT, then launch with REQUEST_OPEN_CAMERA_IMAGE_CODE.
     */
    private static void openCameraImageByFileProvider(ExpandFragment fragment) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        Activity activity = fragment.getSafeActivity();
        File photoFile = null;
        try {
            photoFile = createImageFile(activity);
        } catch (IOException e) {
            Log.i(TAG, "create file error: " + getFileProviderDirectoryPath());
        }
        if (photoFile != null) {
            mCameraImagePath = photoFile.getAbsolutePath();
            Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        } else {
            intent = null;
        }
        if (intent != null) {
            // Sets key_intent_open_camera to true on the host activity's own intent before the
            // camera starts, so code that reads that intent later can see that a camera launch
            // happened.
            activity.getIntent().putExtra("key_intent_open_camera", true);
            fragment.startActivityForResult(intent, BaseActivity.REQUEST_OPEN_CAMERA_IMAGE_CODE);
        }
    }

    /**
     * Video twin of openCameraImageByFileProvider, using a .mp4 target, mCameraVideoPath and
     * REQUEST_OPEN_CAMERA_VIDEO_CODE.
     */
    private static void openCameraVideoByFileProvider(ExpandFragment fragment) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        Activity activity = fragment.getSafeActivity();
        File photoFile = null;
        try {
            photoFile = createVideoFile(activity);
        } catch (IOException e) {
            Log.i(TAG, "create file error: " + getFileProviderDirectoryPath());
        }
        if (photoFile != null) {
            mCameraVideoPath = photoFile.getAbsolutePath();
            Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        } else {
            intent = null;
        }
        if (intent != null) {
            activity.getIntent().putExtra("key_intent_open_camera", true);
            fragment.startActivityForResult(intent, BaseActivity.REQUEST_OPEN_CAMERA_VIDEO_CODE);
        }
    }

    /**
     * True when at least one activity resolves ACTION_IMAGE_CAPTURE with MATCH_DEFAULT_ONLY, that
     * is, when some app can receive an implicit capture intent. The hardware itself is not
     * queried.
     */
    private static boolean hasCamera(Context context) {
        PackageManager mPackageManager = context.getPackageManager();
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> list = mPackageManager.queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Creates an empty .jpg in the public Pictures directory, making the directory first if
     * needed. createTempFile adds random digits after the prefix, so two calls in the same
     * millisecond still get distinct names; for example, prefix "splanet_app_123" becomes
     * splanet_app_123 followed by digits and ".jpg".
     */
    public static File createImageFile(Activity activity) throws IOException {
        String imageFileName = "splanet_app_" + System.currentTimeMillis();
        File storageDir = new File(getFileProviderDirectoryPath());
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Same naming scheme with .mp4, in the same Pictures directory.
     */
    private static File createVideoFile(Activity activity) throws IOException {
        String videoFileName = "splanet_app_" + System.currentTimeMillis();
        File storageDir = new File(getFileProviderDirectoryPath());
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        return File.createTempFile(videoFileName, ".mp4", storageDir);
    }

    /**
     * Same naming scheme with .mp3, so audio files also land in the Pictures directory.
     */
    private static File createAudioFile(Activity activity) throws IOException {
        String videoFileName = "splanet_app_" + System.currentTimeMillis();
        File storageDir = new File(getFileProviderDirectoryPath());
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        return File.createTempFile(videoFileName, ".mp3", storageDir);
    }


    /**
     * Public .pdf variant of the same scheme, also in the Pictures directory.
     */
    public static File createpdfFile(Activity activity) throws IOException {
        String pdfFileName = "splanet_app_" + System.currentTimeMillis();
        File storageDir = new File(getFileProviderDirectoryPath());
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        return File.createTempFile(pdfFileName, ".pdf", storageDir);
    }


    /**
     * Activity counterpart of the fragment recorder. The activity supplies the FileProvider
     * context and receives the REQUEST_RECODE_AUDIO result.
     */
    public static void openAudioRecodeByFileProvider(PlanetBaseActivity activity) {
        try {
            Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
            File photoFile = null;
            try {
                photoFile = createAudioFile(activity);
            } catch (IOException e) {
                Log.i(TAG, "create file error: " + getFileProviderDirectoryPath());
            }
            if (photoFile != null) {
                mAudioRecodePath = photoFile.getAbsolutePath();
                Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            } else {
                intent = null;
            }
            if (intent != null) {
                activity.startActivityForResult(intent, BaseActivity.REQUEST_RECODE_AUDIO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showHintToast("没有找到可用录音程序");
        }
    }

    /**
     * Activity version of the photo launch. Here the action goes to the Intent constructor instead
     * of setAction, with the same effect.
     */
    private static void openCameraImageByFileProvider(PlanetBaseActivity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile(activity);
        } catch (IOException e) {
            Log.i(TAG, "create file error: " + getFileProviderDirectoryPath());
        }
        if (photoFile != null) {
            mCameraImagePath = photoFile.getAbsolutePath();
            Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        } else {
            intent = null;
        }
        if (intent != null) {
            // Sets the same key_intent_open_camera marker on the activity's intent as the fragment
            // path does.
            activity.getIntent().putExtra("key_intent_open_camera", true);
            activity.startActivityForResult(intent, BaseActivity.REQUEST_OPEN_CAMERA_IMAGE_CODE);
        }
    }

    /**
     * Activity version of the video launch; it writes mCameraVideoPath before starting the
     * recorder.
     */
    private static void openCameraVideoByFileProvider(PlanetBaseActivity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createVideoFile(activity);
        } catch (IOException e) {
            Log.i(TAG, "create file error: " + getFileProviderDirectoryPath());
        }
        if (photoFile != null) {
            mCameraVideoPath = photoFile.getAbsolutePath();
            Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        } else {
            intent = null;
        }
        if (intent != null) {
            activity.getIntent().putExtra("key_intent_open_camera", true);
            activity.startActivityForResult(intent, BaseActivity.REQUEST_OPEN_CAMERA_VIDEO_CODE);
        }
    }

    /**
     * A null activity returns silently; otherwise the same camera-then-storage checks run as in
     * the fragment overload.
     */
    public static void openCameraImage(PlanetBaseActivity activity) {
        if (activity == null) {
            return;
        }
        if (hasCamera(activity)) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                openCameraImageByFileProvider(activity);
            } else {
                ToastUtils.showHintToast("没有储存卡");
            }
        } else {
            ToastUtils.showHintToast("没有可用的照相机");
        }
    }

    public static void openCameraVideo(PlanetBaseActivity activity) {
        if (activity == null) {
            return;
        }
        if (hasCamera(activity)) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                openCameraVideoByFileProvider(activity);
            } else {
                ToastUtils.showHintToast("没有储存卡");
            }
        } else {
            ToastUtils.showHintToast("没有可用的照相机");
        }
    }

    /**
     * Matisse picker bound to the activity, with the same options as the fragment version except
     * the upload folder id and name. It delivers its result with REQUEST_CHOOSE_ALBUM_CODE.
     */
    public static void openAlbum(PlanetBaseActivity activity, boolean onlyImage, int maxCount) {
        Matisse.from(activity)
                .choose(onlyImage ? MimeType.ofImage() : MimeType.ofAll())
                .countable(true)
                .maxSelectable(maxCount)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(BaseActivity.REQUEST_CHOOSE_ALBUM_CODE);

    }


    /**
     * Returns the path set by the latest photo launch, or null if there has been none. Because
     * createImageFile makes an empty file, the file exists even when the camera returned nothing.
     */
    public static String getmCameraImagePath() {
        return mCameraImagePath;
    }

    public static String getmCameraVideoPath() {
        return mCameraVideoPath;
    }

    public static String getmAudioRecodePath() {
        return mAudioRecodePath;
    }

    /**
     * Shared directory for every file created here: the public Pictures directory on external
     * storage, whatever the media type.
     */
    public static String getFileProviderDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * Returns early when no photo path has been recorded yet.
     */
    public static void onCaptureSuccess() {
        if (mCameraImagePath == null) {
            return;
        }
        File file = new File(mCameraImagePath);
    }
}
