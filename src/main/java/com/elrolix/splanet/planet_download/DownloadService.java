/*
 * Downloads one S3 object to a local file with the AWS TransferUtility and records the result in
 * the local database. download first checks its input and, for action 0, checks the stored record,
 * so a matching file already on disk is reported complete with no transfer. Otherwise it builds an
 * S3 client from the given session credentials and the saved region and starts the transfer. On
 * completion it writes a download record (action 0) or an outline record (action 5) before calling
 * the listener. The stopDownload methods cancel transfers by type or by id through a newly built
 * TransferUtility.
 */
package com.elrolix.splanet.planet_download;

import android.content.Context;
import android.text.TextUtils;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.CredentialsModel;
import com.elrolix.splanet.planet_utils.AwsManager;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;

import java.io.File;

public class DownloadService {
    public static final String TAG = "DownloadService";
    private static final String DEFAULT_REGION = "cn-northwest-1";
    public static final String KEY_SP_REGION = "key_sp_region";


    /**
     * Returns the id of the started transfer, or -1 when none starts. That happens with missing
     * credentials, model or path, where downloadError gets a null exception, or with an action-0
     * file already on disk.
     */
    public int download(CredentialsModel mCredentialsModel, AwsResItemModel awsResItemModel, final String fileId, final String srcFilePath, final String displayName, String parentId,
                        final DownloadService.AwsDownloadListener listener, final int action) {
        if (mCredentialsModel == null || awsResItemModel == null || TextUtils.isEmpty(srcFilePath)) {
            if (listener != null) {
                listener.downloadError(awsResItemModel, fileId, null);
            }
            return -1;
        }
        //如果数据库有记录了,解析就好
        if (action == 0) {
            DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileId);
            if (dbDownloadFileInfo != null) {
                if (!TextUtils.isEmpty(dbDownloadFileInfo.path) && new File(dbDownloadFileInfo.path).exists() && TextUtils.equals(dbDownloadFileInfo.macf, awsResItemModel.macf)) {
                    dbDownloadFileInfo.isDownload = true;
                    dbDownloadFileInfo.qf = awsResItemModel.qf;
                    dbDownloadFileInfo.qfsg = awsResItemModel.qfs;
                    dbDownloadFileInfo.displayName = displayName;
                    DaoUtil.getInstance().updateDownloadFileInfo(dbDownloadFileInfo);
                    if (listener != null) {
                        listener.downloadComplete(awsResItemModel, fileId);
                    }
                    // Here -1 means success without a transfer, not an error; the listener has
                    // already been told the file is complete.
                    return -1;
                } else {
                    //认证发生变化，数据库更新，文件下载
                    dbDownloadFileInfo.isDownload = false;
                    dbDownloadFileInfo.macf = awsResItemModel.macf;
                    dbDownloadFileInfo.qf = awsResItemModel.qf;
                    dbDownloadFileInfo.qfsg = awsResItemModel.qfs;
                    dbDownloadFileInfo.decodeFilePath = "";
                    dbDownloadFileInfo.displayName = displayName;
                    DaoUtil.getInstance().updateDownloadFileInfo(dbDownloadFileInfo);
                }
            }
        }


        // 配置 S3 客户端
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // 15 * 1000 gives 15000 ms for connecting and for socket reads, with at most 5 pooled
        // connections and 2 retries per failed request.
        clientConfiguration.setConnectionTimeout(15 * 1000);
        clientConfiguration.setSocketTimeout(15 * 1000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);

        BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials(mCredentialsModel.accessKeyId, mCredentialsModel.secretAccessKey, mCredentialsModel.sessionToken);
        AmazonS3Client s3Client = AwsManager.withEndpoint(new AmazonS3Client(basicSessionCredentials, Region.getRegion(getRegion()), clientConfiguration));
        final TransferUtility transferUtility = TransferUtility
                .builder()
                .context(Common.getInstance().getApplication())
                .s3Client(s3Client)
                .build();
        // The object at bucketName/key is written to srcFilePath, the same path stored in the
        // database on completion.
        TransferObserver transferObserver = transferUtility.download(awsResItemModel.bucketName, awsResItemModel.key, new File(srcFilePath), new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED is handled; any other state, including cancel and pause, gives
                // the listener no callback.
                if (TransferState.COMPLETED == state) {
                    // Action 0 creates the download record if missing and marks it downloaded with
                    // the current user, macf and path. Action 5 does the same in the outline
                    // table. Any other action skips the database and only notifies the listener.
                    if (action == 0) {
                        DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileId);
                        if (dbDownloadFileInfo == null) {
                            dbDownloadFileInfo = new DbDownloadFileInfo();
                        }
                        dbDownloadFileInfo.userId = LoginManager.getInstance().getUserId();
                        dbDownloadFileInfo.isDownload = true;
                        dbDownloadFileInfo.macf = awsResItemModel.macf;
                        dbDownloadFileInfo.path = srcFilePath;
                        dbDownloadFileInfo.fileId = fileId;
                        dbDownloadFileInfo.qf = awsResItemModel.qf;
                        dbDownloadFileInfo.qfsg = awsResItemModel.qfs;
                        dbDownloadFileInfo.decodeFilePath = "";
                        dbDownloadFileInfo.displayName = displayName;
                        dbDownloadFileInfo.parentId = parentId;
                        dbDownloadFileInfo.path = srcFilePath;
                        DaoUtil.getInstance().updateDownloadFileInfo(dbDownloadFileInfo);
                    } else if (action == 5) {
                        DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(fileId);
                        if (dbOutlineFileInfo == null) {
                            dbOutlineFileInfo = new DbOutlineFileInfo();
                        }
                        dbOutlineFileInfo.fileId = fileId;
                        // The numeric size is stored in its String form.
                        dbOutlineFileInfo.size = awsResItemModel.size + "";
                        //暂时没有转码过程
                        dbOutlineFileInfo.isDownload = true;
                        dbOutlineFileInfo.path = srcFilePath;
                        DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);
                    }

                    if (listener != null) {
                        listener.downloadComplete(awsResItemModel, fileId);
                    }
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                LogUtils.d("下载进度id=" + id + ",bytesCurrent:" + bytesCurrent + ",bytesTotal:" + bytesTotal);
                if (listener != null) {
                    listener.downloadProgress(awsResItemModel, fileId, bytesCurrent, bytesTotal);
                }
            }

            @Override
            public void onError(int id, Exception ex) {
                // The error is printed and logged with the target path, then passed on to the
                // listener with the exception.
                ex.printStackTrace();
                LogUtils.i("下载文件" + srcFilePath + "失败");
                if (listener != null) {
                    listener.downloadError(awsResItemModel, fileId, ex);
                }
            }
        });
        // This id is what stopDownload(Context, int) expects.
        return transferObserver.getId();
    }

    /**
     * The client built here is not the one that started the transfers; cancelAllWithType reaches
     * the transfers by type.
     */
    public void stopDownload(Context mContext) {
        // 配置 S3 客户端
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15 * 1000);
        clientConfiguration.setSocketTimeout(15 * 1000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);

        BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials("", "", "");
        AmazonS3Client s3Client = AwsManager.withEndpoint(new AmazonS3Client(basicSessionCredentials, Region.getRegion(getRegion()), clientConfiguration));
        final TransferUtility transferUtility = TransferUtility
                .builder()
                .context(mContext)
                .s3Client(s3Client)
                .build();

        transferUtility.cancelAllWithType(TransferType.DOWNLOAD);
    }

    public void stopDownload(Context mContext, int downloadId) {
        // 配置 S3 客户端
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15 * 1000);
        clientConfiguration.setSocketTimeout(15 * 1000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);

        BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials("", "", "");
        AmazonS3Client s3Client = AwsManager.withEndpoint(new AmazonS3Client(basicSessionCredentials, Region.getRegion(getRegion()), clientConfiguration));
        final TransferUtility transferUtility = TransferUtility
                .builder()
                .context(mContext)
                .s3Client(s3Client)
                .build();


        // An exception from cancel is printed and not passed to the caller.
        try {
            transferUtility.cancel(downloadId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the region saved in shared preferences under KEY_SP_REGION and falls back to
     * DEFAULT_REGION.
     */
    private static String getRegion() {
        return SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(KEY_SP_REGION, DEFAULT_REGION);
    }

    /**
     * Receives download progress, completion and failure. downloadError may get a null exception
     * when download rejected its input, and downloadComplete may arrive with no transfer for a
     * file already stored.
     */
    public interface AwsDownloadListener {
        void downloadProgress(AwsResItemModel mAwsResItemModel, String fileId, long bytesCurrent, long bytesTotal);

        void downloadComplete(AwsResItemModel mAwsResItemModel, String fileId);

        void downloadError(AwsResItemModel mAwsResItemModel, String fileId, Exception e);

    }
}
