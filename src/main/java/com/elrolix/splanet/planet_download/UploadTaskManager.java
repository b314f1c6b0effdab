/*
 * Keeps a first-in, first-out queue of upload events and starts them on UploadService one at a
 * time through uploadNext, which takes the head only while isUploading is clear. The manager
 * passes itself to the service as the listener. Each completion or error therefore clears the flag
 * and starts the next event, after the callback has gone to the optional outer listener.
 * mUploadIdMap ties each started event's fileId to the int that upload returned, and cancelUpload
 * later hands that int to stopUpload. Subscribers are kept apart in an UploadObserver and take no
 * part in the queue.
 */
package com.elrolix.splanet.planet_download;

import android.text.TextUtils;

import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.Singleton;
import com.elrolix.splanet.planet_event.UploadFileEvent;
import com.elrolix.splanet.planet_event.UploadStateEvent;
import com.elrolix.splanet.planet_model.AwsUploadModel;
import com.elrolix.splanet.services.EventBusService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Queues upload events and hands them to UploadService one at a time, listening to its callbacks
 * itself so that each completion or error can pull the next queued event and pass the callback
 * on to mAswUploadListener.
 */
public class UploadTaskManager implements UploadService.AwsUploadListener {

    public static final String TAG = "UploadTaskManager";

    private static Singleton<UploadTaskManager> instance = new Singleton<UploadTaskManager>() {
        @Override
        protected UploadTaskManager create() {
            return new UploadTaskManager();
        }
    };

    private UploadService mUploadManager;
    private UploadObserver mUploadObserver;
    private boolean isUploading;
    private LinkedList<UploadFileEvent> mUploadQueue;
    private Map<String, Integer> mUploadIdMap;
    private UploadService.AwsUploadListener mAswUploadListener;
    private int mUploadTotal = 0;
    private int mUploadComplete = 0;

    private UploadTaskManager() {
        isUploading = false;
        mUploadManager = new UploadService();
        mUploadObserver = new UploadObserver();
        mUploadQueue = new LinkedList<>();
        mUploadIdMap = new HashMap<>();
    }

    public static UploadTaskManager getInstance() {
        return instance.get();
    }


    /**
     * Appends at the tail and then tries to start. If a transfer is already running, the event
     * waits until a callback frees the flag.
     */
    public void addUploadTask(UploadFileEvent fileUploadModel) {
        mUploadQueue.add(fileUploadModel);
        mUploadTotal++;
        uploadNext();
    }

    private void uploadNext() {
        // The flag stays set while a transfer runs, until its completion or error, or a cancel or
        // pause, clears it, so queued events wait their turn.
        if (isUploading) return;
        isUploading = true;
        UploadFileEvent uploadFileModel = mUploadQueue.poll();
        if (uploadFileModel != null) {
            int state = addUploadTask(uploadFileModel, this);
            // The int is stored even when it is -1. cancelUpload later looks entries up by this
            // key.
            mUploadIdMap.put(uploadFileModel.fileId, state);
            // -1 started no transfer, so no callback would clear the flag.
            isUploading = state != -1;
        } else {
            isUploading = false;
        }
    }

    /**
     * Writes into the same map that cancelUpload reads, so an id recorded here can be stopped
     * through cancelUpload.
     */
    public void putUploadId(String uploadId, int state) {
        mUploadIdMap.put(uploadId, state);
    }

    /**
     * Starts a transfer at once and returns the service's int. It skips both the queue and the
     * isUploading flag, and the given listener receives that transfer's callbacks.
     */
    public int addUploadTask(UploadFileEvent fileUploadModel, UploadService.AwsUploadListener listener) {
        return mUploadManager.upload(fileUploadModel.awsUploadModel, fileUploadModel.srcFilePath, fileUploadModel.fileId, listener);
    }

    public void addUploadSubscriber(UploadSubscriber subscriber) {
        mUploadObserver.registerObserver(subscriber);
    }

    public void unRegisterUploadSubscriber(UploadSubscriber subscriber) {
        mUploadObserver.unregisterObserver(subscriber);
    }

    /**
     * Differs from pauseAllUpload only in the state code it posts. Both stop the service, drop
     * every queued event and leave mUploadIdMap entries in place.
     */
    public void cancelAllUpload() {
        UploadStateEvent uploadStateEvent = new UploadStateEvent(null, 5);
        EventBusService.getInstance().postEvent(uploadStateEvent);
        mUploadManager.stopUpload(Common.getInstance().getApplication());
        mUploadQueue.clear();
        isUploading = false;
    }

    public void pauseAllUpload() {
        UploadStateEvent uploadStateEvent = new UploadStateEvent(null, 6);
        EventBusService.getInstance().postEvent(uploadStateEvent);
        mUploadManager.stopUpload(Common.getInstance().getApplication());
        mUploadQueue.clear();
        isUploading = false;
    }

    /**
     * An id found in the map stops that running transfer. Otherwise the first queued event whose
     * mResourceId matches is removed; TextUtils.equals treats two nulls as equal. An id found in
     * neither place changes nothing.
     */
    public void cancelUpload(String transferId) {
        Integer transferState = mUploadIdMap.get(transferId);
        if (transferState == null) {
            UploadFileEvent removeFileModel = null;
            for (UploadFileEvent fileUploadModel : mUploadQueue) {
                if (TextUtils.equals(fileUploadModel.awsUploadModel.mResourceId, transferId)) {
                    removeFileModel = fileUploadModel;
                    break;
                }
            }
            if (removeFileModel != null) {
                mUploadQueue.remove(removeFileModel);
            }
        } else {
            mUploadManager.stopUpload(Common.getInstance().getApplication(), transferState);
            // A cancelled transfer reports nothing, so the next queued event is started here.
            isUploading = false;
            uploadNext();
        }
    }

    /**
     * May be null, since each callback checks before forwarding.
     */
    public void setmAswUploadListener(UploadService.AwsUploadListener mAswUploadListener) {
        this.mAswUploadListener = mAswUploadListener;
    }

    @Override
    public void uploadComplete(AwsUploadModel awsUploadModel, String uploadId) {
        mUploadComplete++;
        if (mAswUploadListener != null) {
            mAswUploadListener.uploadComplete(awsUploadModel, uploadId);
        }
        // The flag is cleared only after forwarding. A task added from inside the outer callback
        // is therefore just queued, and uploadNext then starts it.
        isUploading = false;
        uploadNext();
    }

    @Override
    public void uploadError(AwsUploadModel awsUploadModel, String uploadId, Exception e) {
        // Errors count in mUploadComplete just as successes do, so it tallies finished transfers,
        // not successful ones.
        mUploadComplete++;
        if (mAswUploadListener != null) {
            mAswUploadListener.uploadError(awsUploadModel, uploadId, e);
        }
        isUploading = false;
        uploadNext();
    }

    @Override
    public void uploadProgress(AwsUploadModel awsUploadModel, String uploadId, long bytesCurrent, long bytesTotal) {
        if (mAswUploadListener != null) {
            mAswUploadListener.uploadProgress(awsUploadModel, uploadId, bytesCurrent, bytesTotal);
        }
        // Progress reports also call uploadNext, which returns at once while a transfer runs.
        uploadNext();
    }
}
