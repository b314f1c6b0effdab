/*
 * Queues upload events and runs them one at a time through UploadService, with itself as the
 * transfer listener. addUploadTask appends an event and calls uploadNext, which starts the head of
 * the queue only while no transfer is running. The complete and error callbacks clear the running
 * flag and call uploadNext again, so the queue drains in order. Every callback is also forwarded
 * to the single outer listener set by setmAswUploadListener. The cancel and pause methods post a
 * BackupStateEvent, stop every upload, empty the queue and clear the flag.
 */
package com.elrolix.splanet.planet_download;

import android.text.TextUtils;
import android.util.Log;

import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.Singleton;
import com.elrolix.splanet.planet_event.BackupStateEvent;
import com.elrolix.splanet.planet_event.UploadFileEvent;
import com.elrolix.splanet.planet_model.AwsUploadModel;
import com.elrolix.splanet.services.EventBusService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class BackupTaskManager implements UploadService.AwsUploadListener {

    public static final String TAG = "BackupTaskManager";
    /**
     * create supplies the manager that getInstance returns through Singleton.get; with the
     * constructor private, this is the only way to obtain one.
     */
    private static Singleton<BackupTaskManager> instance = new Singleton<BackupTaskManager>() {
        @Override
        protected BackupTaskManager create() {
            return new BackupTaskManager();
        }
    };


    //单例
    public static BackupTaskManager getInstance() {
        return instance.get();
    }

    /***
     * 回调
     */
    private UploadService.AwsUploadListener mAswUploadListener;

    /**
     * Counts events added through addUploadTask; cancel and pause never reset it.
     */
    private int mUploadTotal = 0;
    /**
     * Counts transfers that ended, whether they completed or failed.
     */
    private int mUploadComplete = 0;
    /**
     * True from the start of a transfer in uploadNext until its completion or error; this guard
     * keeps uploads to one at a time.
     */
    private boolean isUploading = false;
    private UploadService mUploadManager = new UploadService();
    private UploadObserver mUploadObserver = new UploadObserver();
    private LinkedList<UploadFileEvent> mUploadQueue = new LinkedList<>();

    //fileId -> 上传任务 Id
    private Map<String, Integer> mUploadIdMap = new HashMap<>();

    private BackupTaskManager() {
    }


    public void addUploadTask(UploadFileEvent uploadFileEvent) {
        mUploadQueue.add(uploadFileEvent);
        mUploadTotal++;
        uploadNext();
    }


    /***
     * 上传
     */

    private void uploadNext() {
        Log.d(TAG, "uploadNext: ");
        // 单文件上传
        if (isUploading) {
            return;
        }
        // upload
        // Takes at most one event from the head per call. An empty queue starts nothing.
        UploadFileEvent uploadFileEvent = mUploadQueue.poll();
        if (uploadFileEvent != null) {
            isUploading = true;
            int uploadId = addUploadTask(uploadFileEvent, this);
            // A -1 from UploadService means the model, its credentials or its resource item was
            // null. Clearing the flag lets a later call start the next event, but this call does
            // not move on by itself.
            if (uploadId == -1) {
                isUploading = false;
            }
            Log.d(TAG, "uploadNext: " + uploadId);
            // The id is stored even when it is -1, so cancelUpload takes its running branch for
            // that fileId.
            mUploadIdMap.put(uploadFileEvent.fileId, uploadId);
        }
    }

    public void putUploadId(String fileId, int uploadId) {
        mUploadIdMap.put(fileId, uploadId);
    }


    /**
     * Starts one transfer directly, bypassing the queue and the isUploading flag, and returns the
     * transfer id or -1.
     */
    public int addUploadTask(UploadFileEvent uploadFileEvent, UploadService.AwsUploadListener listener) {
        return mUploadManager.upload(uploadFileEvent.awsUploadModel, uploadFileEvent.srcFilePath, uploadFileEvent.fileId, listener);
    }


    public void addUploadSubscriber(UploadSubscriber uploadSubscriber) {
        mUploadObserver.registerObserver(uploadSubscriber);
    }

    public void unRegisterUploadSubscriber(UploadSubscriber uploadSubscriber) {
        mUploadObserver.unregisterObserver(uploadSubscriber);
    }

    /**
     * 取消所有的上传
     */
    public void cancelAllUpload() {
        // The state codes 4, 6 and 5 are the only difference between these three methods; each
        // then stops all upload transfers, drops the queued events and clears the flag.
        BackupStateEvent uploadStateEvent = new BackupStateEvent(null, 4);
        EventBusService.getInstance().postEvent(uploadStateEvent);
        mUploadManager.stopUpload(Common.getInstance().getApplication());
        mUploadQueue.clear();
        isUploading = false;
    }

    /**
     * 暂停所有的上传
     */
    public void pauseAllUpload() {
        BackupStateEvent uploadStateEvent = new BackupStateEvent(null, 6);
        EventBusService.getInstance().postEvent(uploadStateEvent);
        mUploadManager.stopUpload(Common.getInstance().getApplication());
        mUploadQueue.clear();
        isUploading = false;
    }

    /**
     * 暂停所有的上传到wifi时
     */
    public void pauseAllUploadToWaitWifi() {
        BackupStateEvent uploadStateEvent = new BackupStateEvent(null, 5);
        EventBusService.getInstance().postEvent(uploadStateEvent);
        mUploadManager.stopUpload(Common.getInstance().getApplication());
        mUploadQueue.clear();
        isUploading = false;
    }

    /**
     * 根据文件Id删除某个正在上传的文件
     *
     * @param resourceId
     */
    public void cancelUpload(String resourceId) {
        // The same argument is matched against fileId keys in the map and against mResourceId of
        // queued events.
        Integer uploadId = mUploadIdMap.get(resourceId);
        // 如果是排队中，则删除队列
        if (uploadId == null) {
            UploadFileEvent uploadFileEvent = null;
            for (UploadFileEvent uploadFileEvent1 : mUploadQueue) {
                if (TextUtils.equals(uploadFileEvent1.awsUploadModel.mResourceId, resourceId)) {
                    uploadFileEvent = uploadFileEvent1;
                    break;
                }
            }
            if (uploadFileEvent != null) {
                mUploadQueue.remove(uploadFileEvent);
            }
        } else {
            // 正在上传的
            mUploadManager.stopUpload(Common.getInstance().getApplication(), uploadId);
            // The flag is cleared before uploadNext so the next queued event starts right after
            // the stop; the state-3 event is posted after that start.
            isUploading = false;
            uploadNext();
            BackupStateEvent uploadStateEvent = new BackupStateEvent(resourceId, 3);
            EventBusService.getInstance().postEvent(uploadStateEvent);
        }
    }


    /***
     * 回调
     * @param mAswUploadListener
     */
    public void setmAswUploadListener(UploadService.AwsUploadListener mAswUploadListener) {
        this.mAswUploadListener = mAswUploadListener;
    }

    /***
     * 回调区域
     * @param awsUploadModel
     * @param fileId
     */


    @Override
    public void uploadComplete(AwsUploadModel awsUploadModel, String fileId) {
        // Both completion and error count toward mUploadComplete and advance the queue, so a
        // failed file is not retried here.
        mUploadComplete++;
        if (mAswUploadListener != null) {
            mAswUploadListener.uploadComplete(awsUploadModel, fileId);
        }
        isUploading = false;
        uploadNext();
    }

    @Override
    public void uploadError(AwsUploadModel awsUploadModel, String fileId, Exception e) {
        mUploadComplete++;
        if (mAswUploadListener != null) {
            mAswUploadListener.uploadError(awsUploadModel, fileId, e);
        }
        isUploading = false;
        uploadNext();
    }

    @Override
    public void uploadProgress(AwsUploadModel awsUploadModel, String fileId, long bytesCurrent, long bytesTotal) {
        if (mAswUploadListener != null) {
            mAswUploadListener.uploadProgress(awsUploadModel, fileId, bytesCurrent, bytesTotal);
        }
        // Progress ticks also call uploadNext, which returns at once while a transfer is running.
        uploadNext();
    }
}
