/*
 * Runs S3 transfers through TransferUtility. upload and download each build an AmazonS3Client from
 * the given session credentials, the stored region and an optional endpoint override, then start
 * the transfer and relay its state, progress and errors to the one upload or download listener set
 * on this instance. Before transferring, download checks the local download-file table through
 * DaoUtil and skips the transfer when a matching file is already on disk; on completion it records
 * the path and the downloaded flag. The stop methods build a TransferUtility only to cancel
 * transfers by type or by id.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.AwsUploadModel;
import com.elrolix.splanet.planet_model.CredentialsModel;

import java.io.File;

public class AwsManager {
    private static final String TAG = "AwsManager";
    public static final String KEY_SP_REGION = "key_sp_region";
    private static final String DEFAULT_REGION = "cn-northwest-1";
    /**
     * Read when each transfer callback fires rather than when the transfer starts, so replacing a
     * listener redirects events from transfers already running.
     */
    private AwsUploadListener mAswUploadListener;
    private AwsDownloadListener mAswDownloadListener;

    /**
     * Cancels all upload transfers that TransferUtility has recorded, not only those started by
     * this instance; the client is configured the same way as in upload.
     */
    public void stopUnload(Context context) {
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Times are in milliseconds: 15 s to connect and for socket reads, a pool of at most 5
        // connections, and up to 2 retries of a failed request.
        clientConfiguration.setConnectionTimeout(15000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);
        AWSCredentials sessionCredentials = new BasicSessionCredentials("", "", "");
        AmazonS3Client client = AwsManager.withEndpoint(new AmazonS3Client(sessionCredentials, Region.getRegion(getRegion()),
                clientConfiguration));
        TransferUtility.builder()
                .context(context)
                .s3Client(client)
                .build()
                .cancelAllWithType(TransferType.UPLOAD);
    }

    /**
     * Cancels the single transfer whose id upload returned.
     */
    public void stopUnload(Context context, int id) {
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);
        AWSCredentials sessionCredentials = new BasicSessionCredentials("", "", "");
        AmazonS3Client client = AwsManager.withEndpoint(new AmazonS3Client(sessionCredentials, Region.getRegion(getRegion()),
                clientConfiguration));
        TransferUtility.builder()
                .context(context)
                .s3Client(client)
                .build()
                .cancel(id);
    }

    /**
     * Counterpart of stopUnload for downloads: it cancels all recorded download transfers.
     */
    public void stopDownload(Context context) {
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);
        AWSCredentials sessionCredentials = new BasicSessionCredentials("", "", "");
        AmazonS3Client client = AwsManager.withEndpoint(new AmazonS3Client(sessionCredentials, Region.getRegion(getRegion()),
                clientConfiguration));
        TransferUtility.builder()
                .context(context)
                .s3Client(client)
                .build()
                .cancelAllWithType(TransferType.DOWNLOAD);
    }

    /**
     * 上传
     *
     * @param model              upload model
     * @param fileId             upload file id
     * @param srcFilePath        local file path
     * @param isUploadDecodeFile delete the local file once the upload completes
     * @return transfer id, or -1 if the model is incomplete
     */
    public int upload(Context context, final AwsUploadModel model, String fileId, final String srcFilePath, final boolean isUploadDecodeFile) {
        // With no model, credentials or target object there is nothing to upload, so -1 is
        // returned in place of a transfer id.
        if (model == null || model.mCredentialsModel == null || model.mAwsResItemModel == null) {
            return -1;
        }

        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);

        AWSCredentials sessionCredentials = new BasicSessionCredentials(model.mCredentialsModel.accessKeyId,
                model.mCredentialsModel.secretAccessKey, model.mCredentialsModel.sessionToken);
        AmazonS3Client client = AwsManager.withEndpoint(new AmazonS3Client(sessionCredentials, Region.getRegion(getRegion()),
                clientConfiguration));
        TransferUtility transferUtility = TransferUtility.builder()
                .context(context)
                .s3Client(client)
                .build();
        // The object is written to bucketName/key with empty metadata, and the null argument means
        // no canned ACL is applied.
        TransferObserver observer = transferUtility.upload(model.mAwsResItemModel.bucketName,
                model.mAwsResItemModel.key, new File(srcFilePath), new ObjectMetadata(), null, new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED is acted on; other state changes pass through unhandled, and
                // failures arrive through onError.
                if (TransferState.COMPLETED == state) {
                    if (isUploadDecodeFile) {
                        // When isUploadDecodeFile is set, the file at srcFilePath is deleted after
                        // completion, and the log line includes whether the delete succeeded.
                        LogUtils.d("上传完毕，删除密文" + FileUtils.delete(srcFilePath));
                    }
                    Log.i(TAG, "上传文件" + srcFilePath + "成功");
                    if (mAswUploadListener != null) {
                        mAswUploadListener.uploadComplete(model, fileId);
                    }
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                Log.i(TAG, "ID:" + id + " bytesCurrent: " + bytesCurrent
                        + " bytesTotal: " + bytesTotal + " "
                        + (bytesTotal > 0 ? (bytesCurrent * 100) / bytesTotal : 0) + "%");
                if (mAswUploadListener != null) {
                    mAswUploadListener.uploadProgress(model, fileId, bytesCurrent, bytesTotal);
                }
            }

            @Override
            public void onError(int id, Exception ex) {
                Log.i(TAG, "上传文件" + srcFilePath + "失败");
                if (mAswUploadListener != null) {
                    mAswUploadListener.uploadError(model, fileId, ex);
                }
            }
        });
        // This id is the one stopUnload(context, id) accepts.
        return observer.getId();
    }

    /**
     * 上传
     *
     * @param model       upload model
     * @param srcFilePath local file path
     * @param fileId      upload file id
     */
    public void upload(Context context, final AwsUploadModel model, final String srcFilePath, String fileId) {
        // Keeps the local file after upload; note that this form takes srcFilePath before fileId,
        // the reverse of the five-argument form.
        upload(context, model, fileId, srcFilePath, false);
    }

    /**
     * 下载
     *
     * @param fileId download file id
     * @param key    local save path
     */
    public void download(Context context, CredentialsModel credentialsModel,
                         final AwsResItemModel awsResItemModel, final String fileId, final String key) {
        // Bad input is reported as a download error with a null exception instead of being thrown,
        // and awsResItemModel may itself be null in that callback.
        if (credentialsModel == null || awsResItemModel == null || TextUtils.isEmpty(key)) {
            if (mAswDownloadListener != null) {
                mAswDownloadListener.downloadError(awsResItemModel, fileId, null);
            }
            return;
        }
        //查询是否已下载
        DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileId);
        if (dbDownloadFileInfo != null) {
            // The transfer is skipped only when the stored path is non-empty, that file exists and
            // its macf equals the requested one. The record is then marked downloaded and
            // completion is reported without any network access.
            if (!TextUtils.isEmpty(dbDownloadFileInfo.path) && new File(dbDownloadFileInfo.path).exists()
                    && TextUtils.equals(dbDownloadFileInfo.macf, awsResItemModel.macf)) {
                dbDownloadFileInfo.isDownload = true;
                DaoUtil.getInstance().updateDownloadFileInfo(dbDownloadFileInfo);
                if (mAswDownloadListener != null) {
                    mAswDownloadListener.downloadComplete(awsResItemModel, fileId);
                }
                return;
            } else {
                // Otherwise the record is reset to the new macf, qf and qfs values, marked not
                // downloaded and its decodeFilePath is cleared, so a stale decoded copy is not
                // reused while the download proceeds.
                dbDownloadFileInfo.isDownload = false;
                dbDownloadFileInfo.macf = awsResItemModel.macf;
                dbDownloadFileInfo.qf = awsResItemModel.qf;
                dbDownloadFileInfo.qfsg = awsResItemModel.qfs;
                dbDownloadFileInfo.decodeFilePath = "";
                DaoUtil.getInstance().updateDownloadFileInfo(dbDownloadFileInfo);
            }
        }

        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);

        AWSCredentials sessionCredentials = new BasicSessionCredentials(credentialsModel.accessKeyId,
                credentialsModel.secretAccessKey, credentialsModel.sessionToken);
        AmazonS3Client client = AwsManager.withEndpoint(new AmazonS3Client(sessionCredentials, Region.getRegion(getRegion()),
                clientConfiguration));
        TransferUtility transferUtility = TransferUtility.builder()
                .context(context)
                .s3Client(client)
                .build();
        TransferObserver observer = transferUtility.download(awsResItemModel.bucketName,
                awsResItemModel.key, new File(key), new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (TransferState.COMPLETED == state) {
                    Log.i(TAG, "下载文件" + key + "成功");
                    // The record is looked up again at completion because the earlier lookup may
                    // have found none. In that case a new record is filled from the model; either
                    // way path and isDownload are then set and saved through
                    // updateDownloadFileInfo.
                    DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileId);
                    if (dbDownloadFileInfo == null) {
                        dbDownloadFileInfo = new DbDownloadFileInfo();
                        dbDownloadFileInfo.fileId = fileId;
                        dbDownloadFileInfo.path = key;
                        dbDownloadFileInfo.qf = awsResItemModel.qf;
                        dbDownloadFileInfo.qfsg = awsResItemModel.qfs;
                        dbDownloadFileInfo.macf = awsResItemModel.macf;
                        dbDownloadFileInfo.isDownload = true;
                    }
                    dbDownloadFileInfo.path = key;
                    dbDownloadFileInfo.isDownload = true;
                    DaoUtil.getInstance().updateDownloadFileInfo(dbDownloadFileInfo);
                    if (mAswDownloadListener != null) {
                        mAswDownloadListener.downloadComplete(awsResItemModel, fileId);
                    }

                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                LogUtils.d("下载进度id=" + id + ",bytesCurrent:" + bytesCurrent + ",bytesTotal:" + bytesTotal);
                if (mAswDownloadListener != null) {
                    mAswDownloadListener.downloadProgress(awsResItemModel, fileId, bytesCurrent, bytesTotal);
                }
            }

            @Override
            public void onError(int id, Exception ex) {
                Log.i(TAG, "下载文件" + key + "失败");
                if (mAswDownloadListener != null) {
                    mAswDownloadListener.downloadError(awsResItemModel, fileId, ex);
                }
            }
        });
    }

    /**
     * Points a client at the S3 endpoint named by the system property splanet.server (such as the
     * replacement in stubs/server), path-style; without it the region's own endpoint stays.
     */
    public static <T extends AmazonS3> T withEndpoint(T client) {
        String endpoint = System.getProperty("splanet.server");
        if (!TextUtils.isEmpty(endpoint)) {
            client.setEndpoint(endpoint);
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        return client;
    }

    /**
     * Reads the region saved under key_sp_region through the application context, falling back to
     * cn-northwest-1. A client is built per call, so a changed preference affects only transfers
     * started afterwards.
     */
    public static String getRegion() {
        return SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext())
                .getString(KEY_SP_REGION, DEFAULT_REGION);
    }

    /**
     * uploadProgress has an empty default, so implementers need only the error and completion
     * callbacks; uploadComplete receives the fileId passed to upload in its requestId slot.
     */
    public interface AwsUploadListener {
        /**
         * 异常回调
         *
         * @param fileId fileId
         */
        void uploadError(final AwsUploadModel model, final String fileId, Exception ex);

        /**
         * 上传完成回调
         */
        void uploadComplete(final AwsUploadModel model, String requestId);

        /**
         * 上传进度回调
         *
         * @param currentSize 当前大小
         * @param totalSize   总大小
         */
        default void uploadProgress(final AwsUploadModel model, final String fileId,
                                    final long currentSize, final long totalSize) {
        }

    }

    /**
     * All three callbacks must be implemented; downloadComplete fires both after a fresh transfer
     * and when a matching file is already on disk.
     */
    public interface AwsDownloadListener {
        /**
         * 异常回调
         *
         * @param fileId fileId
         */
        void downloadError(final AwsResItemModel model, final String fileId, Exception ex);

        /**
         * 下载完成回调
         */
        void downloadComplete(AwsResItemModel model, String fileId);

        /**
         * 下载进度回调
         *
         * @param currentSize 当前大小
         * @param totalSize   总大小
         */
        void downloadProgress(AwsResItemModel model, String fileId, final long currentSize,
                              final long totalSize);
    }

    /**
     * Holds a single listener, so each call replaces the previous one.
     */
    public void setUploadAswListener(AwsUploadListener mAswUploadListener) {
        this.mAswUploadListener = mAswUploadListener;
    }

    public void setAswDownloadListener(AwsDownloadListener mAswDownloadListener) {
        this.mAswDownloadListener = mAswDownloadListener;
    }
}
