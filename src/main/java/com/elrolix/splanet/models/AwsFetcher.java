/*
 * A Glide DataFetcher that turns an AwsUrl into a decrypted local thumbnail File. loadData asks
 * the server for download details through the injected mRequestInterface and builds an
 * AwsResItemModel from them. It starts a download with ThumbAwsManager and also queues a task with
 * DownloadTaskManagerForFile. When that task completes, the file is decrypted with group or owner
 * keys, and the decrypted path is sent to Glide's callback. mRequestInterface must be injected
 * before loadData runs; otherwise the call throws and the catch reports a load failure.
 */
package com.elrolix.splanet.models;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.elrolix.splanet.network.ServerRequestInterface;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.ThumbDownloadResponseInfo;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;
import com.elrolix.splanet.planet_utils.ThumbAwsManager;

import java.io.File;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@Deprecated
public class AwsFetcher implements DataFetcher<File> {
    /**
     * Identifies the thumbnail. Its isGroup flag later selects group or owner decryption.
     */
    private AwsUrl url;

    @Inject
    protected ServerRequestInterface mRequestInterface;

    private ThumbAwsManager mAwsManager;

    public AwsFetcher(AwsUrl url) {
        this.url = url;
        mAwsManager = new ThumbAwsManager();
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super File> callback) {
        try {
            // This server request is made on the calling thread, so loadData does not return until
            // it answers.
            Response response = mRequestInterface.downloadThumb(url.originId);
            if (response.isSuccess()) {
                // On success the result is assumed to be a ThumbDownloadResponseInfo; any other
                // type throws and ends in the catch below.
                ThumbDownloadResponseInfo mResult = (ThumbDownloadResponseInfo) response.mResult;
                AwsResItemModel awsResItemModel = new AwsResItemModel();
                // The origin id fills both resourceId and fileId further down.
                awsResItemModel.resourceId = mResult.originId;
                awsResItemModel.key = mResult.path;
                awsResItemModel.bucketName = mResult.bucket;
                awsResItemModel.macf = mResult.MACF;
                awsResItemModel.qf = mResult.QF;
                awsResItemModel.qfs = mResult.qfsg;
                awsResItemModel.fileId = mResult.originId;
                // The group lookup runs on this thread. If it yields null, reading qug throws and
                // the catch reports the failure.
                awsResItemModel.qug = ShareGroupInfoManager.getInstance().getGroupInfoForFileIdBySync(mResult.originId).qug;
                // The same credentials, model, id and decoded thumbnail directory go both to this
                // call and to the DownloadFileEvent below. Only the task listener passes a result
                // to Glide.
                mAwsManager.download(Common.getInstance().getApplication(), mResult.credentials, awsResItemModel, mResult.originId, PlanetEncryptUtils.getDecodedThumbFileDirectory(mResult.displayName));
                DownloadFileEvent downloadFileEvent = new DownloadFileEvent(0, mResult.credentials, awsResItemModel, mResult.originId, PlanetEncryptUtils.getDecodedThumbFileDirectory(mResult.displayName));
                DownloadTaskManagerForFile.getInstance().addDownloadTask(downloadFileEvent, new DownloadService.AwsDownloadListener() {
                    @Override
                    public void downloadProgress(AwsResItemModel awsResItemModel, String fileId, long current, long total) {
                    }

                    @Override
                    public void downloadComplete(AwsResItemModel model, String downloadPath) {
                        // Group thumbnails are decrypted with the model's fileId, qug and qfs;
                        // owner thumbnails use only qf.
                        if (url.isGroup) {
                            DownloadTaskManagerForFile.getInstance().decodeFileByGroup(downloadPath, model.fileId, model.qug, model.qfs, new Function2<Boolean, String[], Unit>() {
                                @Override
                                public Unit invoke(Boolean aBoolean, String[] deccodeSource) {
                                    if (aBoolean) {
                                        // On success, element 1 of the returned array is used as
                                        // the decrypted file's path; element 0 is not read.
                                        File file = new File(deccodeSource[1]);
                                        callback.onDataReady(file);
                                    } else {
                                        callback.onLoadFailed(new RuntimeException("解密失败"));
                                    }
                                    // The function returns null in Unit's place.
                                    return null;
                                }
                            });
                        } else {
                            DownloadTaskManagerForFile.getInstance().decodeFileByOwner(downloadPath, awsResItemModel.qf, new Function2<Boolean, String[], Unit>() {
                                @Override
                                public Unit invoke(Boolean aBoolean, String[] deccodeSource) {
                                    if (aBoolean) {
                                        File file = new File(deccodeSource[1]);
                                        callback.onDataReady(file);
                                    } else {
                                        callback.onLoadFailed(new RuntimeException("解密失败"));
                                    }
                                    return null;
                                }
                            });
                        }
                    }

                    @Override
                    public void downloadError(AwsResItemModel awsResItemModel, String fileId, Exception error) {
                        // The original download exception is dropped, and Glide receives a new
                        // RuntimeException.
                        callback.onLoadFailed(new RuntimeException("下载失败"));
                    }
                });
            } else {
                // A response that is not a success never starts a download and fails the load at
                // once.
                callback.onLoadFailed(new RuntimeException("下载失败"));
            }
        } catch (Exception e) {
            // Catches anything thrown while loadData itself runs, including a missing injection, a
            // wrong result type or a failed group lookup.
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public Class<File> getDataClass() {
        return File.class;
    }

    @Override
    public DataSource getDataSource() {
        // REMOTE tells Glide the data was fetched over the network.
        return DataSource.REMOTE;
    }
}
