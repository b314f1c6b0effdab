/*
 * Downloads an APK through the system DownloadManager and installs it once the download finishes.
 * downloadAndInstallAPK queues the request and registers a completion receiver. The receiver calls
 * checkStatus, which looks up the stored download id, rebuilds the file path in the public
 * Downloads folder and, after a one-second delay, hands off to checkPermission. That step requires
 * the file to exist and to carry this app's package name and signatures, and on Android 8.0+ it
 * asks for the install-unknown-apps permission when it is missing; installAPK then starts the
 * system installer. All state is static, so a second download call overwrites the name, id and
 * path of the first.
 */
package com.elrolix.splanet.auto_update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

public class APKDownloadUtil {


    /**
     * Built as planet_<versionName>.apk; it is also the last segment of the download destination.
     */
    private static String mApkName;

    /**
     * Used for the download service, receiver registration, package checks and starting the
     * installer; AutoUpdateUtil passes the application context here.
     */
    private static Context mApplicationContext;
    /**
     * Created lazily on the first download and reused after that.
     */
    private static DownloadManager downloadManager;
    /**
     * Id returned by enqueue, used as the query filter in checkStatus; it keeps its previous value
     * if no DownloadManager could be obtained.
     */
    private static long downloadId;
    /**
     * Absolute path of the APK: set when the request is built, rewritten by checkStatus on
     * success, and read by checkPermission and installAPK.
     */
    private static String filePath;

    /**
     * 创建download监听
     */
    private static BroadcastReceiver receiver = new BroadcastReceiver() {

        // 在BroadcastReceiver中，尽量减少代码量,所以直接调用
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every ACTION_DOWNLOAD_COMPLETE broadcast reaches this point. The status is read by
            // the stored downloadId, not by an id taken from the intent.
            checkStatus();
        }
    };

    /**
     * Returns silently when the URL or the context is null. versionName feeds both the file name
     * and the notification description, while apkName is only the notification title; for example,
     * versionName 2.1.0 gives Download/planet_2.1.0.apk.
     */
    public static void downloadAndInstallAPK(Context context, String apkUrl, String apkName, String versionName) {
        if (apkUrl == null || context == null) {
            return;
        }
        mApkName = "planet_" + versionName + ".apk";
        mApplicationContext = context;
        //创建下载任务
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        // The download does not run over roaming data.
        request.setAllowedOverRoaming(false);

        //在通知栏中显示，默认就是显示的
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(apkName);
        request.setDescription(versionName);
        request.setVisibleInDownloadsUi(true);

        //sdcard的目录下的/Download/version.apk,
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mApkName);
        // DownloadManager writes directly to this file URI, and filePath keeps the same location
        // for the later steps.
        request.setDestinationUri(Uri.fromFile(file));
        filePath = file.getAbsolutePath();

        // 获取DownloadManager
        if (downloadManager == null) {
            downloadManager = (DownloadManager) mApplicationContext.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        // 将下载请求加入下载队列
        if (downloadManager != null) {
            // 加入下载队列后会给该任务返回一个long型的id，
            // 通过该id可以取消任务，重启任务等等
            downloadId = downloadManager.enqueue(request);
        }
        // 注册广播接收者，监听下载状态
        mApplicationContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    //检查下载状态
    private static void checkStatus() {
        // Reads the row for downloadId; when there is no row the cursor is only closed. Paused,
        // pending and running states close the cursor and wait for another broadcast. Failure
        // shows a toast and unregisters the receiver, success goes on to the install checks, and
        // any other status value throws IllegalStateException.
        DownloadManager.Query query = new DownloadManager.Query();
        //通过下载的id查找
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED://下载暂停
                case DownloadManager.STATUS_PENDING://下载延迟
                case DownloadManager.STATUS_RUNNING://正在下载
                    c.close();
                    break;
                case DownloadManager.STATUS_SUCCESSFUL://下载完成
                    // 获取文件路径，使用共享目录
                    filePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    // Keeps the last path segment of the local URI together with its slash and
                    // joins it to the public Downloads folder, so a local URI ending in
                    // /planet_2.1.0.apk becomes <Downloads>/planet_2.1.0.apk, a plain path that
                    // File can open.
                    String targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                    //去掉直接的文件路径，拼上文件名
                    filePath = targetPath + filePath.substring(filePath.lastIndexOf("/"));
                    // The expected size and the bytes received are only logged; neither is
                    // checked.
                    long fileSize = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));//应该下载文件的大小：
                    long bytesDL = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));// 目前位置下载的字节数
                    LogUtils.d("应该下载文件的大小：" + fileSize);
                    LogUtils.d( "目前位置下载的字节数：" + bytesDL);
                    // Closed before the delayed task, so the cursor is not held during the wait.
                    c.close();
                    //等待APK文件缓存落地后再执行操作，具体的时间和手机性能有关，此处做延时处理
                    ThreadManager.postOnUiDelayed(() -> {
                        // Runs on the UI thread, which the dialog that checkPermission may show
                        // needs.
                        checkPermission();
                    }, 1000);

                    break;
                case DownloadManager.STATUS_FAILED://下载失败
                    Toast.makeText(mApplicationContext, "下载失败", Toast.LENGTH_SHORT).show();
                    c.close();
                    // Unregistering here keeps later completion broadcasts from reaching
                    // checkStatus.
                    mApplicationContext.unregisterReceiver(receiver);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + status);
            }

        } else {
            c.close();
        }
    }

    /**
     * A missing file and a package or signature mismatch both show the same failure toast and
     * stop. On Android 8.0+ it installs at once if the app may request package installs; otherwise
     * a confirm dialog appears whose Settings button passes a result listener to
     * setRequestInstallPermission on the current BaseActivity, and when that listener sees request
     * code 10001 this method runs again with all checks. Below 8.0 it installs directly.
     */
    private static void checkPermission() {
        if (!new File(filePath).exists()) {
            ToastUtils.showHintToast("下载失败");
            return;
        }
        if (!isSignedAsInstalledApp(filePath)) {
            ToastUtils.showHintToast("下载失败");
            return;
        }
        //若android 8.0以上需要先检查是否有安装未知应用的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Reads the permission through the application held by Common, not through
            // mApplicationContext.
            boolean allowInstall = Common.getInstance().getApplication().getPackageManager().canRequestPackageInstalls();
            if (allowInstall) {
                installAPK();
            } else {
                new SimpleDialog.Builder(Common.getInstance().getCurrentActivity())
                        .setTitle("提示")
                        .setMessage("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                        .setNegativeButtonListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButtonListener("设置", v -> {
                            Activity baseActivity = Common.getInstance().getCurrentActivity();
                            // If the current activity is not a BaseActivity, the Settings button
                            // registers no listener and the install is not retried.
                            if (baseActivity instanceof BaseActivity) {
                                ((BaseActivity) baseActivity).setRequestInstallPermission((requestCode, resultCode, data) -> {
                                    if (requestCode == 10001) {
                                        //从设置返回后再做安装APK操作
                                        checkPermission();
                                    }
                                });
                            }
                        })
                        .setType(SimpleDialog.CONFIRM)
                        .create().show();
            }
        } else {
            //直接启动安装
            installAPK();
        }
    }

    /**
     * 校验APK的包名与签名是否与当前应用一致
     */
    @SuppressWarnings("deprecation")
    private static boolean isSignedAsInstalledApp(String apkPath) {
        // Returns true only when the archive parses, its package name equals this app's, both
        // sides have at least one signature, and the two signature sets are equal. For example,
        // archive {A} against installed {A} passes, while {A,B} against {A} fails. Order and
        // duplicates are ignored because HashSets are compared, and a NameNotFoundException also
        // gives false.
        try {
            PackageManager pm = mApplicationContext.getPackageManager();
            String packageName = mApplicationContext.getPackageName();
            // getPackageArchiveInfo returns null when the file cannot be parsed as a package,
            // which the next check treats as a mismatch.
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || !packageName.equals(archiveInfo.packageName)
                    || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installedInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装APK文件
     */
    private static void installAPK() {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 判断版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File apkFile = new File(filePath);
            Uri uri = FileProvider.getUriForFile(mApplicationContext,
                    mApplicationContext.getPackageName() + ".fileprovider", apkFile);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            install.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            install.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
            install.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
        }
        mApplicationContext.startActivity(install);
    }

    /**
     * file分享缺失权限问题
     */
    private static void setPermission(String filePath) {
        // Starts a separate chmod process on the path and does not wait for it to finish; an
        // IOException from exec is only printed.
        String command = "chmod 777 " + filePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
