/*
 * Runs in the background and drives two download pipelines plus share-link opening, all fed by
 * EventBus events and by responses from PlanetServiceView observers bound in onCreate. A file
 * download with action 3 or 4 is queued for saving, tracked as a DownloadBean, and has its info
 * fetched; the info goes to DownloadTaskManager, whose progress, completion and error callbacks
 * update the bean. After completion comes an enc-resource request, then a decode request, and the
 * decode response saves the file and drops the bean. Thumbnails pass through a waiting queue and
 * at most five in-flight requests, each going enc resource, thumb info, ThumbAwsManager download.
 * Share links wait for a pin, then fetch info, show a dialog and open the detail screen. Network
 * changes pause or resume the tracked downloads.
 */
package com.elrolix.splanet.planet_service;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleService;

import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbTransportDownloadInfo;
import com.elrolix.splanet.planet_dialog.ShareLinkDialog;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManager;
import com.elrolix.splanet.planet_download.OutlineTaskManager;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadBean;
import com.elrolix.splanet.planet_event.DownloadBeanData;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.DownloadFileListEvent;
import com.elrolix.splanet.planet_event.DownloadStateEvent;
import com.elrolix.splanet.planet_event.DownloadGroupThumbEvent;
import com.elrolix.splanet.planet_event.DownloadThumbEvent;
import com.elrolix.splanet.planet_event.NetWorkStateChangeEvent;
import com.elrolix.splanet.planet_event.PinSavedEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_event.ShareLinkEvent;
import com.elrolix.splanet.planet_event.TransportEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoResponse;
import com.elrolix.splanet.planet_model.ShareLinkFileInfoData;
import com.elrolix.splanet.planet_model.ShareLinkFileInfoResponse;
import com.elrolix.splanet.planet_model.ThumbDownloadResponseInfo;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.LogoutEvent;
import com.elrolix.splanet.planet_share.ShareLinkFileDetailActivity;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.NetworkStatusUtils;
import com.elrolix.splanet.planet_utils.ThumbAwsManager;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UserActionUtil;
import com.elrolix.splanet.services.EventBusService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * DownloadTaskManager gets this instance as its listener in onCreate and loses it in onDestroy, so
 * file progress, completion and errors arrive through the three overrides near the end.
 */
public class PlanetDownloadService extends LifecycleService implements DownloadService.AwsDownloadListener {
    public static final String TAG = "PlanetDownloadService";

    /**
     * Thumbnail requests waiting for a free slot, in arrival order; downloadThumb polls from the
     * head, and every access happens while holding the monitor of this service.
     */
    private LinkedList<DownloadThumbEvent> thumbDownloadQueue;
    /**
     * Thumbnail requests in flight, capped at 5 by downloadThumb; every path that ends a request
     * removes it by originId and then calls downloadThumb so the next waiting request can take the
     * slot.
     */
    private List<DownloadThumbEvent> thumbDownloadingQueue;

    private ThumbAwsManager mThumbAswManager;
    /**
     * Success posts a RefreshThumbEvent for the thumbnail; both outcomes remove the finished
     * request before calling downloadThumb, because with five in flight the cap check would
     * otherwise still count it and admit nothing.
     */
    private ThumbAwsManager.AwsDownloadListener mThumbDownloadListener = new ThumbAwsManager.AwsDownloadListener() {
        @Override
        public void downloadComplete(AwsResItemModel resourceItem, final String originId) {
            RefreshThumbEvent event = new RefreshThumbEvent(originId);
            event.originId = originId;
            EventBusService.getInstance().postEvent(event);
            removeDownloadingThumbTask(originId);
            downloadThumb();
        }

        @Override
        public void downloadError(AwsResItemModel resourceItem, String originId) {
            removeDownloadingThumbTask(originId);
            downloadThumb();
        }
    };

    /**
     * File ids from action 4 events; membership decides in downloadComplete whether the
     * enc-resource and decode steps run, and the decode response saves the file through
     * DirUtils.saveFileToPhone.
     */
    private List<String> mSaveToPhoneQueue;

    /**
     * File ids from action 3 events; after decoding, only names that DirUtils reports as image or
     * video are saved, and the id is removed from this list either way.
     */
    private List<String> mSaveToDICMQueue;
    /**
     * Sends every request of this service; each response comes back to one of the observers bound
     * in onCreate.
     */
    private PlanetServiceView mServiceView;

    //网络
    private boolean isMobileData;
    private boolean isWifi;
    /**
     * Set when both wifi and mobile data are gone and cleared on reconnect, so the resume step
     * runs once per outage rather than on every network event.
     */
    private boolean isStop = false;

    /**
     * A CopyOnWriteArrayList, so the loops here can remove beans while iterating over a snapshot;
     * getDownloadBeanList returns this live list itself.
     */
    private List<DownloadBean> downloadList;
    /**
     * Holds the last file id passed to updateDownloadBeanList; the network handler pauses or
     * restarts only this file, and deleting that file clears it.
     */
    private String currentUploadFileId;

    /**
     * A share-link event that arrived while no pin was set; the PinSavedEvent handler replays it
     * once and clears it.
     */
    private ShareLinkEvent shareLinkEvent;


    /**
     * Returned from onBind; getService hands back the running service so bound clients can read
     * the transport list.
     */
    public class PlanetDownloadServiceBinder extends Binder {
        private PlanetDownloadService mService;

        public PlanetDownloadServiceBinder(PlanetDownloadService serviceTemp) {
            this.mService = serviceTemp;
        }

        public PlanetDownloadService getService() {
            return PlanetDownloadService.this;
        }
    }

    /**
     * Counts tasks, not files; each bean created by addDownloadBeanList holds exactly one file.
     */
    public int getTransportCount() {
        return downloadList.size();
    }

    public List<DownloadBean> getDownloadBeanList() {
        return downloadList;
    }

    /**
     * Searches every file of every task; any exception is caught and treated as no match, so a
     * null fileId throws inside equals and yields false.
     */
    private boolean checkHasSameTask(String fileId) {
        try {
            for (DownloadBean downloadBean : downloadList) {
                for (DownloadBeanData downloadBeanDate : downloadBean.list) {
                    if (fileId.equals(downloadBeanDate.fileId)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //当网络状态变化切换网络时停止上传
    private void pauseAllUploadBeanList() {
        // Only the pause flags change here; the running transfer is paused separately through
        // OutlineTaskManager by the network handler.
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
     * A null fileId or fileName adds nothing and posts no event. Every caller here passes a null
     * taskId, so it becomes the fileId, which is also the key of the database row that
     * deleteDownloadBeanList(DownloadBean) deletes.
     */
    private void addDownloadBeanList(String fileId, String fileName, String taskId, long bytesTotal) {
        if (fileId != null && fileName != null) {
            if (taskId == null) {
                taskId = fileId;
            }
            DownloadBean downloadBean = new DownloadBean();
            downloadBean.action = 0;
            downloadBean.taskId = taskId;
            DownloadBeanData downloadBeanData = new DownloadBeanData();
            downloadBeanData.fileId = fileId;
            downloadBeanData.name = fileName;
            downloadBeanData.bytesTotal = bytesTotal;
            downloadBean.list.add(downloadBeanData);
            downloadList.add(downloadBean);

            // Tells listeners that the task list has changed.
            EventBusService.getInstance().postEvent(new TransportEvent());
        }
    }

    /**
     * Updates every entry with this fileId across all tasks. The error text is overwritten only
     * when non-null, so later progress calls keep the last message. Status 2 also zeroes the
     * speed.
     */
    private void updateDownloadBeanList(String fileId, boolean isError, long bytesCurrent, long bytesTotal, String error, int status) {
        currentUploadFileId = fileId;
        for (DownloadBean downloadBean : downloadList) {
            List<DownloadBeanData> downloadBeanDataList = downloadBean.list;
            for (DownloadBeanData downloadBeanData : downloadBeanDataList) {
                if (downloadBeanData.fileId.equals(fileId)) {
                    downloadBeanData.isError = isError;
                    downloadBeanData.status = status;
                    if (status == 2) {
                        downloadBeanData.speed = 0;
                    }
                    if (error != null) {
                        downloadBeanData.error = error;
                    }
                    //每秒更新一次数据
                    if (bytesTotal != 0 && System.currentTimeMillis() - downloadBeanData.currentTime > 1000) {
                        downloadBeanData.speed = (bytesCurrent - downloadBeanData.bytesCurrent) / (System.currentTimeMillis() - downloadBeanData.currentTime);
                        downloadBeanData.currentTime = System.currentTimeMillis();
                        downloadBeanData.bytesCurrent = bytesCurrent;
                        downloadBeanData.bytesTotal = bytesTotal;
                    }
                }
            }
        }
    }

    /**
     * Restarts each unfinished file: its status goes back to 0 and its download info is fetched
     * again, which leads the bindDownloadFile observer to hand a new task to DownloadTaskManager.
     * Finished entries are skipped.
     */
    public void refreshDownloadBean(DownloadBean downloadBean) {
        for (DownloadBeanData downloadBeanData : downloadBean.list) {
            if (!downloadBeanData.isFinish) {
                updateDownloadBeanList(downloadBeanData.fileId, false, 0, 0, null, 0);
                mServiceView.downloadFile(downloadBeanData.fileId);
            }
        }
        EventBusService.getInstance().postEvent(new TransportEvent());
    }

    /**
     * Matching entries are marked finished rather than removed, and a database row is deleted for
     * each match. A bean leaves the list only when checkAllFinish holds for all its entries. The
     * sticky TransportEvent lets later subscribers see the latest state.
     */
    public void deleteDownloadBeanList(String fileId) {
        if (fileId.equals(currentUploadFileId)) {
            currentUploadFileId = null;
        }
        for (DownloadBean downloadBean : downloadList) {
            for (DownloadBeanData downloadBeanData : downloadBean.list) {
                if (fileId.equals(downloadBeanData.fileId)) {
                    downloadBeanData.isFinish = true;
                    downloadBeanData.speed = 0;
                    DaoUtil.getInstance().deleteTransportDownloadInfo(fileId);
                }
            }
            if (checkAllFinish(downloadBean)) {
                downloadList.remove(downloadBean);
            }
        }
        EventBusService.getInstance().postSticky(new TransportEvent());
    }

    /**
     * Matches by taskId. Removing inside the loop works because the iterator walks a snapshot of
     * the CopyOnWriteArrayList.
     */
    public  void deleteDownloadBeanList(DownloadBean downloadBean){
        for (DownloadBean downloadBeanTemp : downloadList) {
            if (downloadBeanTemp.taskId.equals(downloadBean.taskId)) {
                DaoUtil.getInstance().deleteTransportDownloadInfo(downloadBeanTemp.taskId);
                downloadList.remove(downloadBeanTemp);
            }
        }
        EventBusService.getInstance().postSticky(new TransportEvent());
    }

    /**
     * A bean with an empty list counts as finished.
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
     * Clears only the in-memory list; database rows and the save queues stay as they are.
     */
    private void deleteAllDownloadBeanList() {
        downloadList.clear();
        EventBusService.getInstance().postEvent(new TransportEvent());
    }

    /**
     * The observers are bound before EventBus registration on purpose. Sticky events are delivered
     * during register, and their handlers need the queues and observers to be ready.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Starting network state, which the network handler recomputes on each change.
        isWifi = NetworkStatusUtils.isWifiConnected();
        isMobileData = NetworkStatusUtils.isMobileData();
        DownloadTaskManager.getInstance().setAswDownloadListener(this);
        mSaveToPhoneQueue = new ArrayList<>();
        mServiceView = new PlanetServiceView(getApplication());
        mThumbAswManager = new ThumbAwsManager();
        mThumbAswManager.setAswDownloadListener(mThumbDownloadListener);

        downloadList = new CopyOnWriteArrayList<>();
        mSaveToDICMQueue = new ArrayList<>();
        thumbDownloadQueue = new LinkedList<>();
        thumbDownloadingQueue = new CopyOnWriteArrayList<>();

        // First step after a file is requested. With code "200" and at least one resource, the
        // first resource gets the response's qug and is handed to DownloadTaskManager. Results
        // then come back through downloadProgress, downloadComplete and downloadError. A non-200
        // code shows the server message, and a null model does nothing.
        mServiceView.bindDownloadFile(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(@NonNull Resource<FileDownloadInfoModel> fileDownloadInfoReporsitory) {
                FileDownloadInfoModel fileDownloadInfoModel = fileDownloadInfoReporsitory.model;
                if (fileDownloadInfoModel != null) {
                    if ("200".equals(fileDownloadInfoModel.code)) {
                        if (fileDownloadInfoModel.data.resources != null && fileDownloadInfoModel.data.resources.size() > 0) {
                            AwsResItemModel resourceItem = fileDownloadInfoModel.data.resources.get(0);
                            resourceItem.qug = fileDownloadInfoModel.data.qug;
                            // Action 0 with null extras. The target path comes from
                            // PlanetEncryptUtils.getDownloadFileDirectory using the file id and
                            // display name.
                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(0, fileDownloadInfoModel.data.credentials, resourceItem, fileDownloadInfoModel.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(fileDownloadInfoModel.data.fileId, fileDownloadInfoModel.data.displayName), fileDownloadInfoModel.data.displayName, fileDownloadInfoModel.data.parentId, null, null, 0);
                            DownloadTaskManager.getInstance().addDownloadTask(downloadFileEvent);
                        } else {
                            ToastUtils.showHintToast("获取下载信息失败");
                        }
                    } else {
                        ToastUtils.showHintToast(fileDownloadInfoModel.message);
                    }
                }
            }
        });

        // Last step of the thumbnail chain. Missing credentials free the slot and start the next
        // request. Otherwise the response fields are copied into an AwsResItemModel, with originId
        // as both resourceId and fileId, and the result arrives in mThumbDownloadListener.
        mServiceView.bindThumbDownload(this, new BaseObserver<Resource<ThumbDownloadResponseInfo>>() {
            @Override
            protected void onChangedImpl(@NonNull Resource<ThumbDownloadResponseInfo> resource) {
                final ThumbDownloadResponseInfo thumbInfo = resource.model;
                if (thumbInfo != null) {
                    if (thumbInfo.credentials == null) {
                        removeDownloadingThumbTask(thumbInfo.originId);
                        downloadThumb();
                        return;
                    }
                    AwsResItemModel resourceItem = new AwsResItemModel();
                    resourceItem.resourceId = thumbInfo.originId;
                    resourceItem.key = thumbInfo.path;
                    resourceItem.bucketName = thumbInfo.bucket;
                    resourceItem.macf = thumbInfo.MACF;
                    resourceItem.qf = thumbInfo.QF;
                    resourceItem.qfs = thumbInfo.qfsg;
                    resourceItem.fileId = thumbInfo.originId;
                    resourceItem.qug = thumbInfo.targetQug;
                    mThumbAswManager.download(PlanetDownloadService.this, thumbInfo.credentials, resourceItem, thumbInfo.originId, PlanetEncryptUtils.getDownloadThumbFileDirectory(thumbInfo.originId, thumbInfo.displayName));
                }
            }
        });

        // Middle step of the thumbnail chain. On code "200" with data, targetQug is derived from
        // the user id, pin, qu and the response. A null targetQug abandons the request, otherwise
        // thumb info is requested for targetFileId. Missing data or a non-200 code frees the slot
        // by originId.
        mServiceView.bindDownloadEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(@NonNull Resource<EncResourceResponseModel> encResourceResponseModelResource) {
                if (encResourceResponseModelResource.model != null && "200".equals(encResourceResponseModelResource.model.code)) {
                    EncResourceData encResourceData = encResourceResponseModelResource.model.data;
                    if (encResourceData != null) {
                        String targetQug = PlanetEncryptUtils.getTargetQug(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), encResourceData);
                        if (targetQug == null) {
                            removeDownloadingThumbTask(encResourceData.targetFileId);
                            downloadThumb();
                            return;
                        }
                        mServiceView.getThumbDownloadInfo(encResourceData.targetFileId, encResourceResponseModelResource.model.displayName, targetQug);
                    } else {
                        removeDownloadingThumbTask(encResourceResponseModelResource.model.originId);
                        downloadThumb();
                    }
                } else if (encResourceResponseModelResource.model != null) {
                    removeDownloadingThumbTask(encResourceResponseModelResource.model.originId);
                    downloadThumb();
                }
            }
        });

        // Runs only for files in a save queue, after downloadComplete. The entry's status is set
        // to 3 before decoding of the first file's encFileId is requested. A null targetQug
        // returns without touching the entry.
        mServiceView.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(@NonNull Resource<EncResourceResponseModel> encResourceResponseModelResource) {
                if (encResourceResponseModelResource.model != null && "200".equals(encResourceResponseModelResource.model.code)) {
                    EncResourceData encResourceData = encResourceResponseModelResource.model.data;
                    if (encResourceData != null) {
                        String targetQug = PlanetEncryptUtils.getTargetQug(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), encResourceData);
                        if (targetQug == null) {
                            return;
                        }
                        updateDownloadBeanList(encResourceData.targetFileId, false, 0, 0, null, 3);
                        //解密
                        mServiceView.decodeFile(encResourceData.targetFileId, encResourceData.files.get(0).encFileId, encResourceData, encResourceResponseModelResource.model.encQfs);
                    }
                }
            }
        });

        // Final step of a saved download. The DICM queue is checked before the phone queue. On
        // either outcome the id leaves its queue and deleteDownloadBeanList runs, which also
        // deletes the database row. A null model changes nothing.
        mServiceView.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(@NonNull Resource<DecodeFileResponseModel> decodeFileResponseModelResource) {
                DecodeFileResponseModel decodeFileResponseModel = decodeFileResponseModelResource.model;
                if (decodeFileResponseModel != null && TextUtils.equals(decodeFileResponseModel.code, "200")) {
                    if (mSaveToDICMQueue.contains(decodeFileResponseModel.fileId)) {
                        mSaveToDICMQueue.remove(decodeFileResponseModel.fileId);
                        if (DirUtils.isImage(decodeFileResponseModel.displayName)) {
                            DirUtils.saveImageToDic(getApplicationContext(), decodeFileResponseModel.decodeFilePath, decodeFileResponseModel.displayName);
                        } else if (DirUtils.isVideo(decodeFileResponseModel.displayName)) {
                            DirUtils.saveVideoToDic(getApplicationContext(), decodeFileResponseModel.decodeFilePath, decodeFileResponseModel.displayName);
                        }
                    } else if (mSaveToPhoneQueue.contains(decodeFileResponseModel.fileId)) {
                        mSaveToPhoneQueue.remove(decodeFileResponseModel.fileId);
                        DirUtils.saveFileToPhone(decodeFileResponseModel.decodeFilePath, decodeFileResponseModel.displayName);
                    }
                } else if (decodeFileResponseModel != null) {
                    if (mSaveToPhoneQueue.contains(decodeFileResponseModel.fileId)) {
                        mSaveToPhoneQueue.remove(decodeFileResponseModel.fileId);
                    } else if (mSaveToDICMQueue.contains(decodeFileResponseModel.fileId)) {
                        mSaveToDICMQueue.remove(decodeFileResponseModel.fileId);
                    }
                    ToastUtils.showHintToast("解密失败");
                }
                if (decodeFileResponseModel != null) {
                    deleteDownloadBeanList(decodeFileResponseModel.fileId);
                }
            }
        });

        // Whatever the outcome, the current activity's task is brought to the front and its dialog
        // dismissed. On "200", grouppin is copied into the data,
        // PlanetEncryptUtils.calculateShareLinkGroupPin runs on it, and the detail activity opens
        // with the response's canDownload.
        mServiceView.bindShareLinkDownload(this, new BaseObserver<Resource<ShareLinkDownloadInfoResponse>>() {
            @Override
            protected void onChangedImpl(@NonNull Resource<ShareLinkDownloadInfoResponse> shareLinkDownloadInfoResponseResource) {
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    Activity activity = Common.getInstance().getCurrentActivity();
                    if (activity != null) {
                        am.moveTaskToFront(activity.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
                    }
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissDialog();
                    }
                }

                ShareLinkDownloadInfoResponse model = shareLinkDownloadInfoResponseResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    ShareLinkDownloadInfoData shareLinkInfoData = model.data;
                    shareLinkInfoData.groupPin = model.grouppin;
                    PlanetEncryptUtils.calculateShareLinkGroupPin(shareLinkInfoData);
                    ShareLinkFileDetailActivity.startActivity(Common.getInstance().getCurrentActivity(), shareLinkInfoData, true, model.canDownload);
                } else if (model != null) {
                    ToastUtils.showHintToast(model.message);
                }

            }
        });

        // Second step of opening a share link, after processShareLink. On "200" with a non-null
        // enGroupPin, the group pin is decrypted with the encFileId and the dialog is shown.
        // Download is offered only when allowDownload is 1 and burnAfterFire is 0; allowDownload 1
        // with burnAfterFire 1 gives false.
        mServiceView.bindShareLinkInfo(this, new BaseObserver<Resource<ShareLinkFileInfoResponse>>() {
            @Override
            protected void onChangedImpl(@NonNull Resource<ShareLinkFileInfoResponse> shareLinkFileInfoResponseResource) {
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    Activity activity = Common.getInstance().getCurrentActivity();
                    if (activity != null) {
                        am.moveTaskToFront(activity.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
                    }
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissDialog();
                    }
                }

                ShareLinkFileInfoResponse model = shareLinkFileInfoResponseResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    Activity activity = Common.getInstance().getCurrentActivity();
                    String encFileId = model.data.encFileId;
                    if (model.enGroupPin == null) {
                        return;
                    }
                    String groupPin = ShareGroupInfoManager.getInstance().deGroupPin(model.enGroupPin, encFileId);
                    showShareLinkDialog(activity, model.data, groupPin, model.data.allowDownload == 1 && model.data.burnAfterFire == 0);
                } else if (model != null) {
                    ToastUtils.showHintToast(model.message);
                }
            }
        });

        // Registering last means sticky events delivered now find every observer already bound.
        EventBusService.getInstance().register(this);
        LogUtils.d("service启动");
    }

    /**
     * Builds a dialog that cannot be cancelled. Confirming records a user action, shows progress,
     * and requests download info. The typed password is sent only when needPassword is 1, else an
     * empty string. The response arrives in the bindShareLinkDownload observer.
     */
    private void showShareLinkDialog(final Activity activity, final ShareLinkFileInfoData resultBean, String groupPin, boolean canDownload) {
        ShareLinkDialog.Builder builder = new ShareLinkDialog.Builder(activity, resultBean).setCancelable(false);
        final boolean candownload = canDownload;
        final String finalGroupPin = groupPin;
        builder.setPositiveButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserActionUtil.getInstance().addUserAction("open_share_link");
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showProgressDialog();
                }
                if (resultBean.needPassword == 1) {
                    mServiceView.getShareLinkDownload(resultBean.linkId, builder.getPassword(), resultBean.bizType, finalGroupPin, candownload);
                } else {
                    mServiceView.getShareLinkDownload(resultBean.linkId, "", resultBean.bizType, finalGroupPin, candownload);
                }
            }
        });
        Dialog dialog = builder.create();
        if (resultBean.needPassword == 1) {
            // Clearing these flags lets the dialog window take focus and keyboard input, and the
            // soft keyboard is forced visible for the password.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, without
        // redelivering the intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both links to singletons are cut here so EventBus and DownloadTaskManager stop calling
        // into a destroyed service.
        EventBusService.getInstance().unregister(this);
        DownloadTaskManager.getInstance().setAswDownloadListener(null);
        LogUtils.d("service销毁");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        // Each bind gets a new binder, but every binder's getService returns this same service.
        return new PlanetDownloadServiceBinder(PlanetDownloadService.this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void processShareLink(ShareLinkEvent shareLinkEvent) {
        EventBusService.getInstance().removeSticky(shareLinkEvent);
        if (TextUtils.isEmpty(LoginManager.getInstance().getPin())) {
            this.shareLinkEvent = shareLinkEvent;
            return;
        }
        if (!TextUtils.isEmpty(shareLinkEvent.token)) {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                Activity activity = Common.getInstance().getCurrentActivity();
                if (activity != null) {
                    am.moveTaskToFront(activity.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
                }
                if (activity instanceof BaseActivity) {
                    Log.d(TAG, "processShareLink: 开始loading");
                    ((BaseActivity) activity).showProgressDialog();
                }
            }
            mServiceView.getShareLinkFileInfo(shareLinkEvent.token, shareLinkEvent.groupPin);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PinSavedEvent pinSavedEvent) {
        if (shareLinkEvent == null) {
            return;
        }
        if (!TextUtils.isEmpty(shareLinkEvent.token)) {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                Activity activity = Common.getInstance().getCurrentActivity();
                if (activity != null) {
                    am.moveTaskToFront(activity.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
                }
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showProgressDialog();
                }
            }
            mServiceView.getShareLinkFileInfo(shareLinkEvent.token, shareLinkEvent.groupPin);
        }
        shareLinkEvent = null;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    public void onEventMainThread(DownloadThumbEvent downloadThumbEvent) {
        EventBusService.getInstance().removeSticky(downloadThumbEvent);
        synchronized (this) {
            if (!thumbDownloadQueue.contains(downloadThumbEvent) && !thumbDownloadingQueue.contains(downloadThumbEvent)) {
                thumbDownloadQueue.add(downloadThumbEvent);
            }
        }
        downloadThumb();
    }

    /**
     * A group file's thumbnail: the event already carries the group key, so the download info is
     * asked for at once, without the encResource step.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    public void onEventMainThread(DownloadGroupThumbEvent downloadGroupThumbEvent) {
        EventBusService.getInstance().removeSticky(downloadGroupThumbEvent);
        // Goes straight to the thumb-info step, so the request is not counted in
        // thumbDownloadingQueue and takes no slot.
        mServiceView.getThumbDownloadInfo(downloadGroupThumbEvent.fileId, downloadGroupThumbEvent.displayName, downloadGroupThumbEvent.qug);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    public void onEventMainThread(NetWorkStateChangeEvent netWorkStateChangeEvent) {
        isWifi = NetworkStatusUtils.isWifiConnected();
        isMobileData = NetworkStatusUtils.isMobileData();
        if (isWifi || (isMobileData)) {
            if (isStop) {
                startAllUploadBeanList();
                isStop = false;
                if (currentUploadFileId != null) {
                    mServiceView.downloadFile(currentUploadFileId);
                }
            }
        } else if (!isWifi && !isMobileData) {
            pauseAllUploadBeanList();
            if (currentUploadFileId != null) {
                OutlineTaskManager.getInstance().pauseAllDownload(currentUploadFileId);
            }
            isStop = true;
        }

    }

    /**
     * Starts at most one request per call, and only while logged in. Example: with five in flight
     * and three waiting nothing starts; after one finishes and is removed, four remain, so the
     * head of the waiting queue is polled. Requests left while logged out wait for a later call.
     */
    private synchronized void downloadThumb() {
        if (thumbDownloadQueue.size() > 0 && thumbDownloadingQueue.size() < 5 && LoginManager.getInstance().isLogin()) {
            DownloadThumbEvent thumbEvent = thumbDownloadQueue.poll();
            thumbDownloadingQueue.add(thumbEvent);
            mServiceView.getDownloadEncResource(thumbEvent.originId, thumbEvent.displayName);
        }
    }

    /**
     * Removes every in-flight request with this originId; iterating the CopyOnWriteArrayList over
     * a snapshot allows removal inside the loop.
     */
    private synchronized void removeDownloadingThumbTask(String originId) {
        for (DownloadThumbEvent event : thumbDownloadingQueue) {
            if (originId.equals(event.originId)) {
                thumbDownloadingQueue.remove(event);
            }
        }
    }

    @Subscribe(sticky = true)
    public void downloadAction(DownloadFileListEvent downloadListEvent) {
        if (downloadListEvent == null || downloadListEvent.list == null) {
            return;
        }
        EventBusService.getInstance().removeSticky(downloadListEvent);
        EventBusService.getInstance().postEvent(new TransportEvent());
        UserActionUtil.getInstance().addUserAction("download");
        for (DownloadFileEvent downloadEvent : downloadListEvent.list) {
            if (!checkHasSameTask(downloadEvent.fileId)) {
                if (downloadEvent.action == 3) {
                    // The id joins its save queue before the request goes out, so downloadComplete
                    // finds it there and goes on to decoding.
                    mSaveToDICMQueue.add(downloadEvent.fileId);
                    mServiceView.downloadFile(downloadEvent.fileId);
                    addDownloadBeanList(downloadEvent.fileId, downloadEvent.displayName, null, 0);
                } else if (downloadEvent.action == 4) {
                    mSaveToPhoneQueue.add(downloadEvent.fileId);
                    mServiceView.downloadFile(downloadEvent.fileId);
                    addDownloadBeanList(downloadEvent.fileId, downloadEvent.displayName, null, 0);
                }
                DbTransportDownloadInfo dbTransportDownloadInfo = new DbTransportDownloadInfo();
                dbTransportDownloadInfo.fileId = downloadEvent.fileId;
                dbTransportDownloadInfo.fileName = downloadEvent.displayName;
                dbTransportDownloadInfo.action = downloadEvent.action;
                dbTransportDownloadInfo.userId = LoginManager.getInstance().getUserId();
                DaoUtil.getInstance().updateTransportDownloadInfo(dbTransportDownloadInfo);
            }
        }
    }


    @Subscribe(sticky = true)
    public void downloadAction(DownloadFileEvent downloadEvent) {
        EventBusService.getInstance().removeSticky(downloadEvent);
        EventBusService.getInstance().postEvent(new TransportEvent());
        UserActionUtil.getInstance().addUserAction("download");
        if (!checkHasSameTask(downloadEvent.fileId)) {
            if (downloadEvent.action == 3) {
                mSaveToDICMQueue.add(downloadEvent.fileId);
                mServiceView.downloadFile(downloadEvent.fileId);
                addDownloadBeanList(downloadEvent.fileId, downloadEvent.displayName, null, 0);
            } else if (downloadEvent.action == 4) {
                mSaveToPhoneQueue.add(downloadEvent.fileId);
                mServiceView.downloadFile(downloadEvent.fileId);
                addDownloadBeanList(downloadEvent.fileId, downloadEvent.displayName, null, 0);
            }
            DbTransportDownloadInfo dbTransportDownloadInfo = new DbTransportDownloadInfo();
            dbTransportDownloadInfo.fileId = downloadEvent.fileId;
            dbTransportDownloadInfo.fileName = downloadEvent.displayName;
            dbTransportDownloadInfo.action = downloadEvent.action;
            dbTransportDownloadInfo.userId = LoginManager.getInstance().getUserId();
            DaoUtil.getInstance().updateTransportDownloadInfo(dbTransportDownloadInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadState(DownloadStateEvent downloadStateEvent) {
        if (downloadStateEvent.state == 3) {
            deleteDownloadBeanList(downloadStateEvent.fileId);
        } else if (downloadStateEvent.state == 4) {
            deleteAllDownloadBeanList();
        }
    }

    @Override
    public void downloadComplete(AwsResItemModel resourceData, String encFileId) {
        updateDownloadBeanList(encFileId,false,0,0,null, 2);
        if (mSaveToPhoneQueue.contains(encFileId) || mSaveToDICMQueue.contains(encFileId)) {
            mServiceView.getFileEncResource(encFileId, resourceData.encQfs);
        }else{
            DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(encFileId);
            if (dbDownloadFileInfo != null) {
                dbDownloadFileInfo.isDownload = true;
                DaoUtil.getInstance().updateDownloadFileInfo(dbDownloadFileInfo);
            }
        }
    }

    @Override
    public void downloadError(AwsResItemModel resourceData, String encFileId, Exception e) {
        updateDownloadBeanList(encFileId,true,0,0,"网络错误", 1);
    }

    @Override
    public void downloadProgress(AwsResItemModel resourceData, String encFileId, long progress, long total) {
        updateDownloadBeanList(encFileId,false,progress,total,null,1);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(LogoutEvent event) {
        DownloadTaskManager.getInstance().cancelAllDownload();
    }


}
