/*
 * Runs as a bound, sticky Android service that drives offline downloads of files. Sticky
 * OutlineFileEvent and OutlineFileDirEvent requests record each new file id in the database. Each
 * id is then either sent to PlanetServiceView for its download info or, while there is no network,
 * parked until a network-change event resumes it. The download-info observer hands each file to
 * OutlineTaskManager, whose progress, error and completion callbacks update the grouped
 * DownloadBean list. A completed file then fetches encryption resource data, whose result stores
 * key material in the database and marks the item finished, and most list changes post a
 * TransportEvent for the transfer screen.
 */
package com.elrolix.splanet.planet_service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_db.DbTransportOutlineInfo;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.OutlineTaskManager;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadBean;
import com.elrolix.splanet.planet_event.DownloadBeanData;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.NetWorkStateChangeEvent;
import com.elrolix.splanet.planet_event.OutlineFileDirEvent;
import com.elrolix.splanet.planet_event.OutlineFileEvent;
import com.elrolix.splanet.planet_event.OutlineStateEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.TransportEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.LogoutEvent;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.NetworkStatusUtils;
import com.elrolix.splanet.planet_utils.UserActionUtil;
import com.elrolix.splanet.services.EventBusService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 离线下载数据服务，将离线下载的数据放入一个集合中，按集合里的文件顺序下载
 */
public class PlanetOutlineService extends LifecycleService implements DownloadService.AwsDownloadListener {
    public static final String TAG = "PlanetOutlineService";
    /**
     * Wrapper used for every server request; it is created in onCreate.
     */
    private PlanetServiceView mServiceView;
    /**
     * Transfer list grouped by taskId, each group holding its files. It is copy-on-write, so the
     * delete methods can remove groups while looping over it and subscribers on different threads
     * can read it.
     */
    private List<DownloadBean> downloadList;
    /**
     * Last known connectivity, refreshed in onCreate and on every network change; when both flags
     * are false, new requests are parked instead of sent.
     */
    private boolean isWifi;
    private boolean isMobileData;
    /**
     * Set when connectivity is lost, so that only the first event after reconnecting resumes the
     * paused work.
     */
    private boolean isStop = false;
    /**
     * File ids requested while offline; the network-change handler sends them once a connection
     * returns.
     */
    private List<String> waitToDownloadList = new CopyOnWriteArrayList<>();
    /**
     * File to pause on disconnect and request again on reconnect; each use checks it for null
     * first.
     */
    private String currentUploadFileId;
    /**
     * File ids requested through an offline event; downloadComplete fetches encryption resources
     * only for ids found here.
     */
    private List<String> mOutlineQueue;

    /**
     * Counts unfinished files across all groups. Finished files stay inside a group until the
     * whole group is done, so they are skipped here; for example, one group of three files with
     * one finished gives 2.
     */
    public int getTransportCount() {
        int size = 0;
        for (DownloadBean downloadBean : downloadList) {
            for (DownloadBeanData downloadBeanData : downloadBean.list) {
                if (!downloadBeanData.isFinish) {
                    ++size;
                }
            }
        }
        return size;
    }

    /**
     * Returns the live list itself; because it is copy-on-write, a caller's loop walks a snapshot
     * that later changes do not disturb.
     */
    public List<DownloadBean> getDownloadBeanList() {
        return downloadList;
    }

    /**
     * 查询列表中是否有与自己相同的任务
     */
    private boolean checkHasSameTaskInList(String fileId) {
        // Matches on fileId across every group, including finished files that still sit in an
        // unfinished group, so such a file cannot be queued again until its group is removed. Any
        // exception, such as from a null fileId, is swallowed and reported as not found.
        try {
            for (DownloadBean downloadBean : downloadList) {
                for (DownloadBeanData downloadBeanData : downloadBean.list) {
                    if (fileId.equals(downloadBeanData.fileId)) {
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
     * Sets only the group-level pause flag used for display; the running transfer is paused
     * separately through OutlineTaskManager.
     */
    private void pauseAllUploadBeanList() {
        for (DownloadBean downloadBean : downloadList) {
            downloadBean.isPause = true;
        }
    }

    private void startAllUploadBeanList() {
        for (DownloadBean downloadBean : downloadList) {
            downloadBean.isPause = false;
        }
    }

    /**
     * Adds a file to the list under taskId. A null fileId or name is ignored, and a null taskId
     * falls back to fileId, so a lone file forms its own group and no group gets a null taskId. A
     * file whose taskId already exists joins that group; duplicate fileIds are not checked here,
     * since the callers check them first.
     */
    private void addDownloadBeanList(String fileId, String name, String taskId, String taskName, long total) {
        if (fileId == null || name == null) {
            return;
        }
        if (taskId == null) {
            taskId = fileId;
        }
        DownloadBean hasSameTaskBean = checkHasSameTask(taskId);
        if (hasSameTaskBean == null) {
            DownloadBean downloadBean = new DownloadBean();
            downloadBean.action = 1;
            downloadBean.taskName = taskName;
            downloadBean.taskId = taskId;
            DownloadBeanData downloadBeanData = new DownloadBeanData();
            downloadBeanData.fileId = fileId;
            downloadBeanData.name = name;
            downloadBeanData.bytesTotal = total;
            downloadBean.list.add(downloadBeanData);
            downloadList.add(downloadBean);
        } else {
            DownloadBeanData downloadBeanData = new DownloadBeanData();
            downloadBeanData.fileId = fileId;
            downloadBeanData.name = name;
            downloadBeanData.bytesTotal = total;
            hasSameTaskBean.list.add(downloadBeanData);
        }
        Log.d(TAG, "addDownloadBeanList: EventBusService");
        // Not sticky, so only subscribers registered at this moment hear of the new entry.
        EventBusService.getInstance().postEvent(new TransportEvent());
    }

    /**
     * addDownloadBeanList creates a group only when this finds none, so each taskId stays unique
     * and at most one group can match.
     */
    private DownloadBean checkHasSameTask(String id) {
        for (DownloadBean downloadBean : downloadList) {
            if (downloadBean.taskId.equals(id)) {
                return downloadBean;
            }
        }
        return null;
    }

    /**
     * Applies a change to every item with this fileId. isError and status are always overwritten,
     * error only when non-null, and status 2 sets the speed to zero.
     */
    private void updateDownloadBeanList(String fileId, boolean isError, long current, long total, String error, int status) {
        for (DownloadBean downloadBean : downloadList) {
            for (DownloadBeanData downloadBeanData : downloadBean.list) {
                if (downloadBeanData.fileId.equals(fileId)) {
                    downloadBeanData.isError = isError;
                    downloadBeanData.status = status;
                    if (status == 2) {
                        downloadBeanData.speed = 0;
                    }
                    if (error != null) {
                        downloadBeanData.error = error;
                    }
                    // Speed and byte counts are sampled at most once per second and only when a
                    // total is given. Calls with total 0 (completion, error, retry reset)
                    // therefore leave the bytes as they were. Speed is in bytes per millisecond:
                    // with bytesCurrent 1,000,000 sampled 2,000 ms ago and current 5,000,000, the
                    // speed becomes 4,000,000 / 2,000 = 2,000.
                    if (total != 0 && (System.currentTimeMillis() - downloadBeanData.currentTime > 1000)) {
                        downloadBeanData.speed = (current - downloadBeanData.bytesCurrent) / (System.currentTimeMillis() - downloadBeanData.currentTime);
                        downloadBeanData.currentTime = System.currentTimeMillis();
                        downloadBeanData.bytesCurrent = current;
                        downloadBeanData.bytesTotal = total;
                    }
                }
            }
        }
    }

    /**
     * Removes the group with the same taskId and deletes the stored transport record of each of
     * its files, finished or not. Removing inside the loop works because the copy-on-write
     * iterator walks a snapshot.
     */
    public void deleteDownloadBeanList(DownloadBean downloadBean) {
        for (DownloadBean downloadBeanFind : downloadList) {
            if (downloadBeanFind.taskId.equals(downloadBean.taskId)) {
                downloadList.remove(downloadBeanFind);
                for (DownloadBeanData downloadBeanData : downloadBeanFind.list) {
                    DaoUtil.getInstance().deleteTransportOutlineInfo(downloadBeanData.fileId);
                }
            }
        }
        // Sticky, so a transfer screen that subscribes later still gets the latest change.
        EventBusService.getInstance().postSticky(new TransportEvent());
    }

    /**
     * Marks every item with this fileId finished and deletes its transport record. A group leaves
     * the list only once all its items are finished, so a partly finished group keeps showing its
     * done files.
     */
    public void deleteDownloadBeanList(String fileId) {
        Log.d(TAG, "deleteDownloadBeanList: ");
        for (DownloadBean downloadBeanFind : downloadList) {
            for (DownloadBeanData downloadBeanData : downloadBeanFind.list) {
                if (fileId.equals(downloadBeanData.fileId)) {
                    downloadBeanData.isFinish = true;
                    DaoUtil.getInstance().deleteTransportOutlineInfo(fileId);
                }
            }
            if (checkAllFinish(downloadBeanFind)) {
                downloadList.remove(downloadBeanFind);
            }
        }
        EventBusService.getInstance().postSticky(new TransportEvent());
    }

    /**
     * Retries every unfinished file of a group: it resets the file's error flag and status to 0,
     * then asks the server for its download info again.
     */
    public void refreshDownloadBean(DownloadBean downloadBean) {
        for (DownloadBeanData downloadBeanData : downloadBean.list) {
            if (!downloadBeanData.isFinish) {
                // 重置状态后重新请求下载
                updateDownloadBeanList(downloadBeanData.fileId, false, 0, 0, null, 0);
                mServiceView.outlineFile(downloadBeanData.fileId);
            }
        }
        EventBusService.getInstance().postEvent(new TransportEvent());
    }

    /**
     * An empty group counts as finished, so deleteDownloadBeanList(String) would drop it.
     */
    private boolean checkAllFinish(DownloadBean downloadBean) {
        for (DownloadBeanData downloadBeanData : downloadBean.list) {
            if (!downloadBeanData.isFinish) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears only the in-memory list; unlike the delete methods above, it leaves the stored
     * transport records in the database.
     */
    private void deleteAllDownloadBeanList() {
        downloadList.clear();
        EventBusService.getInstance().postEvent(new TransportEvent());
    }


    public PlanetOutlineService() {
    }

    /**
     * Binder returned from onBind; clients call getService to reach the running service instance
     * directly.
     */
    public class PlanetOutlineServiceBinder extends Binder {
        private PlanetOutlineService mService;

        public PlanetOutlineServiceBinder(PlanetOutlineService service) {
            mService = service;
        }

        public PlanetOutlineService getService() {
            return PlanetOutlineService.this;
        }
    }

    /**
     * Reads connectivity, registers as OutlineTaskManager's download listener and wires both
     * response observers before subscribing to EventBus. That order means the sticky events
     * delivered on registration find the list, queue and view already built.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        isWifi = NetworkStatusUtils.isWifiConnected();
        isMobileData = NetworkStatusUtils.isMobileData();

        // Starting offline counts as stopped, so the first connected network event resumes parked
        // work.
        if (!isWifi && !isMobileData) {
            isStop = true;
        }

        OutlineTaskManager.getInstance().setAswDownloadListener(this);

        mOutlineQueue = new ArrayList<>();
        mServiceView = new PlanetServiceView(getApplication());
        downloadList = new CopyOnWriteArrayList<>();
        // Handles a file's download info. On code "200", only the first resource is used, with the
        // response's qug copied onto it, and the file is queued as a type 5 DownloadFileEvent
        // whose directory comes from the file id and display name. Any other code marks the file's
        // entry as failed with the server message.
        mServiceView.bindOutlineFile(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> fileDownloadInfoModelResource) {
                if (fileDownloadInfoModelResource.model != null) {
                    FileDownloadInfoModel fileDownloadInfoModel = fileDownloadInfoModelResource.model;
                    if ("200".equals(fileDownloadInfoModel.code)) {
                        AwsResItemModel awsResItemModel = fileDownloadInfoModel.data.resources.get(0);
                        awsResItemModel.qug = fileDownloadInfoModel.data.qug;
                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(5, fileDownloadInfoModel.data.credentials, awsResItemModel, fileDownloadInfoModel.data.fileId, PlanetEncryptUtils.getOutlineFileDirectory(fileDownloadInfoModel.data.fileId, fileDownloadInfoModel.data.displayName), fileDownloadInfoModel.data.displayName, fileDownloadInfoModel.data.parentId, null, null, 0);
                        // 数据库中已有记录时，更新列表中该文件的总大小
                        DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(fileDownloadInfoModel.data.fileId);
                        if (dbOutlineFileInfo != null) {
                            // A failure while updating the size is caught, so the task is still
                            // queued below.
                            try {
                                updateDownloadBeanList(fileDownloadInfoModel.data.fileId, false, 0, fileDownloadInfoModel.data.resources.get(0).size, null, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        OutlineTaskManager.getInstance().addDownloadTask(downloadFileEvent);
                    } else {
                        updateDownloadBeanList(fileDownloadInfoModelResource.model.fileId, true, 0, 0, fileDownloadInfoModelResource.model.message, 0);
                    }
                }
            }
        });
        // Handles encryption data for a finished download. It derives the qug from the logged-in
        // user's id, pin and qu, and returns silently if that yields null, which leaves the item
        // unfinished. Otherwise it stores encQfs, qug and the first file's encFileId on the
        // existing record, marks the item finished and posts a sticky RefreshListEvent.
        mServiceView.bindOutlineEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> encResourceResponseModelResource) {
                if (encResourceResponseModelResource.model != null && "200".equals(encResourceResponseModelResource.model.code)) {
                    EncResourceData data = encResourceResponseModelResource.model.data;
                    if (data != null) {
                        String qug = PlanetEncryptUtils.getTargetQug(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), data);
                        if (qug == null) {
                            return;
                        }
                        DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(data.targetFileId);
                        if (dbOutlineFileInfo != null) {
                            dbOutlineFileInfo.encQfs = encResourceResponseModelResource.model.encQfs;
                            dbOutlineFileInfo.qug = qug;
                            dbOutlineFileInfo.encFileId = data.files.get(0).encFileId;
                            DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);
                        }
                        // 下载完成后，不显示在任务列表中
                        deleteDownloadBeanList(data.targetFileId);
                        EventBusService.getInstance().postSticky(new RefreshListEvent());
                    }
                }
            }
        });
        EventBusService.getInstance().register(this);
        LogUtils.d("service启动");
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, possibly calling
     * this again with a null intent, which is not read here.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    /**
     * Detaches the download listener so OutlineTaskManager stops calling back into a destroyed
     * service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusService.getInstance().unregister(this);
        OutlineTaskManager.getInstance().setAswDownloadListener(null);
        LogUtils.d("service销毁");

    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * super.onBind has to run, because LifecycleService uses it to move its lifecycle to started.
     * The LiveData observers bound in onCreate need that state before they receive values, and
     * each bind creates a new binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return new PlanetOutlineServiceBinder(this);
    }

    /**
     * Despite its name, this runs in EventBus BACKGROUND mode, off the main thread. Being sticky,
     * it also receives the last network event as soon as the service registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(NetWorkStateChangeEvent event) {
        Log.d(TAG, "onEventMainThread: 网络状态变化");
        isWifi = NetworkStatusUtils.isWifiConnected();
        isMobileData = NetworkStatusUtils.isMobileData();

        Log.d(TAG, "onEventMainThread: WIFI" + isWifi);
        Log.d(TAG, "onEventMainThread: mobileData" + isMobileData);
        // Going offline pauses the group flags and the current transfer, then sets isStop so the
        // reconnect branch will run once.
        if (!isWifi && !isMobileData) {
            if (!isWifi && !isMobileData) {
                pauseAllUploadBeanList();
                if (currentUploadFileId != null) {
                    OutlineTaskManager.getInstance().pauseAllDownload(currentUploadFileId);
                }
                isStop = true;
            }
        } else {
            // Only the first connected event after a disconnect resumes work. The current file is
            // requested again, then each parked id is sent and removed, looping over a copy so the
            // removals do not affect the loop.
            if (isStop) {
                startAllUploadBeanList();
                isStop = false;
                if (currentUploadFileId != null) {
                    mServiceView.downloadFile(currentUploadFileId);

                }
                if (waitToDownloadList.size() > 0) {
                    for (String str : new ArrayList<>(waitToDownloadList)) {
                        mServiceView.outlineFile(str);
                        waitToDownloadList.remove(str);
                    }
                }
            }
        }
    }

    /**
     * Queues every id of a folder event under the event's task id and name. The sticky event is
     * removed at once so it is handled a single time. Ids already in the list are skipped, and
     * each new one is saved as a transport record and added to mOutlineQueue before being sent or
     * parked.
     */
    @Subscribe(sticky = true)
    public void outlineDirAction(OutlineFileDirEvent event) {
        UserActionUtil.getInstance().addUserAction("offline");
        EventBusService.getInstance().removeSticky(event);
        EventBusService.getInstance().postEvent(new TransportEvent());
        for (String id : event.ids) {
            // 列表中是否已有任务，如果有不在添加
            if (checkHasSameTaskInList(id)) {
                continue;
            }
            DbTransportOutlineInfo dbDownloadFileInfo = new DbTransportOutlineInfo();
            dbDownloadFileInfo.fileId = id;
            dbDownloadFileInfo.userId = LoginManager.getInstance().getUserId();
            dbDownloadFileInfo.taskId = event.taskId;
            dbDownloadFileInfo.taskName = event.taskName;
            DaoUtil.getInstance().updateTransportOutlineInfo(dbDownloadFileInfo);
            mOutlineQueue.add(id);
            if (!isWifi && !isMobileData) {
                waitToDownloadList.add(id);
            } else {
                mServiceView.outlineFile(id);
            }
            // A file shows in the transfer list only if its outline record already exists in the
            // database; otherwise it is still requested but not shown.
            DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(id);
            if (dbOutlineFileInfo != null) {
                Log.d(TAG, "outlineDirAction: " + event.taskId);
                Log.d(TAG, "outlineDirAction: " + event.taskName);
                addDownloadBeanList(dbOutlineFileInfo.fileId, dbOutlineFileInfo.displayName, event.taskId, event.taskName, 0);
            }
        }
    }

    /**
     * Single-file form of outlineDirAction: the file id serves as task id and the display name as
     * task name, so the file forms its own group. An empty or null fileId is ignored, but only
     * after the TransportEvent has been posted.
     */
    @Subscribe(sticky = true)
    public void outlineAction(OutlineFileEvent event) {
        UserActionUtil.getInstance().addUserAction("offline");
        EventBusService.getInstance().removeSticky(event);
        EventBusService.getInstance().postEvent(new TransportEvent());
        if (!TextUtils.isEmpty(event.fileId)) {
            // 列表中是否已有任务，如果有不在添加
            if (checkHasSameTaskInList(event.fileId)) {
                return;
            }
            DbTransportOutlineInfo dbDownloadFileInfo = new DbTransportOutlineInfo();
            dbDownloadFileInfo.fileId = event.fileId;
            dbDownloadFileInfo.userId = LoginManager.getInstance().getUserId();
            DaoUtil.getInstance().updateTransportOutlineInfo(dbDownloadFileInfo);
            mOutlineQueue.add(event.fileId);
            if (!isWifi && !isMobileData) {
                waitToDownloadList.add(event.fileId);
            } else {
                mServiceView.outlineFile((event.fileId));
            }
            DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(event.fileId);
            if (dbOutlineFileInfo != null) {
                addDownloadBeanList(event.fileId, dbOutlineFileInfo.displayName, dbOutlineFileInfo.fileId, dbOutlineFileInfo.displayName, 0);
            }
        }
    }

    /**
     * Runs on the main thread: state 3 marks one file finished, state 4 clears the whole in-memory
     * list, and other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void outlineState(OutlineStateEvent event) {
        Log.d(TAG, "outlineState: ");

        if (event.state == 3) {
            deleteDownloadBeanList(event.fileId);
        } else if (event.state == 4) {
            deleteAllDownloadBeanList();
        }
    }

    /**
     * Sets status 2, which zeroes the speed, then requests encryption data only for files queued
     * by this service. The item is marked finished when that data arrives, and any stored
     * DbDownloadFileInfo with the same id is flagged as downloaded.
     */
    @Override
    public void downloadComplete(AwsResItemModel awsResItemModel, String fileId) {
        updateDownloadBeanList(fileId, false, 0, 0, null, 2);
        if (mOutlineQueue.contains(fileId)) {
            mServiceView.getOutlineEncResource(fileId, awsResItemModel.encQfs);
        }

        DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileId);
        if (dbDownloadFileInfo != null) {
            dbDownloadFileInfo.isDownload = true;
            DaoUtil.getInstance().updateDownloadFileInfo(dbDownloadFileInfo);
        }
    }

    /**
     * Marks the entry failed with status 1 and a fixed network-error message, whatever the
     * exception was.
     */
    @Override
    public void downloadError(AwsResItemModel awsResItemModel, String fileId, Exception e) {
        updateDownloadBeanList(fileId, true, 0, 0, "网络错误", 1);
    }

    /**
     * Progress reaches the list only through the once-per-second sampling in
     * updateDownloadBeanList.
     */
    @Override
    public void downloadProgress(AwsResItemModel awsResItemModel, String fileId, long currentBytes, long totalBytes) {
        updateDownloadBeanList(fileId, false, currentBytes, totalBytes, null, 1);
    }

    /**
     * Also sticky and in BACKGROUND mode; on logout it cancels all downloads held by
     * OutlineTaskManager.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(LogoutEvent event) {
        OutlineTaskManager.getInstance().cancelAllDownload();
    }
}
