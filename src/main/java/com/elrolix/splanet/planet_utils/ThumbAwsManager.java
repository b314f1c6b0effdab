/*
 * Uploads files to S3 and downloads encrypted thumbnails from it, using temporary session
 * credentials from the caller and the region stored in preferences. A download first claims its
 * originId in an in-memory set, so the same thumbnail is not fetched twice at once, and then
 * checks the database: a decoded record finishes at once, and a downloaded one skips straight to
 * decoding. Otherwise the file is fetched with TransferUtility, recorded in the database and
 * passed to decodeThumb, which decrypts it in the background, saves the decoded path and reports
 * through the download listener. A successful upload deletes the local source file.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_db.DbThumbDownloadInfo;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.AwsUploadModel;
import com.elrolix.splanet.planet_model.CredentialsModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashSet;

public class ThumbAwsManager {
    private AwsUploadListener mAswUploadListener;
    private AwsDownloadListener mAswDownloadListener;
    private static final String TAG = "AwsManager";
    public static final String KEY_SP_REGION = "key_sp_region";
    private static final String DEFAULT_REGION = "cn-northwest-1";
    /**
     * OriginIds of thumbnails being fetched or decoded right now; every read and write
     * synchronizes on the set itself, because transfer callbacks and background work reach it from
     * other threads.
     */
    private HashSet<String> mCurrentDownloadQueue = new HashSet<>();

    static {
        // Runs once when the class loads, before any TransferUtility is built here; the AWS
        // transfer library uses this handler to pause and resume transfers when the network is
        // lost.
        TransferNetworkLossHandler.getInstance(Common.getInstance().getApplication());
    }

    /**
     * Builds a fresh TransferUtility only to cancel every upload of that type, not only the ones
     * started by this object.
     */
    public void stopUnload(Context context){
        TransferUtility transferUtility = TransferUtility.builder().context(context).build();
        transferUtility.cancelAllWithType(TransferType.UPLOAD);
    }

    public void stopDownload(Context context){
        TransferUtility transferUtility = TransferUtility.builder().context(context).build();
        transferUtility.cancelAllWithType(TransferType.DOWNLOAD);
    }

    public void upload(Context context, final AwsUploadModel model, final String srcFilePath) {
        if (model == null || model.mCredentialsModel == null || model.mAwsResItemModel == null) {
            return;
        }
        // Connect and socket timeouts of 15 s, at most 5 connections and 2 retries on error;
        // download uses the same settings.
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15 * 1000);
        clientConfiguration.setSocketTimeout(15 * 1000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);
        final AWSSessionCredentials awsSessionCredentials = new BasicSessionCredentials(model.mCredentialsModel.accessKeyId,
                model.mCredentialsModel.secretAccessKey, model.mCredentialsModel.sessionToken);
        // The region is read through getRegion on every transfer, so a changed preference applies
        // to the next one.
        AmazonS3 s3 = AwsManager.withEndpoint(new AmazonS3Client(awsSessionCredentials, Region.getRegion(getRegion()), clientConfiguration));

        TransferUtility transferUtility = TransferUtility.builder().context(context).s3Client(s3).build();
        TransferObserver observer = transferUtility.upload(model.mAwsResItemModel.bucketName, model.mAwsResItemModel.key, new File(srcFilePath), new ObjectMetadata(), null, new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (TransferState.COMPLETED == state) {
                    // The source file is deleted before the listener hears of success, so
                    // listeners cannot expect it to still be on disk.
                    FileUtils.delete(srcFilePath);
                    Log.i(TAG, "上传文件" + srcFilePath + "成功");
                    if (mAswUploadListener != null) {
                        mAswUploadListener.uploadComplete(model);
                    }
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Percent done, for the log only: 512 of 2048 bytes gives 25.
                long progress = bytesCurrent * 100 / bytesTotal;
                Log.i(TAG, "ID:" + id + " bytesCurrent: " + bytesCurrent + " bytesTotal: " + bytesTotal + " " + progress + "%");
            }

            @Override
            public void onError(int id, Exception ex) {
                Log.i(TAG, "上传文件" + srcFilePath + "失败");
                if (mAswUploadListener != null) {
                    mAswUploadListener.uploadError(model);
                }
            }
        });
    }

    public void download(Context context, CredentialsModel credentialsModel, final AwsResItemModel model, final String originId, final String srcFilePath) {
        // The check and the insert happen in one synchronized block, so two callers with the same
        // originId cannot both pass; the second one returns without any callback.
        synchronized (mCurrentDownloadQueue) {
            if (mCurrentDownloadQueue.contains(originId)) {
                return;
            }
            mCurrentDownloadQueue.add(originId);
        }
        // Bad input still releases the claim and reports an error, and model may be null in that
        // report.
        if (credentialsModel == null || model == null || TextUtils.isEmpty(srcFilePath)) {
            removeFromQueue(originId);
            if (mAswDownloadListener != null) {
                mAswDownloadListener.downloadError(model, originId);
            }
            return;
        }
        DbThumbDownloadInfo dbThumbEntity = DaoUtil.getInstance().queryDownloadThumbById(originId);
        // A downloaded record skips the network: if it is already decoded, completion is reported
        // at once; otherwise only decryption runs, and decodeThumb releases the claim itself.
        if (dbThumbEntity != null && dbThumbEntity.getIsDownload()) {
            if (dbThumbEntity.getIsDecode()) {
                removeFromQueue(originId);
                mAswDownloadListener.downloadComplete(model, originId);
            } else {
                decodeThumb(dbThumbEntity, model.fileId, model.qug, model.qfs);
            }
            return;
        }

        final ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15 * 1000);
        clientConfiguration.setSocketTimeout(15 * 1000);
        clientConfiguration.setMaxConnections(5);
        clientConfiguration.setMaxErrorRetry(2);
        final AWSSessionCredentials awsSessionCredential = new BasicSessionCredentials(credentialsModel.accessKeyId,
                credentialsModel.secretAccessKey, credentialsModel.sessionToken);
        AmazonS3 s3 = AwsManager.withEndpoint(new AmazonS3Client(awsSessionCredential, Region.getRegion(getRegion()), clientConfiguration));
        TransferUtility transferUtility = TransferUtility.builder().context(context).s3Client(s3).build();
        TransferObserver observer = transferUtility.download(model.bucketName, model.key, new File(srcFilePath), new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED is acted on; the other states pass through here without effect.
                if (TransferState.COMPLETED == state) {
                    Log.i(TAG, "下载文件" + srcFilePath + "成功");
                    //文件下载成功，保存到数据库
                    DbThumbDownloadInfo dbThumbEntity = new DbThumbDownloadInfo(model.resourceId, true, false, model.macf, srcFilePath, "");
                    DaoUtil.getInstance().updateDownloadThumb(dbThumbEntity);
                    decodeThumb(dbThumbEntity, model.fileId, model.qug, model.qfs);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                LogUtils.d("下载进度id=" + id + ",bytesCurrent:" + bytesCurrent + ",bytesTotal:" + bytesTotal);
            }

            @Override
            public void onError(int id, Exception ex) {
                Log.i(TAG, "下载文件" + srcFilePath + "失败");
                // Releases the claim so that a later call can try this originId again.
                removeFromQueue(originId);
                if (mAswDownloadListener != null) {
                    mAswDownloadListener.downloadError(model, originId);
                }
            }
        });
    }

    /**
     * An empty qug or a null fileId reports an error at once.
     */
    public void decodeThumb(final DbThumbDownloadInfo dbThumbDownloadInfo, final String fileId, final String qug, final String qfsg) {
        // Both early checks release the claim taken in download before reporting, since no
        // background work follows them.
        if (TextUtils.isEmpty(qug)) {
            removeFromQueue(dbThumbDownloadInfo.getOriginId());
            mAswDownloadListener.downloadError(null, dbThumbDownloadInfo.getOriginId());
            return;
        }

        if (fileId == null) {
            removeFromQueue(dbThumbDownloadInfo.getOriginId());
            if (mAswDownloadListener != null) {
                mAswDownloadListener.downloadError(null, dbThumbDownloadInfo.getOriginId());
            }
            return;
        }
        // Work starts through ThreadManager; observeOn(io) moves the decryption in flatMap, and
        // both subscribe callbacks, onto the io scheduler, and qug is only the seed item, since
        // the flatMap uses the captured arguments.
        ThreadManager.runOnBackground(new Runnable() {
            @Override
            public void run() {
                Observable.just(qug).subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.io())
                        .flatMap((Function<String, Observable<String[]>>) s -> {
                            // Index 1 of the returned array is the decoded file path. A null
                            // result or an empty path is turned into an error so the error branch
                            // fires.
                            String[] decodeFilePath = PlanetEncryptUtils.decryptThumbQfFromGroup(dbThumbDownloadInfo.getLocalPath(), fileId, qug, qfsg);
                            if (decodeFilePath != null && !TextUtils.isEmpty(decodeFilePath[1])) {
                                return Observable.just(decodeFilePath);
                            } else {
                                return Observable.error(new RuntimeException("个人解密失败"));
                            }
                        })
                        .filter(decodeFilePath -> decodeFilePath != null && !TextUtils.isEmpty(decodeFilePath[1]))
                        .subscribe(decodeFilePath -> {
                            // On success the same record object is marked decoded with its path
                            // and written back, and the claim is released before completion is
                            // reported with a null model.
                            dbThumbDownloadInfo.setDecodePath(decodeFilePath[1]);
                            dbThumbDownloadInfo.setIsDecode(true);
                            DaoUtil.getInstance().updateDownloadThumb(dbThumbDownloadInfo);
                            removeFromQueue(dbThumbDownloadInfo.getOriginId());
                            if (mAswDownloadListener != null) {
                                mAswDownloadListener.downloadComplete(null, dbThumbDownloadInfo.getOriginId());
                            }
                        }, throwable -> {
                            // Any decryption error, including the one raised for a null result or
                            // an empty path, releases the claim and reports an error.
                            removeFromQueue(dbThumbDownloadInfo.getOriginId());
                            throwable.printStackTrace();
                            mAswDownloadListener.downloadError(null, dbThumbDownloadInfo.getOriginId());
                        });
            }
        });
    }

    /**
     * Locks the same set as the claim in download, so a removal and a claim never interleave.
     */
    private void removeFromQueue(String originId) {
        synchronized (mCurrentDownloadQueue) {
            mCurrentDownloadQueue.remove(originId);
        }
    }

    public static String getRegion() {
        SharePreferenceUtils sharePreferenceUtils = SharePreferenceUtils.getInstance(Common
                .getInstance().getApplicationContext());
        // Falls back to DEFAULT_REGION when nothing is stored under KEY_SP_REGION.
        return sharePreferenceUtils.getString(KEY_SP_REGION, DEFAULT_REGION);
    }

    public interface AwsUploadListener {
        void uploadComplete(AwsUploadModel model);

        void uploadError(AwsUploadModel model);
    }

    /**
     * Callbacks from the decode step pass a null model and name the thumbnail only by originId.
     */
    public interface AwsDownloadListener {
        void downloadComplete(AwsResItemModel model, String originId);

        void downloadError(AwsResItemModel resItemModel, String originId);
    }

    /**
     * Each setter replaces the single stored listener of its kind.
     */
    public void setUploadAswListener(AwsUploadListener aswListener) {
        this.mAswUploadListener = aswListener;
    }

    public void setAswDownloadListener(AwsDownloadListener awsDownloadListener) {
        this.mAswDownloadListener = awsDownloadListener;
    }
}
