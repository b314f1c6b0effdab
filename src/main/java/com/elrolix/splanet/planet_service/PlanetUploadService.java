/*
 * Runs an Android service that uploads user-chosen files (given as Uris) one at a time, through a
 * chain of server requests followed by a storage transfer. Incoming events add items to the
 * pending queue mPaths, to the UI list uploadList and to a database record. uploadFile moves the
 * queue head into the single slot mCurrentUploadModel and sends createFile. The PlanetServiceView
 * observers in onCreate then chain encryption-resource, key-update and transfer steps, and the
 * UploadTaskManager callbacks finish with an upload notice. Each success or failure clears the
 * slot and calls uploadFile again. The queue and slot are guarded by synchronized(this); the list
 * and records are updated alongside them so the UI and a later resume see the same state.
 */
package com.elrolix.splanet.planet_service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_download.UploadService;
import com.elrolix.splanet.planet_download.UploadTaskManager;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.NetWorkStateChangeEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_event.TransportEvent;
import com.elrolix.splanet.planet_event.UploadBean;
import com.elrolix.splanet.planet_event.UploadBeanData;
import com.elrolix.splanet.planet_event.UploadFileEvent;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_event.UploadStateEvent;
import com.elrolix.splanet.planet_db.DbTransportUploadInfo;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.AwsUploadModel;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDataModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.ResourceItemModel;
import com.elrolix.splanet.planet_model.UploadQueueData;
import com.elrolix.splanet.planet_model.UploadThumbResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.LogoutEvent;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.NetworkStatusUtils;
import com.elrolix.splanet.planet_utils.ThumbAwsManager;
import com.elrolix.splanet.planet_utils.UriUtil;
import com.elrolix.splanet.planet_utils.UserActionUtil;
import com.elrolix.splanet.services.EventBusService;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the transfer listener so UploadTaskManager reports completion, error and progress
 * here. onCreate registers it and onDestroy clears it, so callbacks stop once the service is
 * destroyed.
 */
public class PlanetUploadService extends LifecycleService implements UploadService.AwsUploadListener {


    public static final String TAG = "PlanetUploadService";
    /**
     * Sends the network requests. Their results come back through the observers bound in onCreate,
     * which drive each upload from step to step.
     */
    private PlanetServiceView mServiceView;
    /**
     * Items waiting to start, in FIFO order. Every read and write in this class happens inside
     * synchronized(this), because EventBus background threads, the main thread and the pool thread
     * in uploadFile all touch it.
     */
    private LinkedList<UploadQueueData> mPaths;
    /**
     * The one item in flight. While it is non-null, uploadFile starts nothing else. Observers and
     * callbacks read and clear it outside the lock, hence volatile. Each failure path sets it to
     * null so the queue can move on.
     */
    private volatile UploadQueueData mCurrentUploadModel;
    /**
     * Set only by uploadComplete and read by the uploadNotice observer, so thumbnail generation
     * runs only after a transfer really finished. That observer resets it for the next item.
     */
    private boolean mUploadSucceeded;
    /**
     * Refreshed on every network change. When both are false, all transfers are paused.
     */
    private boolean isWifi, isMobileData;
    //key 大文件Id  value 参数
    private HashMap<String, Map<String, Object>> mUploadThumbQueue;
    /**
     * Uploads thumbnails apart from the main UploadTaskManager transfers, and reports to
     * mThumbUploadListener.
     */
    private ThumbAwsManager mThumbAswManager;

    /**
     * State shown in the transfer UI. Each bean that addUploadBeanList creates holds exactly one
     * UploadBeanData, which is why other methods read list.get(0). The copy-on-write list lets the
     * for-each loops below remove beans while iterating, because they walk a snapshot.
     */
    private List<UploadBean> uploadList;

    /**
     * Both outcomes remove the entry that the bindThumb observer stored under the resource id and
     * report it with "finish" 0. A second callback for the same id then finds nothing and does
     * nothing. Only success may delete the source image, and only when the item asked for it.
     */
    private ThumbAwsManager.AwsUploadListener mThumbUploadListener = new ThumbAwsManager.
            AwsUploadListener() {

        @Override
        public void uploadComplete(AwsUploadModel model) {
            Map<String, Object> map = mUploadThumbQueue.remove(model.mResourceId);
            if (map != null) {
                map.put("finish", 0);
                mServiceView.uploadThumbNotice(map);
                if (model.deleteAfterUpload) {
                    deleteSrcFile(model.srcImagePath);
                }
            }
        }

        @Override
        public void uploadError(AwsUploadModel model) {
            Map<String, Object> map = mUploadThumbQueue.remove(model.mResourceId);
            if (map != null) {
                map.put("finish", 0);
                mServiceView.uploadThumbNotice(map);
            }
        }

    };

    /**
     * 有几个文件在上传
     *
     * @return
     */
    public int getTransportCount() {
        // Counts every listed bean, including paused and failed ones that have not been removed.
        return uploadList.size();
    }

    public List<UploadBean> getUploadBeanList() {
        return uploadList;
    }

    /**
     * Compares Uri paths, so two different Uri objects for the same path count as a duplicate. Any
     * exception raised during the comparison is swallowed, and the method then returns false.
     */
    private boolean checkHasSameTask(Uri uri) {

        try {
            for (UploadBean bean : uploadList) {
                List<UploadBeanData> list = bean.list;
                for (UploadBeanData data : list) {
                    Uri taskUri = data.uri;
                    if (uri.getPath().equals(taskUri.getPath())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Looks up the name and size through UriUtil when the entry is created. If that throws, no
     * bean is added, yet the sticky TransportEvent is still posted so the UI refreshes either way.
     */
    private void addUploadBeanList(Uri uri, UploadQueueData data) {
        try {
            UploadBean bean = new UploadBean();
            bean.action = 0;
            UploadBeanData uploadBeanData = new UploadBeanData();
            uploadBeanData.uri = uri;
            uploadBeanData.data = data;
            uploadBeanData.name = UriUtil.getName(getApplicationContext(), uri);
            uploadBeanData.bytesTotal = UriUtil.getSize(getApplicationContext(), uri);
            bean.list.add(uploadBeanData);
            uploadList.add(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventBusService.getInstance().postSticky(new TransportEvent());

    }

    /**
     * Sets only the UI flag on every bean; it does not touch any running transfer or the queue.
     */
    private void pauseAllUploadBeanList() {
        for (UploadBean bean : uploadList) {
            bean.isPause = true;
        }
    }

    /**
     * Which of uri and fileId is non-null picks the mode. A uri alone sets status and error before
     * a fileId exists. A fileId alone also records progress for a running transfer. Both together
     * only link the fileId to the entry.
     */
    private void updateUploadBeanList(String fileId, Uri uri, boolean isError,
                                      long bytesCurrent, long bytesTotal, String message, int status) {

        if (uri != null && fileId == null) {
            for (UploadBean bean : uploadList) {
                UploadBeanData data = bean.list.get(0);
                // Matches with ==, so only the very Uri instance stored in the entry matches,
                // unlike the path comparison in checkHasSameTask.
                if (uri == data.uri) {
                    data.status = status;
                    data.isError = isError;
                    if (message != null) {
                        data.error = message;
                    }
                }
            }
        } else if (uri == null && fileId != null) {
            for (UploadBean bean : uploadList) {
                UploadBeanData data = bean.list.get(0);
                if (data.fileId != null && data.fileId.equals(fileId)) {
                    data.status = status;
                    data.isError = isError;
                    if (message != null) {
                        data.error = message;
                    }
                    // Progress is stored at most once per second and only for non-zero byte
                    // counts. Updates in between are dropped, so bytesCurrent may lag the real
                    // transfer.
                    if (bytesCurrent != 0
                            && bytesTotal != 0
                            && System.currentTimeMillis() - data.currentTime > 1000) {
                        // Yields bytes per millisecond with integer division. For example, going
                        // from 1,000,000 to 3,000,000 bytes over 2,000 ms gives a speed of 1,000.
                        data.speed = (bytesCurrent - data.bytesCurrent)
                                / (System.currentTimeMillis() - data.currentTime);
                        data.bytesCurrent = bytesCurrent;
                        data.bytesTotal = bytesTotal;

                        data.currentTime = System.currentTimeMillis();
                    }
                }
            }
        } else if (uri != null && fileId != null) {
            for (UploadBean bean : uploadList) {
                UploadBeanData data = bean.list.get(0);
                if (uri == data.uri) {
                    data.fileId = fileId;
                }
            }
        }
    }

    /**
     * If fileId is null, the item has not reached the transfer yet, so it is just dropped from the
     * queue. Otherwise UploadTaskManager cancels its transfer. Either way the slot is freed if
     * this was the current item.
     */
    public void cancelUploadTask(String fileId, Uri uri) {

        for (UploadBean bean : uploadList) {
            UploadBeanData data = bean.list.get(0);
            if (uri == data.uri) {
                uploadList.remove(bean);
                synchronized (this) {
                    if (fileId == null) {
                        Iterator<UploadQueueData> iterator = mPaths.iterator();
                        while (iterator.hasNext()) {
                            UploadQueueData next = iterator.next();
                            if (uri == next.uri) {
                                iterator.remove();
                            }
                        }
                        if (mCurrentUploadModel != null && uri == mCurrentUploadModel.uri) {
                            mCurrentUploadModel = null;
                        }
                    } else {
                        if (mCurrentUploadModel != null && uri == mCurrentUploadModel.uri) {
                            mCurrentUploadModel = null;
                        }
                        UploadTaskManager.getInstance().cancelUpload(fileId);
                    }
                }
                // Starts the next queued item now that the slot may be empty. If another item
                // still holds the slot, it does nothing.
                uploadFile();
                // The persisted transfer record is keyed by the uri string.
                DaoUtil.getInstance().deleteTransportUploadInfo(data.uri.toString());
            }
        }

        EventBusService.getInstance().postSticky(new TransportEvent());
    }

    /**
     * Removes only the UI entry and its record. The queue, the slot and any running transfer are
     * left as they are.
     */
    public void deleteUploadBeanList(Uri uri){
        for (UploadBean bean : uploadList) {
            UploadBeanData data = bean.list.get(0);
            if (uri == data.uri) {
                uploadList.remove(bean);
                DaoUtil.getInstance().deleteTransportUploadInfo(data.uri.toString());
            }
        }

        EventBusService.getInstance().postSticky(new TransportEvent());
    }

    /**
     * Called from uploadComplete. fileId must be non-null, since equals is called on it.
     */
    private void doneUploadBeanList(String fileId) {

        for (UploadBean bean : uploadList) {
            UploadBeanData data = bean.list.get(0);
            if (fileId.equals(data.fileId)) {
                // The record goes first, so a resume that no longer finds the file in the list
                // finds no record of it either.
                DaoUtil.getInstance().deleteTransportUploadInfo(data.uri.toString());
                uploadList.remove(bean);
            }
        }

        EventBusService.getInstance().postSticky(new TransportEvent());

    }

    /**
     * Empties the UI list and every persisted record together, so a later resume has nothing to
     * restore.
     */
    private void deleteAllUploadBeanList() {
        uploadList.clear();
        DaoUtil.getInstance().deleteAllTransportUploadInfo();
        EventBusService.getInstance().postSticky(new TransportEvent());
    }

    /**
     * Restarts one listed entry, for example after an error. If another item is in flight, the
     * entry's queue item is appended to mPaths with status 0, and continue skips starting it.
     * Otherwise it takes the slot, gets status 1 and goes straight to createFile.
     */
    public void refreshUploadBean(Uri uri) {

        for (UploadBean bean : uploadList) {
            UploadBeanData data = bean.list.get(0);
            if (uri == data.uri) {
                synchronized (this) {
                    if (mCurrentUploadModel != null) {
                        mPaths.add(data.data);
                        updateUploadBeanList(null, uri, false, 0, 0, null, 0);
                        continue;
                    }
                    mCurrentUploadModel = data.data;
                }
                updateUploadBeanList(null, uri, false, 0, 0, null, 1);
                // Rebuilds the create request, including encoding the file, on the caller's
                // thread, whereas uploadFile does this on the pool.
                CreateFileRequestModel model = getCreateModel(getApplicationContext(), mCurrentUploadModel.bizType,
                        mCurrentUploadModel.uri, mCurrentUploadModel.parentId, mCurrentUploadModel.gid, null);
                mCurrentUploadModel.model = model;
                mServiceView.createFile(mCurrentUploadModel.model);
            }
        }

    }

    /**
     * Creates the collections and binds all observers before registering with EventBus at the end.
     * Sticky events are delivered at registration, and their handlers need mPaths, uploadList and
     * the observers to exist.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        isWifi = NetworkStatusUtils.isWifiConnected();
        isMobileData = NetworkStatusUtils.isMobileData();

        UploadTaskManager.getInstance().setmAswUploadListener(this);

        mServiceView = new PlanetServiceView(getApplication());
        mThumbAswManager = new ThumbAwsManager();
        mThumbAswManager.setUploadAswListener(mThumbUploadListener);
        mPaths = new LinkedList<>();
        mUploadThumbQueue = new HashMap<>();
        uploadList = new CopyOnWriteArrayList<>();
        // The last step for every item. After a transfer succeeds, the server's reply to
        // uploadNotice triggers the thumbnail. uploadError also sends uploadNotice, with
        // mUploadSucceeded false, so this observer also frees the slot and starts the next item
        // after a failure.
        mServiceView.bindUploadNotice(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                //todo 完成了
                //todo 需要回调缩略图
                if (model.model != null && "200".equals(model.model.code) && mUploadSucceeded) {
                    if (mCurrentUploadModel == null) {
                        return;
                    }

                    //生成缩略图并且上传
                    String name = UriUtil.getName(getApplicationContext(), mCurrentUploadModel.uri);

                    //判断是否是图片
                    if (DirUtils.isImage(name)) {

                        // For images, the thumbnail is made from the original Uri and tied to the
                        // file id stored in resouresId and the key in qug.
                        mServiceView.getThumb(getApplicationContext(), mCurrentUploadModel.uri,
                                mCurrentUploadModel.resouresId,
                                mCurrentUploadModel.qug, mCurrentUploadModel.deleteAfterUpload);
                    } else if (DirUtils.isVideo(name)) {
                        //视频
                        String videoPath = DirUtils.getVideoFirstImage(getApplicationContext(), mCurrentUploadModel.uri);
                        if (!TextUtils.isEmpty(videoPath)) {
                            mServiceView.getThumb(videoPath, mCurrentUploadModel.resouresId,
                                    mCurrentUploadModel.qug,
                                    mCurrentUploadModel.deleteAfterUpload);
                        }
                    } else {
                        // Other file types get no thumbnail, so the list is refreshed right away.
                        EventBusService.getInstance().postSticky(new RefreshListEvent());
                    }

                }
                mCurrentUploadModel = null;
                mUploadSucceeded = false;
                uploadFile();
            }
        });

        // On a "200" reply, stores the server's file id and credentials, then asks for the file's
        // encryption resources. On any other reply, the entry is marked failed with status 2, the
        // slot is freed and the next item starts.
        mServiceView.bindCreateFile(this, new BaseObserver<Resource<FileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileInfoModel> model) {
                //创建文件成功
                //1、获取服务器最新的文件秘钥数据
                //2、写大数据
                if (model.model != null && "200".equals(model.model.code)) {
                    FileDataModel dataModel = model.model.data;
                    if (dataModel != null) {
                        if (mCurrentUploadModel != null) {
                            try {
                                AwsUploadModel uploadModel = new AwsUploadModel();
                                uploadModel.mCredentialsModel = dataModel.credentials;
                                uploadModel.mResourceId = dataModel.fileId;
                                //用户于请求更新文件秘钥
                                uploadModel.updateContentResourceId = dataModel.resources.get(0).resourceId;
                                // The file id is kept on the queue item because the thumbnail and
                                // notice steps look it up there.
                                mCurrentUploadModel.resouresId = dataModel.fileId;
                                List<AwsResItemModel> resources = dataModel.resources;
                                if (!CollectionUtils.isEmpty(resources)) {
                                    uploadModel.mAwsResItemModel = resources.get(0);
                                }
                                mCurrentUploadModel.awsUploadModel = uploadModel;

                                // Passing both the fileId and the uri only links the id to the
                                // list entry, so that later progress and error callbacks, which
                                // carry only the fileId, can find it.
                                updateUploadBeanList(dataModel.fileId, mCurrentUploadModel.uri, false, 0, 0, null, 2);

                                //请求秘钥
                                mServiceView.getUploadEncResource(dataModel.fileId);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // The slot was cleared, by cancel, cancel-all or logout, while the
                            // request was pending, so the server is sent a "0" notice for the file
                            // it just created and no transfer starts.
                            mServiceView.uploadNotice(dataModel.fileId, "0");
                        }

                    }
                } else {
                    if (mCurrentUploadModel != null) {
                        updateUploadBeanList(null, mCurrentUploadModel.uri, true, 0, 0,
                                model.model != null ? model.model.message : null, 2);
                        mCurrentUploadModel = null;
                    }
                    uploadFile();
                }

            }
        });

        // Builds the key-update request from the returned data, the resource id saved at create
        // time and the qf of the first resource in the original create request. qug is kept
        // because the thumbnail step needs it.
        mServiceView.bindUploadEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> model) {
                //成功
                if (model.model != null && "200".equals(model.model.code)) {
                    EncResourceData data = model.model.data;
                    if (data != null && mCurrentUploadModel != null) {

                        LocalRequestV2Model localRequestV2Model = PlanetEncryptUtils
                                .createLocalRequestV2(data,
                                        mCurrentUploadModel.awsUploadModel.updateContentResourceId,
                                        mCurrentUploadModel.model.resources.get(0).qf);
                        mCurrentUploadModel.qug = localRequestV2Model.qug;

                        //更新服务器秘钥
                        mServiceView.localResV2(localRequestV2Model);
                    }
                } else {
                    if (mCurrentUploadModel != null) {
                        updateUploadBeanList(null, mCurrentUploadModel.uri, true, 0, 0,
                                model.model != null ? model.model.message : null, 2);
                        mCurrentUploadModel = null;
                    }
                    uploadFile();
                }
            }
        });

        // After the keys are updated, the entry moves to status 3 and the actual transfer is
        // handed to UploadTaskManager. Its outcome comes back through uploadComplete, uploadError
        // and uploadProgress.
        mServiceView.bindLocalResV2Data(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(Resource<LocalResModel> localResV2Model) {
                //成功
                if (localResV2Model.model != null && "200".equals(localResV2Model.model.code)) {
                    ResourceItemModel resourceModel = localResV2Model.model.data;
                    if (resourceModel != null) {
                        if (mCurrentUploadModel != null) {
                            updateUploadBeanList(resourceModel.fileId, mCurrentUploadModel.uri, false,
                                    0, 0,
                                    null, 3);

                            String name = UriUtil.getName(getApplicationContext(), mCurrentUploadModel.uri);
                            // The storage name is the user's encoded directory, then "/", then the
                            // file's display name.
                            String encodeFileName = PlanetEncryptUtils
                                    .getEncodedDirectory(LoginManager.getInstance().getUserId()) +
                                    "/" + name;

                            //开始上传
                            UploadFileEvent uploadFileEvent = new
                                    UploadFileEvent(mCurrentUploadModel.awsUploadModel,
                                    encodeFileName);
                            uploadFileEvent.fileId = resourceModel.fileId;
                            uploadFileEvent.action = 0;

                            UploadTaskManager.getInstance().addUploadTask(uploadFileEvent);
                        } else {
                            // As in the create observer, a slot cleared while the request was
                            // pending gets a "0" notice for the file id.
                            mServiceView.uploadNotice(resourceModel.fileId, "0");
                        }

                    }

                } else {
                    if (mCurrentUploadModel != null) {
                        updateUploadBeanList(null, mCurrentUploadModel.uri, true, 0, 0,
                                localResV2Model.model != null ? localResV2Model.model.message : null, 2);
                        mCurrentUploadModel = null;
                    }
                    uploadFile();
                }
            }
        });

        // Turns the thumbnail-credential reply into an upload request. The request parameters are
        // stored under the original file id before the upload starts, so mThumbUploadListener can
        // always find and remove them.
        mServiceView.bindThumb(this, new BaseObserver<Resource<UploadThumbResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<UploadThumbResponseModel> resource) {
                UploadThumbResponseModel thumbResponseModel = resource.model;
                if (thumbResponseModel != null && TextUtils.equals(thumbResponseModel.code, "200")) {
                    if (thumbResponseModel.data != null) {
                        AwsUploadModel awsUploadModel = new AwsUploadModel();
                        awsUploadModel.mCredentialsModel = thumbResponseModel.data.credentials;
                        AwsResItemModel awsResItemModel = new AwsResItemModel();
                        awsResItemModel.key = thumbResponseModel.data.path;
                        awsResItemModel.bucketName = thumbResponseModel.data.bucket;
                        awsUploadModel.mAwsResItemModel = awsResItemModel;
                        awsUploadModel.mResourceId = thumbResponseModel.data.originId;
                        awsUploadModel.srcImagePath = thumbResponseModel.srcImagePath;
                        awsUploadModel.deleteAfterUpload = thumbResponseModel.deleteAfterUpload;
                        mUploadThumbQueue.put(thumbResponseModel.data.originId,
                                thumbResponseModel.uploadThumbRequestModel);
                        //缩略图上传
                        mThumbAswManager.upload(PlanetUploadService.this,
                                awsUploadModel, thumbResponseModel.encodeThumbPath);
                    }
                }
            }
        });

        // When the thumbnail notice succeeds, posts a sticky list refresh and a non-sticky
        // thumbnail event. Failures are ignored.
        mServiceView.bindUploadThumbNotice(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> resource) {
                DataStrModel model = resource.model;

                if (model != null && TextUtils.equals("200", model.code)) {
                    LogUtils.d("缩略图上传成功");

                    //todo 刷新界面Fragment
                    EventBusService.getInstance().postSticky(new RefreshListEvent());
                    //发布界面一个图片有了缩略图的事件
                    RefreshThumbEvent refreshThumbEvent = new RefreshThumbEvent();
                    EventBusService.getInstance().postEvent(refreshThumbEvent);
                }
            }
        });

        EventBusService.getInstance().register(this);

    }

    /**
     * START_STICKY asks the system to re-create the service if it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }


    /**
     * Unregisters and detaches the transfer listener, so no events or callbacks reach the
     * destroyed instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusService.getInstance().unregister(this);
        UploadTaskManager.getInstance().setmAswUploadListener(null);
        LogUtils.d("service销毁");
    }


    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * LifecycleService.onBind dispatches the lifecycle start event, so the super call must stay.
     * Every bind gets a new binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return new PlanetUploadServiceBinder(this);
    }

    /**
     * 获取文件传输服务
     */
    public class PlanetUploadServiceBinder extends Binder {

        private PlanetUploadService mService;

        public PlanetUploadServiceBinder(PlanetUploadService service) {
            mService = service;
        }

        /**
         * Returns the enclosing service instance, through which bound clients call the public list
         * and cancel methods.
         */
        public PlanetUploadService getService() {
            return PlanetUploadService.this;
        }
    }

    /**
     * Runs on an EventBus background thread despite its name. Because it is sticky, an event
     * posted before registration is still handled. removeSticky stops the same event from being
     * delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(UploadFilesEvent uploadFilesEvent) {
        Log.d(TAG, "onEventMainThread: ");

        if (uploadFilesEvent == null) {
            return;
        }

        UserActionUtil.getInstance().addUserAction("upload");

        // The event's Uri list is copied before iterating, and a TransportEvent is posted even if
        // the list turns out to be empty.
        EventBusService.getInstance().removeSticky(uploadFilesEvent);

        //上传队列 通知界面显示正在上传中
        EventBusService.getInstance().postEvent(new TransportEvent());

        String parentId = uploadFilesEvent.parentId;
        List<Uri> uriList = new CopyOnWriteArrayList<>();
        uriList.addAll(uploadFilesEvent.uriList);

        if (CollectionUtils.isEmpty(uriList)) {
            return;
        }

        boolean isSame = false;
        for (Uri uri : uriList) {
            if (uri != null) {
                // A Uri whose path is already in uploadList is skipped, so the same file is not
                // queued twice. A resumed Uri whose record is gone (its upload ended after the
                // records were read) is skipped too.
                isSame = checkHasSameTask(uri) || "resume".equals(uploadFilesEvent.extra)
                        && DaoUtil.getInstance().queryTransportUploadInfo(uri.toString()) == null;
                if (!isSame) {
                    Log.d(TAG, "onEventMainThread: " + uri.toString());
                    UploadQueueData uploadQueueData = new UploadQueueData();
                    uploadQueueData.deleteAfterUpload = uploadFilesEvent.deleteAfterUpload;
                    uploadQueueData.uri = uri;
                    uploadQueueData.parentId = parentId;
                    uploadQueueData.bizType = uploadFilesEvent.bizType;
                    synchronized (this) {
                        mPaths.add(uploadQueueData);
                    }
                    addUploadBeanList(uri, uploadQueueData);
                    // Stores the record under the uri string with its parent id and the current
                    // user id, so a later resume can queue the file again.
                    DaoUtil.getInstance().updateTransportUploadInfo(new DbTransportUploadInfo(uri.toString(), parentId, LoginManager.getInstance().getUserId()));
                }
            }
        }

        // Called once after the loop, not per Uri. If an upload is already in flight it does
        // nothing, and the new items wait in mPaths.
        uploadFile();
    }

    /**
     * Handles the same kind of event from the media picker library. Unlike the handler above, it
     * has no resume check: only Uris whose path is already listed are skipped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(com.zhihu.matisse.UploadFilesEvent uploadFilesEvent) {
        if (uploadFilesEvent == null) {
            return;
        }

        UserActionUtil.getInstance().addUserAction("upload");

        EventBusService.getInstance().removeSticky(uploadFilesEvent);

        //上传队列 通知界面显示正在上传中
        EventBusService.getInstance().postEvent(new TransportEvent());

        String parentId = uploadFilesEvent.parentId;
        List<Uri> uriList = new CopyOnWriteArrayList<>();
        uriList.addAll(uploadFilesEvent.uriList);

        if (CollectionUtils.isEmpty(uriList)) {
            return;
        }

        boolean isSame = false;
        for (Uri uri : uriList) {
            if (uri != null) {
                isSame = checkHasSameTask(uri);

                if (!isSame) {
                    UploadQueueData uploadQueueData = new UploadQueueData();
                    uploadQueueData.deleteAfterUpload = uploadFilesEvent.deleteAfterUpload;
                    uploadQueueData.uri = uri;
                    uploadQueueData.parentId = parentId;
                    uploadQueueData.bizType = uploadFilesEvent.bizType;
                    synchronized (this) {
                        mPaths.add(uploadQueueData);
                    }
                    addUploadBeanList(uri, uploadQueueData);
                    DaoUtil.getInstance().updateTransportUploadInfo(new DbTransportUploadInfo(uri.toString(), parentId, LoginManager.getInstance().getUserId()));
                }


            }
        }

        uploadFile();
    }

    /**
     * When neither Wi-Fi nor mobile data is connected and something is listed, all transfers are
     * paused. uploadFile is still called, which only starts an item if the slot is empty.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(NetWorkStateChangeEvent event) {
        isWifi = NetworkStatusUtils.isWifiConnected();
        isMobileData = NetworkStatusUtils.isMobileData();
        if (!isWifi && !isMobileData) {

            //暂停上传
            if (uploadList.size() > 0) {
                UploadTaskManager.getInstance().pauseAllUpload();
            }

        }

        uploadFile();
    }

    /**
     * Runs on the thread pool. Under the lock, it checks that the slot is free and the queue head
     * exists, then moves the head into the slot, so two calls racing here cannot start two items.
     */
    private void uploadFile() {
        ThreadManager.runOnPool(() -> {
            UploadQueueData uploadQueueData;
            synchronized (PlanetUploadService.this) {
                if (mCurrentUploadModel != null) {
                    return;
                }

                if (mPaths.size() == 0 || mPaths.get(0) == null) {
                    return;
                }
                uploadQueueData = mPaths.poll();
                mCurrentUploadModel = uploadQueueData;
            }

            String parentId = uploadQueueData.parentId;
            updateUploadBeanList(null, uploadQueueData.uri, false, 0
                    , 0, null, 1);
            CreateFileRequestModel model = getCreateModel(getApplicationContext(),
                    uploadQueueData.bizType,
                    uploadQueueData.uri, parentId,
                    uploadQueueData.gid, null);
            // The slot may have been cleared or replaced, by cancel, cancel-all or logout, while
            // the request was being built. In that case the request is dropped and createFile is
            // not sent.
            if (mCurrentUploadModel == uploadQueueData) {
                uploadQueueData.model = model;
                mServiceView.createFile(uploadQueueData.model);
            }
        });

    }

    /**
     * The overload for a plain file path. The display name is the last path segment, and encoding
     * reads from the path instead of a Uri.
     */
    private CreateFileRequestModel getCreateModel(String bizType,
                                                  String path, String parentId,
                                                  String gid,
                                                  String thumbParam) {
        File file = new File(path);
        CreateFileRequestModel model = new CreateFileRequestModel();
        model.isDir = 0;
        model.bizType = bizType;
        model.displayName = file.getName();
        model.parentId = parentId;

        // Every request asks for encryption resources, which the create observer relies on when it
        // reads dataModel.resources.
        model.needEncRes = true;
        model.resources = PlanetEncryptUtils.encodeFile(path, gid,
                LoginManager.getInstance().getUserId(),
                LoginManager.getInstance().getPin(),
                LoginManager.getInstance().getQu(), thumbParam);

        return model;
    }

    /**
     * The Uri overload used by every upload path here. It resolves the display name through
     * UriUtil and encodes the content behind the Uri with the logged-in user's id, pin and qu
     * values.
     */
    private CreateFileRequestModel getCreateModel(Context context, String bizType, Uri uri,
                                                  String parentId, String gid,
                                                  String thumbParam) {

        CreateFileRequestModel model = new CreateFileRequestModel();
        model.isDir = 0;

        model.bizType = bizType;
        model.displayName = UriUtil.getName(getApplicationContext(), uri);
        model.parentId = parentId;

        model.needEncRes = true;
        model.resources = PlanetEncryptUtils.encodeFile(context, uri, gid,
                LoginManager.getInstance().getUserId(),
                LoginManager.getInstance().getPin(),
                LoginManager.getInstance().getQu(), thumbParam);

        return model;
    }

    /**
     * 5 取消所有上传任务
     * 6 暂停所有上传任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadState(UploadStateEvent event) {
        if (event.action == 5) {
            synchronized (this) {
                mCurrentUploadModel = null;
                mPaths.clear();
            }

            //删除数据库
            deleteAllUploadBeanList();

        } else if (event.action == 6) {
            synchronized (this) {
                if (mCurrentUploadModel != null) {
                    mPaths.add(0, mCurrentUploadModel);
                    mCurrentUploadModel = null;

                    pauseAllUploadBeanList();
                }
            }
        }
    }

    /**
     * 删除原文件
     *
     * @param path
     */
    private void deleteSrcFile(String path) {
        FileUtils.delete(path);
    }


    /**
     * The list entry and its record are removed first. If the slot still holds an item, the flag
     * is set and notice "1" is sent; that reply, in the uploadNotice observer, makes the thumbnail
     * and advances the queue. With an empty slot, nothing advances here.
     */
    @Override
    public void uploadComplete(AwsUploadModel model, String fileId) {

        doneUploadBeanList(fileId);
        if (model != null && mCurrentUploadModel != null) {
            mCurrentUploadModel.resouresId = model.mResourceId;
            mUploadSucceeded = true;
            mServiceView.uploadNotice(model.mResourceId, "1");
        }
    }

    /**
     * Keeps the entry in uploadList, marked as failed with status 3, so it can be restarted
     * through refreshUploadBean. The "0" notice then makes the uploadNotice observer free the slot
     * and start the next item.
     */
    @Override
    public void uploadError(AwsUploadModel model, String fileId, Exception e) {
        updateUploadBeanList(fileId, null, true, 0
                , 0, "网络错误", 3);

        if (model != null) {
            mServiceView.uploadNotice(model.mResourceId, "0");
        }
    }

    /**
     * Subject to the one-second throttle in updateUploadBeanList, so most calls store nothing.
     */
    @Override
    public void uploadProgress(AwsUploadModel model, String fileId, long uploadByte, long totalByte) {
        updateUploadBeanList(fileId, null, false, uploadByte
                , totalByte, null, 3);
    }

    /**
     * Cancels all running transfers, then clears the queue, the slot, the UI list and every
     * record, so nothing from the previous account is resumed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(LogoutEvent logout) {
        //清空等待

        UploadTaskManager.getInstance().cancelAllUpload();

        synchronized (this) {
            mPaths.clear();
            mCurrentUploadModel = null;
        }

        deleteAllUploadBeanList();
    }
}
