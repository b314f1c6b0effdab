/*
 * Uploads one local file to S3 with the AWS TransferUtility and reports progress, completion and
 * errors to an AwsUploadListener. upload builds an S3 client from the model's session credentials
 * and the region saved in shared preferences. It marks the object with the infrequent-access
 * storage class and returns the transfer id. The stopUpload methods cancel every upload, or one
 * upload by that id, through a newly built TransferUtility. BackupTaskManager drives these calls
 * to run its queue one file at a time.
 */
package com.elrolix.splanet.planet_download;

import android.content.Context;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.StorageClass;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_model.AwsUploadModel;
import com.elrolix.splanet.planet_utils.AwsManager;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;

import java.io.File;

public class UploadService {
    private static final String TAG = "UploadService";
    private static final String DEFAULT_REGION = "cn-northwest-1";
    public static final String KEY_SP_REGION = "key_sp_region";


    /**
     * Returns -1 without calling the listener when the model, its credentials or its resource item
     * is null; encFile itself is not checked before the transfer is created.
     */
    public int upload(AwsUploadModel awsUploadModel, String encFile, String fileId, AwsUploadListener mAswUploadListener) {
        Log.d(TAG, "checkcheck 在线密文地址: " + encFile);

        if (awsUploadModel == null || awsUploadModel.mCredentialsModel == null || awsUploadModel.mAwsResItemModel == null) {
            return -1;
        }

        // 配置 S3 客户端
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Same client limits as DownloadService: 15000 ms connect and socket timeouts, 5
        // connections and 2 retries per request.
        clientConfiguration.setConnectionTimeout(15 * 1000);
        clientConfiguration.setSocketTimeout(15 * 1000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);


        BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials(awsUploadModel.mCredentialsModel.accessKeyId, awsUploadModel.mCredentialsModel.secretAccessKey, awsUploadModel.mCredentialsModel.sessionToken);
        AmazonS3Client s3Client = AwsManager.withEndpoint(new AmazonS3Client(basicSessionCredentials,Region.getRegion(getRegion()), clientConfiguration));
        TransferUtility transferUtility = TransferUtility
                .builder()
                .context(Common.getInstance().getApplication())
                .s3Client(s3Client)
                .build();

        ObjectMetadata metadata =new ObjectMetadata();

        // Stored objects get the Standard-Infrequent-Access class; no other metadata is set.
        metadata.setStorageClass(StorageClass.StandardInfrequentAccess);
        // 上传文件
        // Only COMPLETED is reported. Cancelled or paused transfers produce no callback, so
        // BackupTaskManager does not call uploadNext for them.
        TransferObserver transferObserver = transferUtility.upload(
                awsUploadModel.mAwsResItemModel.bucketName,
                awsUploadModel.mAwsResItemModel.key,
                new File(encFile), metadata, null, new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (TransferState.COMPLETED == state) {
                    LogUtils.i("上传文件" + encFile + "成功");
                    if (mAswUploadListener != null) {
                        mAswUploadListener.uploadComplete(awsUploadModel, fileId);
                    }
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {


                // Every progress tick is forwarded, and BackupTaskManager calls uploadNext on each
                // one.
                if (mAswUploadListener != null) {
                    mAswUploadListener.uploadProgress(awsUploadModel, fileId, bytesCurrent, bytesTotal);
                }
            }

            @Override
            public void onError(int id, Exception ex) {
                // Failures are logged with the transfer id and path, then forwarded with the
                // exception.
                Log.d(TAG, "onError: "+id);
                ex.printStackTrace();
                LogUtils.i("上传文件" + encFile + "失败");
                if (mAswUploadListener != null) {
                    mAswUploadListener.uploadError(awsUploadModel, fileId, ex);
                }
            }
        });

        // BackupTaskManager stores the returned id per fileId and later passes it to
        // stopUpload(Context, int).
        return transferObserver.getId();

    }

    /**
     * Builds a separate TransferUtility only to call cancelAllWithType for UPLOAD transfers.
     */
    public void stopUpload(Context mContext) {

        // 配置 S3 客户端
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15 * 1000);
        clientConfiguration.setSocketTimeout(15 * 1000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);

        BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials("", "", "");
        AmazonS3Client s3Client = AwsManager.withEndpoint(new AmazonS3Client(basicSessionCredentials, Region.getRegion(getRegion()), clientConfiguration));
        TransferUtility transferUtility = TransferUtility
                .builder()
                .context(mContext)
                .s3Client(s3Client)
                .build();

        transferUtility.cancelAllWithType(TransferType.UPLOAD);
    }

    /**
     * The id is one returned by upload despite the parameter name. Unlike DownloadService, this
     * method does not catch an exception from cancel, so it reaches the caller.
     */
    public void stopUpload(Context mContext, int downloadId) {

        // 配置 S3 客户端
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15 * 1000);
        clientConfiguration.setSocketTimeout(15 * 1000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);

        BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials("", "", "");
        AmazonS3Client s3Client = AwsManager.withEndpoint(new AmazonS3Client(basicSessionCredentials, Region.getRegion(getRegion()), clientConfiguration));
        TransferUtility transferUtility = TransferUtility
                .builder()
                .context(mContext)
                .s3Client(s3Client)
                .build();

        transferUtility.cancel(downloadId);

    }

    /**
     * Returns the region saved in shared preferences, or DEFAULT_REGION when none is stored.
     */
    private static String getRegion() {
        return SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(KEY_SP_REGION, DEFAULT_REGION);
    }

    /**
     * Callbacks for one upload: uploadError receives the transfer's exception, and a -1 return
     * from upload produces none of these calls.
     */
    public interface AwsUploadListener {
        void uploadProgress(AwsUploadModel awsUploadModel, String fileId, long bytesCurrent, long bytesTotal);

        void uploadComplete(AwsUploadModel awsUploadModel, String fileId);

        void uploadError(AwsUploadModel awsUploadModel, String fileId, Exception exception);
    }
}
