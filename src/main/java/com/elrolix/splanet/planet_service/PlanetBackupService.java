/*
 * Queues local files for cloud backup and pushes them through a server conversation one at a time:
 * each upload creates a file record with encrypted resources, fetches an encryption resource,
 * sends a local resource request, transfers the bytes through BackupTaskManager, and reports the
 * result. Album items first need their parent folder looked up or created on the server. Each
 * server reply arrives in an observer bound in onCreate, and every step ends by calling uploadFile
 * again, which starts the next queued item when none is current. EventBus events add files, react
 * to network, settings and logout changes, and keep uploadList, the transfer list shown to the
 * user, in step with the queue.
 */
package com.elrolix.splanet.planet_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_db.DbBackupFileInfo;
import com.elrolix.splanet.planet_db.DbBackupSettings;
import com.elrolix.splanet.planet_db.DbTransportBackupInfo;
import com.elrolix.splanet.planet_download.BackupTaskManager;
import com.elrolix.splanet.planet_download.UploadService;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.BackUpStatusChangeEvent;
import com.elrolix.splanet.planet_event.BackupFilesEvent;
import com.elrolix.splanet.planet_event.BackupStateEvent;
import com.elrolix.splanet.planet_event.NetWorkStateChangeEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_event.TransportEvent;
import com.elrolix.splanet.planet_event.UploadBean;
import com.elrolix.splanet.planet_event.UploadBeanData;
import com.elrolix.splanet.planet_event.UploadFileEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.AwsUploadModel;
import com.elrolix.splanet.planet_model.CheckBackupDirExistData;
import com.elrolix.splanet.planet_model.CheckBackupDirExistResponseModel;
import com.elrolix.splanet.planet_model.CheckBackupDirIsExistRequestModel;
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
import com.elrolix.splanet.services.EventBusService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanetBackupService extends LifecycleService implements UploadService.AwsUploadListener {
    public static final String TAG = "PlanetBackupService";
    /**
     * Shared by the two static listener methods and created lazily by whichever of them runs
     * first, so either may be called before the other.
     */
    private static ConnectivityManager connectivityManager;
    /**
     * Rows for the transfer list. addUploadBeanList puts every row into the first UploadBean, so
     * most lookups read uploadList.get(0). Created in onCreate as a CopyOnWriteArrayList, so event
     * handlers can iterate it while other threads change it.
     */
    private List<UploadBean> uploadList;
    private NetWorkStateReceiver netWorkStateReceiver;
    private IntentFilter intentFilter;
    private PlanetServiceView mServiceView;
    /**
     * Maps an album folder name to its server fileId. "0" means the server said it does not exist,
     * a stored null means its creation has been requested, and a missing key means it has not been
     * asked about yet.
     */
    private final Map<String, String> backupDirIds = new HashMap<>();
    /**
     * Parent fileId for album folders, taken from the last BackupFilesEvent with action 0 and used
     * both when checking and when creating a folder.
     */
    private String backupAlbumDirFileId;
    /**
     * The single item in flight. uploadFile starts a new item only while this is null, so every
     * success, error and cancel path must set it back to null or the chain stops.
     */
    private UploadQueueData mCurrentUploadModel;
    /**
     * Set by uploadComplete and read by the upload notice observer to tell a finished transfer
     * from a failed one before the current item is cleared.
     */
    private boolean mUploadSucceeded;
    private ThumbAwsManager mThumbAswManager;
    /**
     * Gate for uploadFile; when both are false nothing new starts. Refreshed from
     * NetworkStatusUtils in onCreate and in the network event handler.
     */
    private boolean isWifi, isMobileData;
    /**
     * Pending uploads in order; index 0 is the next to start. Items taken off for upload are put
     * back at index 0 when a pause or a settings change interrupts them.
     */
    private List<UploadQueueData> mPaths;
    /**
     * Thumbnail requests waiting for their transfer, keyed by the original file's id, so the
     * listener below can hand the same map back to uploadThumbNotice.
     */
    private HashMap<String, Map<String, Object>> mUploadThumbQueue;
    /**
     * Receives the thumbnail transfer result from mThumbAswManager. Both outcomes report the same
     * "finish" value to the server; only success may delete the local source image.
     */
    private final ThumbAwsManager.AwsUploadListener mThumbUploadListener = new ThumbAwsManager.AwsUploadListener() {

        @Override
        public void uploadComplete(AwsUploadModel model) {
            // Removing the entry means a repeated callback for the same id finds null and sends no
            // second notice.
            Map<String, Object> map = mUploadThumbQueue.remove(model.mResourceId);
            if (map != null) {
                map.put("finish", 0);
                mServiceView.uploadThumbNotice(map);
                // The source image is deleted only after a successful thumbnail transfer and only
                // when the request was still queued here.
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
     * Counts unfinished rows across all beans, for example two beans holding three rows of which
     * one is finished give 2.
     */
    public int getTransportCount() {
        int num = 0;
        for (UploadBean uploadBean : uploadList) {
            for (UploadBeanData uploadBeanData : uploadBean.list) {
                if (!uploadBeanData.isFinish) {
                    num++;
                }
            }
        }
        return num;
    }

    public List<UploadBean> getUploadBeanList() {
        return uploadList;
    }

    /**
     * Registers the static networkCallback for networks with internet on Wi-Fi or cellular. Called
     * from onCreate and paired with unRegisterNetworkListener in onDestroy.
     */
    public static void registerNetworkListener(Context context) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkRequest request = new NetworkRequest.Builder()
                //需要包含的连接能力
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                //需要包含的传输连接
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                //需要包含的传输连接
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        // requestNetwork, unlike a passive listener, keeps the callback registered until
        // unregisterNetworkCallback is called.
        connectivityManager.requestNetwork(request, networkCallback);
    }

    public static void unRegisterNetworkListener(Context context) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        // Uses the same static callback object that was registered, which is what lets the
        // platform find and remove it.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * Static, so a single instance is registered and unregistered. Only onAvailable and onLost
     * act; both turn into a NetWorkStateChangeEvent that the service handles itself.
     */
    private static ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            //网络可用的回调
            ThreadManager.postOnBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    // Posted one second after the network appears, giving the system time so that
                    // the Wi-Fi and mobile checks in the handler read the new state.
                    EventBusService.getInstance().postEvent(new NetWorkStateChangeEvent());
                }
            }, 1000);
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            //网络正在断开的回调
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            //网络断开的回调
            ThreadManager.postOnBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    // Same delayed event on loss, so the handler can pause uploads once neither
                    // Wi-Fi nor mobile data is reported.
                    EventBusService.getInstance().postEvent(new NetWorkStateChangeEvent());
                }
            }, 1000);
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            //网络不可用的回调
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            //网络连接能力发生变化的回调
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
            //网络连接属性发生变化的回调
        }

        @Override
        public void onBlockedStatusChanged(Network network, boolean blocked) {
            super.onBlockedStatusChanged(network, blocked);
            //网络是否被堵塞的回调
        }
    };


    /**
     * Handed to bound clients; getService returns the enclosing service instance, through which
     * they read the transfer list and retry beans.
     */
    public class PlanetBackupServiceBinder extends Binder {
        private PlanetBackupService mService;

        public PlanetBackupServiceBinder(PlanetBackupService service) {
            super();
            mService = service;
        }

        public PlanetBackupService getService() {
            return PlanetBackupService.this;
        }
    }

    /**
     * Registered for the Wi-Fi state action in onCreate; onReceive only stores the context it is
     * given.
     */
    public class NetWorkStateReceiver extends BroadcastReceiver {
        private Context context;

        @Override
        public void onReceive(Context context, Intent intent) {
            this.context = context;
        }

    }

    /**
     * 检查确认资源是否重复上传
     */
    private boolean checkHasSameTask(Uri uri) {
        try {
            // Duplicates are detected by comparing Uri paths, so two Uri objects with equal paths
            // count as the same task. Any exception, such as a null path, is caught and the Uri is
            // treated as new.
            for (UploadBean uploadBean : uploadList) {
                for (UploadBeanData uploadBeanData : uploadBean.list) {
                    String path = uri.getPath();
                    String path1 = uploadBeanData.uri.getPath();
                    if (path.equals(path1)) {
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
     * 新增上传任务
     */
    private void addUploadBeanList(Uri uri, int action, UploadQueueData data) {
        // The first call creates the single UploadBean and later calls append to it, so uploadList
        // holds at most one bean from this method. Only appended rows get bytesTotal from
        // UriUtil.getSize.
        try {
            // 第一次添加
            if (uploadList.size() == 0) {
                UploadBean uploadBean = new UploadBean();
                uploadBean.action = 1;
                UploadBeanData uploadBeanData = new UploadBeanData();
                uploadBeanData.action = action;
                uploadBeanData.uri = uri;
                uploadBeanData.data = data;
                uploadBeanData.name = UriUtil.getName(getApplicationContext(), uri);
                uploadBean.list.add(uploadBeanData);
                uploadList.add(uploadBean);
            }
            // 后续添加，追加列表数据
            else {
                UploadBeanData uploadBeanData = new UploadBeanData();
                uploadBeanData.action = action;
                uploadBeanData.uri = uri;
                uploadBeanData.data = data;
                uploadBeanData.name = UriUtil.getName(getApplicationContext(), uri);
                uploadBeanData.bytesTotal = UriUtil.getSize(getApplicationContext(), uri);
                uploadList.get(0).list.add(uploadBeanData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted even when building the row threw, so the transfer list screen refreshes in every
        // case.
        EventBusService.getInstance().postSticky(new TransportEvent());
    }

    /**
     * 更新上传任务
     */
    private void updateUploadBeanList(String fileId, Uri uri, boolean isError, long bytesCurrent, long bytesTotal, String msg, int status) {
        // Three modes chosen by which of fileId and uri are non-null: uri alone updates status and
        // error, fileId alone also updates progress, and both together only store the fileId on
        // the row. With neither, nothing changes.
        if (uploadList.size() > 0) {
            // 通过uri更新状态
            if (uri != null && fileId == null) {
                UploadBean uploadBean = uploadList.get(0);
                uploadBean.isPause = false;
                uploadBean.isWifiPause = false;
                uploadBean.status = status;
                for (UploadBeanData uploadBeanData : uploadBean.list) {
                    // Matches by reference, so the caller must pass the same Uri object that
                    // addUploadBeanList stored; mCurrentUploadModel.uri is that object because the
                    // queue item and the row share it.
                    if (uri == uploadBeanData.uri) {
                        uploadBeanData.status = status;
                        uploadBeanData.isError = isError;
                        if (msg != null) {
                            uploadBeanData.error = msg;
                        }
                    }
                }
            }
            // 更新任务
            else if (uri == null && fileId != null) {
                UploadBean uploadBean = uploadList.get(0);
                uploadBean.isPause = false;
                uploadBean.isWifiPause = false;
                uploadBean.status = status;
                for (UploadBeanData uploadBeanData : uploadBean.list) {
                    if (uploadBeanData.fileId != null && uploadBeanData.fileId.equals(fileId)) {
                        uploadBeanData.status = status;
                        uploadBeanData.isError = isError;
                        if (msg != null) {
                            uploadBeanData.error = msg;
                        }
                        // Progress updates are throttled to one per second and skipped when either
                        // byte count is 0.
                        if(bytesCurrent!=0&&bytesTotal!=0){
                            if(System.currentTimeMillis()-uploadBeanData.currentTime>1000){
                                // Speed is bytes per millisecond in long division. Example:
                                // 2,000,000 bytes stored at time 10,000 and 6,000,000 reported at
                                // 12,000 give 4,000,000 / 2,000 = 2000.
                                uploadBeanData.speed=(bytesCurrent-uploadBeanData.bytesCurrent)/(System.currentTimeMillis()-uploadBeanData.currentTime);
                                uploadBeanData.bytesCurrent=bytesCurrent;
                                uploadBeanData.bytesTotal=bytesTotal;
                                uploadBeanData.currentTime=System.currentTimeMillis();
                            }
                        }
                    }
                }
            }
            // 刷新真实id
            else if (uri != null && fileId != null) {
                // Links the server fileId to the row, so later progress and completion callbacks
                // that carry only a fileId can find it.
                for (UploadBeanData uploadBeanData : uploadList.get(0).list) {
                    if (uri == uploadBeanData.uri) {
                        uploadBeanData.fileId = fileId;
                    }
                }
            }
        }
    }

    /**
     * 删除所有任务
     */
    private void deleteUploadBeanList() {
        // Clears every row; the queue in mPaths is left untouched.
        this.uploadList.clear();
    }

    /**
     * 清除所有上传任务
     */
    private void deleteAllUploadBeanList() {
        this.uploadList.clear();
    }

    /**
     * 停止所有的任务，等待wifi下执行
     */
    private void pauseAllUploadBeanListToWaitWifi() {
        Log.d(TAG, "pauseAllUploadBeanList: 任务已暂停");
        // Marks every bean as waiting for Wi-Fi; updateUploadBeanList clears the flag when the
        // next status update arrives.
        for (UploadBean uploadBean : uploadList) {
            uploadBean.isWifiPause = true;
        }
    }

    /**
     * 停止执行的任务
     */
    private void pauseAllUploadBeanList() {
        Log.d(TAG, "pauseAllUploadBeanList: 任务已暂停");
        // Marks every bean paused; like the Wi-Fi flag, it is cleared by the next status update.
        for (UploadBean uploadBean : uploadList) {
            uploadBean.isPause = true;
        }
    }

    /**
     * 完成上传任务
     */
    private void doneUploadBeanList(String fileId) {
        // Called on a finished transfer with the server fileId that updateUploadBeanList stored
        // earlier. fileId must be non-null because equals is called on it.
        if (uploadList.size() > 0) {
            UploadBean uploadBean = uploadList.get(0);
            for (UploadBeanData uploadBeanData : uploadBean.list) {
                if (fileId.equals(uploadBeanData.fileId)) {
                    uploadBeanData.isFinish = true;
                    uploadBeanData.speed=0;
                    //从传输表中删除
                    DaoUtil.getInstance().deleteTransportBackupInfo(uploadBeanData.uri.getPath());
                }
            }
            // Once every row is finished the whole bean is dropped, so the next addUploadBeanList
            // starts a fresh one.
            if (checkAllFinish(uploadBean)) {
                uploadList.remove(uploadBean);
            }
            EventBusService.getInstance().postSticky(new TransportEvent());
        }
    }

    /**
     * 检查是否已经完成
     */
    private boolean checkAllFinish(UploadBean uploadBean) {
        // An empty bean counts as finished, so a bean emptied by the settings handler is removed
        // too.
        for (UploadBeanData uploadBeanData : uploadBean.list) {
            if (!uploadBeanData.isFinish) {
                return false;
            }
        }
        return true;
    }

    /**
     * 重试上传
     */
    public void refreshUploadBean(UploadBean uploadBean) {
        // Re-queues unfinished rows whose queue item is not already in mPaths, then kicks the
        // chain; an item already in flight is only started again after the current one clears.
        for (UploadBeanData uploadBeanData : uploadBean.list) {
            if (!uploadBeanData.isFinish && !mPaths.contains(uploadBeanData.data)) {
                mPaths.add(uploadBeanData.data);
            }
        }
        uploadFile();
        EventBusService.getInstance().postSticky(new TransportEvent());
    }

    @Override
    public void onCreate() {
        // Builds state before wiring: the collections exist before any observer can call
        // uploadFile, and EventBus registration comes last because sticky events are delivered at
        // once on register.
        super.onCreate();
        registerNetworkListener(this);
        isWifi = NetworkStatusUtils.isWifiConnected();
        isMobileData = NetworkStatusUtils.isMobileData();
        netWorkStateReceiver = new NetWorkStateReceiver();
        intentFilter = new IntentFilter();
        // The receiver hears only the Wi-Fi state action; changes in mobile data reach the service
        // through the network callback instead.
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(netWorkStateReceiver, intentFilter);
        // Makes this service the receiver of transfer progress, completion and errors from
        // BackupTaskManager; onDestroy clears it.
        BackupTaskManager.getInstance().setmAswUploadListener(this);
        mServiceView = new PlanetServiceView(getApplication());
        mThumbAswManager = new ThumbAwsManager();
        mThumbAswManager.setUploadAswListener(mThumbUploadListener);
        mPaths = new CopyOnWriteArrayList<>();
        mUploadThumbQueue = new HashMap<>();
        uploadList = new CopyOnWriteArrayList<>();
        // Reply to a folder existence check. The answer is stored under the folder's display name,
        // so the next uploadFile pass can proceed. With no data nothing is stored and the next
        // pass asks again.
        mServiceView.bindCheckBackupDirIsExistData(this, new BaseObserver<Resource<CheckBackupDirExistResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<CheckBackupDirExistResponseModel> resource) {
                if (resource.model != null && resource.model.data != null) {
                    CheckBackupDirExistData data = resource.model.data;
                    if (data.exists) {
                        backupDirIds.put(data.displayName, data.fileId);
                    } else {
                        // "0" is the marker that uploadFile reads as "create this folder".
                        backupDirIds.put(data.displayName, "0");
                    }
                }
                uploadFile();
            }
        });
        // Folder creation goes on to fetch the folder's encryption resource. A response with no
        // model, or a failed one, skips straight to uploadFile.
        mServiceView.bindCreateFileDirData(this, new BaseObserver<Resource<FileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileInfoModel> resource) {
                if (resource.model != null) {
                    FileInfoModel response = resource.model;
                    if (response != null && "200".equals(response.code)) {
                        FileDataModel data = resource.model.data;
                        if (data != null && !TextUtils.isEmpty(data.fileId)) {
                            Log.d(TAG, "onChangedImpl: 创建文件夹成功");
                            // Returns without calling uploadFile; the chain resumes from the
                            // folder encryption observer below.
                            mServiceView.getDirEncResource(data.fileId);
                            return;
                        }
                    }
                }
                uploadFile();
            }
        });
        // Second step of folder creation: a "200" reply with data builds the local request for the
        // new folder, and any other reply resumes the upload chain.
        mServiceView.bindDirEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> resource) {
                if (resource.model != null && "200".equals(resource.model.code)) {
                    EncResourceData encResourceData = resource.model.data;
                    if (encResourceData != null) {
                        Log.d(TAG, "onChangedImpl: 获取加密资源成功");
                        LocalRequestV2Model model = PlanetEncryptUtils.createLocalRequestV2(encResourceData);
                        mServiceView.localFileResV2(model);
                    }
                } else {
                    uploadFile();
                }

            }
        });
        // Last step of folder creation. Whatever the result, the chain resumes; since the folder
        // name is stored with null, the next pass asks the server again whether it exists and
        // stores the fileId it reports.
        mServiceView.bindFileLocalResV2Data(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(Resource<LocalResModel> resource) {
                if (resource.model != null) {
                    String code = resource.model.code;
                    if ("200".equals(code)) {

                    }
                }
                uploadFile();
            }
        });
        // Final step for both outcomes. "200" after a completed transfer triggers the thumbnail and
        // the backup record. In every case the current upload is then cleared and the next one
        // started.
        mServiceView.bindUploadNotice(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> resource) {
                if (resource.model != null) {
                    String code = resource.model.code;
                    // Thumbnails and the backup record are produced only when the transfer itself
                    // succeeded and an item is still current; a "0" notice from an error skips
                    // them.
                    if ("200".equals(code) && mUploadSucceeded && mCurrentUploadModel != null) {
                        String name = UriUtil.getName(getApplicationContext(), mCurrentUploadModel.uri);
                        if (DirUtils.isImage(name)) {
                            mServiceView.getThumb(getApplicationContext(), mCurrentUploadModel.uri,
                                    mCurrentUploadModel.resouresId, mCurrentUploadModel.qug,
                                    mCurrentUploadModel.deleteAfterUpload);
                        } else if (DirUtils.isVideo(name)) {
                            // Videos use their first frame as the thumbnail image; without one no
                            // thumbnail is requested.
                            String firstImage = DirUtils.getVideoFirstImage(getApplicationContext(), mCurrentUploadModel.uri);
                            if (!TextUtils.isEmpty(firstImage)) {
                                mServiceView.getThumb(firstImage, mCurrentUploadModel.resouresId,
                                        mCurrentUploadModel.qug, mCurrentUploadModel.deleteAfterUpload);
                            }
                        } else {
                            EventBusService.getInstance().postSticky(new RefreshListEvent());
                        }
                        //上传成功之后存入表中
                        try {
                            // The record's last field comes from the first encoded resource; a
                            // missing resource throws, which is caught so only the record is
                            // skipped.
                            DaoUtil.getInstance().updateBackupFileInfo(new DbBackupFileInfo(
                                    LoginManager.getInstance().getUserId(),
                                    mCurrentUploadModel.uri.getPath(),
                                    DirUtils.getFileNameWithSuffix(mCurrentUploadModel.uri.getPath()),
                                    mCurrentUploadModel.model.resources.get(0).macf));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Cleared after every notice, success or failure, so the next queued item can
                // start.
                mCurrentUploadModel = null;
                mUploadSucceeded = false;
                uploadFile();
            }
        });
        // Reply to the file record request: on success it fills an AwsUploadModel with the
        // returned credentials and first resource, then asks for the upload encryption resource.
        mServiceView.bindCreateFile(this, new BaseObserver<Resource<FileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileInfoModel> resource) {
                if (resource.model != null && "200".equals(resource.model.code)) {
                    FileDataModel data = resource.model.data;
                    if (data != null) {
                        if (mCurrentUploadModel != null) {
                            AwsUploadModel upModel = new AwsUploadModel();
                            upModel.mCredentialsModel = data.credentials;
                            upModel.mResourceId = data.fileId;
                            // resouresId is what the settings handler later passes to
                            // cancelUpload, so it must be set before the transfer begins.
                            mCurrentUploadModel.resouresId = data.fileId;
                            List<AwsResItemModel> resources = data.resources;
                            if (!CollectionUtils.isEmpty(resources)) {
                                upModel.updateContentResourceId = resources.get(0).resourceId;
                                upModel.mAwsResItemModel = resources.get(0);
                            }
                            mCurrentUploadModel.awsUploadModel = upModel;
                            // Passing both fileId and uri takes the third mode of
                            // updateUploadBeanList, which only links the fileId to the row; status
                            // and error are left as they were.
                            updateUploadBeanList(data.fileId,
                                    mCurrentUploadModel.uri,
                                    false,
                                    0, 0,
                                    null,
                                    2);
                            mServiceView.getUploadEncResource(data.fileId);
                            return;
                        } else {
                            Log.d(TAG, "onChangedImpl: 上传资源为空，上传失败");
                            // With no current item to attach the file to, the server is told "0"
                            // and the chain moves on.
                            mServiceView.uploadNotice(data.fileId, "0");
                        }
                    }
                } else {
                    // On failure the row is marked with error and status 2 and the current item is
                    // dropped; it has already left mPaths, so only refreshUploadBean queues it
                    // again.
                    if (mCurrentUploadModel != null) {
                        updateUploadBeanList(null,
                                mCurrentUploadModel.uri,
                                true,
                                0, 0,
                                resource.model != null ? resource.model.message : null,
                                2);
                        mCurrentUploadModel = null;

                    }
                }
                uploadFile();
            }
        });
        // Builds the local request from the encryption data, the first resource id and the first
        // encoded resource's qf; qug is kept for the later thumbnail request.
        mServiceView.bindUploadEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> resource) {
                if (resource.model != null && "200".equals(resource.model.code)) {
                    EncResourceData data = resource.model.data;
                    if (data != null) {
                        if (mCurrentUploadModel != null) {
                            try {
                                LocalRequestV2Model model = PlanetEncryptUtils.createLocalRequestV2(data, mCurrentUploadModel.awsUploadModel.updateContentResourceId, mCurrentUploadModel.model.resources.get(0).qf);
                                mCurrentUploadModel.qug = model.qug;
                                mServiceView.localResV2(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any failure while building the request, such as missing
                                // resources, marks the row with an error and drops the item so the
                                // chain can continue.
                                updateUploadBeanList(null,
                                        mCurrentUploadModel.uri,
                                        true,
                                        0, 0,
                                        null,
                                        2);
                                mCurrentUploadModel = null;
                            }
                        }
                    }
                } else {
                    if (mCurrentUploadModel != null) {
                        updateUploadBeanList(null,
                                mCurrentUploadModel.uri,
                                true,
                                0, 0,
                                resource.model != null ? resource.model.message : null,
                                2);
                        mCurrentUploadModel = null;

                    }
                }
                uploadFile();
            }
        });

        // Last server step before the transfer: status 3 is set and the task is handed to
        // BackupTaskManager, whose callbacks below finish the item.
        mServiceView.bindLocalResV2Data(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(Resource<LocalResModel> resource) {
                if (resource.model != null && "200".equals(resource.model.code)) {
                    ResourceItemModel data = resource.model.data;
                    if (data != null) {
                        if (mCurrentUploadModel != null) {
                            updateUploadBeanList(data.fileId,
                                    mCurrentUploadModel.uri,
                                    false,
                                    0, 0,
                                    null,
                                    3);
                            String name = UriUtil.getName(getApplicationContext(), mCurrentUploadModel.uri);
                            // The destination path is the user's encoded directory plus the file's
                            // display name.
                            String finalDir = PlanetEncryptUtils.getEncodedDirectory(LoginManager.getInstance().getUserId()) + "/" + name;
                            UploadFileEvent event = new UploadFileEvent(mCurrentUploadModel.awsUploadModel, finalDir);
                            event.fileId = data.fileId;
                            event.action = 0;
                            BackupTaskManager.getInstance().addUploadTask(event);
                            // Returns without calling uploadFile; the item stays current until
                            // uploadComplete or uploadError sends a notice.
                            return;
                        } else {
                            // A reply arriving after the item was cleared is answered with "0" so
                            // the server does not keep a half-made file.
                            mServiceView.uploadNotice(data.fileId, "0");
                        }
                    }
                } else {
                    if (mCurrentUploadModel != null) {
                        updateUploadBeanList(null,
                                mCurrentUploadModel.uri,
                                true,
                                0, 0,
                                resource.model != null ? resource.model.message : null,
                                2);
                        mCurrentUploadModel = null;

                    }
                }
                uploadFile();
            }
        });

        // Turns a thumbnail reply into a transfer. The request map is queued under originId before
        // upload starts, so the listener can find it whichever way the transfer ends.
        mServiceView.bindThumb(this, new BaseObserver<Resource<UploadThumbResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<UploadThumbResponseModel> resource) {
                UploadThumbResponseModel data = resource.model;
                if (data != null) {
                    if (TextUtils.equals(data.code, "200") && data.data != null) {
                        AwsUploadModel upModel = new AwsUploadModel();
                        upModel.mCredentialsModel = data.data.credentials;
                        AwsResItemModel model = new AwsResItemModel();
                        model.key = data.data.path;
                        model.bucketName = data.data.bucket;
                        upModel.mAwsResItemModel = model;
                        upModel.mResourceId = data.data.originId;
                        upModel.srcImagePath = data.srcImagePath;
                        upModel.deleteAfterUpload = data.deleteAfterUpload;
                        mUploadThumbQueue.put(data.data.originId, data.uploadThumbRequestModel);
                        mThumbAswManager.upload(PlanetBackupService.this, upModel, data.encodeThumbPath);
                    }
                }
            }
        });
        // A "200" thumbnail notice refreshes the file list and thumbnails; other replies are
        // ignored.
        mServiceView.bindUploadThumbNotice(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> resource) {
                DataStrModel dataStrModel = resource.model;
                if (dataStrModel != null) {
                    if (TextUtils.equals("200", dataStrModel.code)) {
                        LogUtils.d("缩略图上传成功");
                        EventBusService.getInstance().postSticky(new RefreshListEvent());
                        RefreshThumbEvent event = new RefreshThumbEvent();
                        EventBusService.getInstance().postEvent(event);
                    }
                }
            }
        });
        // Placed last so sticky events such as a pending BackupFilesEvent are handled only after
        // every field and observer is ready.
        EventBusService.getInstance().register(this);

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, although queued
        // items held only in memory are not restored by this method.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations made in onCreate; leaving the network callback or receiver
        // registered would keep this instance reachable after destruction.
        super.onDestroy();
        unRegisterNetworkListener(this);
        BackupTaskManager.getInstance().setmAswUploadListener(null);
        EventBusService.getInstance().unregister(this);
        unregisterReceiver(netWorkStateReceiver);
        LogUtils.d("service销毁");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        // A new binder is returned on every bind; all of them lead to the same service through
        // getService.
        return new PlanetBackupServiceBinder(this);
    }

    /**
     * Adds files to the backup queue. Runs on a background thread and is sticky, so a batch posted
     * before the service registered is delivered on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(BackupFilesEvent event) {
        Log.d(TAG, "onEventMainThread: 新增自动备份任务");
        if (event == null) return;
        // Removing the sticky event stops it from being delivered again to a later registration
        // and queuing the same batch twice.
        EventBusService.getInstance().removeSticky(event);
        EventBusService.getInstance().postEvent(new TransportEvent());
        String parentId = event.parentId;
        // Copies the list so the loop is not affected if the event's own list changes.
        List<Uri> uriList = new CopyOnWriteArrayList<>();
        uriList.addAll(event.uriList);
        if (CollectionUtils.isEmpty(uriList)) return;
        // The album parent id is recorded before the loop, so folder checks for this batch use it.
        if (event.action == 0) {
            //记录相册备份目录的parentId
            backupAlbumDirFileId = event.parentId;
        }
        for (Uri uri : uriList) {
            // Files whose path is already in the transfer list are skipped, so each path gets one
            // queue item and one row.
            if (!checkHasSameTask(uri)) {
                //添加自动备份上传
                UploadQueueData uploadQueueData = new UploadQueueData();
                uploadQueueData.action = event.action;
                uploadQueueData.uri = uri;
                uploadQueueData.parentId = parentId;
                uploadQueueData.bizType = event.bizType;
                mPaths.add(uploadQueueData);
                // Queue item and row share the same Uri object, which updateUploadBeanList depends
                // on when it matches by reference.
                addUploadBeanList(uri, event.action, uploadQueueData);
                //将传输信息加入表中
                DbTransportBackupInfo dbTransportBackupInfo = new DbTransportBackupInfo();
                dbTransportBackupInfo.filePath = uri.getPath();
                dbTransportBackupInfo.action = event.action;
                dbTransportBackupInfo.parentId = parentId;
                dbTransportBackupInfo.userId = LoginManager.getInstance().getUserId();
                // Persists a transport row for each queued file; doneUploadBeanList and the
                // settings handler delete it.
                DaoUtil.getInstance().updateTransportBackupInfo(dbTransportBackupInfo);
            }
        }
        uploadFile();
        EventBusService.getInstance().postEvent(new TransportEvent());
    }

    /**
     * 网络监听
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(NetWorkStateChangeEvent event) {
        // Recomputes the network flags and pauses transfers when the settings forbid the current
        // network. Without stored backup settings it returns before uploadFile, so nothing is
        // resumed.
        Log.d(TAG, "onEventMainThread: 网络状态发生变化");
        isWifi = NetworkStatusUtils.isWifiConnected();
        isMobileData = NetworkStatusUtils.isMobileData();
        Log.d(TAG, "onEventMainThread: wifi--" + isWifi);
        Log.d(TAG, "onEventMainThread: mobileData--" + isMobileData);
        DbBackupSettings dbBackupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(
                LoginManager.getInstance().getUserId());
        if (dbBackupSettings == null) {
            return;
        }
        // Example: Wi-Fi-only enabled and the phone on cellular gives isWifi false, so the
        // transfers wait for Wi-Fi; with no network at all they pause instead.
        if (dbBackupSettings.isOnlyWorkWithWifi && !isWifi && uploadList.size() > 0) {
            BackupTaskManager.getInstance().pauseAllUploadToWaitWifi();
        } else if (!isWifi && !isMobileData && uploadList.size() > 0) {
            BackupTaskManager.getInstance().pauseAllUpload();
        }
        // Called even after pausing; uploadFile checks the same flags and settings, so it starts
        // nothing unless the new network allows it.
        uploadFile();
    }

    /**
     * 自动备份开关设置监听
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(BackUpStatusChangeEvent event) {
        // Reacts to backup settings changes by putting the current item back, dropping queued and
        // listed items of each disabled category, and re-running the network check at the end.
        Log.d(TAG, "onEventMainThread: 备份状态发生变化");
        // Both flags are forced false so uploadFile starts nothing during the cleanup; the
        // NetWorkStateChangeEvent posted at the end restores them.
        isWifi = false;
        isMobileData = false;
        UploadQueueData previousUploadModel = mCurrentUploadModel;
        // The interrupted item goes back to the head of the queue, so if its category stays
        // enabled it restarts first.
        if (mCurrentUploadModel != null) {
            mPaths.add(0, mCurrentUploadModel);
            mCurrentUploadModel = null;
            pauseAllUploadBeanList();
        }
        try {
            DbBackupSettings dbBackupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
            // Returning here skips the event at the end, so both flags stay false and nothing
            // starts until another network event arrives.
            if (dbBackupSettings == null) {
                return;
            }
            //相册备份
            if (!dbBackupSettings.backupAlbum) {
                //清除上传队列任务数据
                for (UploadQueueData data : mPaths) {
                    // mPaths is a CopyOnWriteArrayList, so removing inside the for-each is
                    // allowed; the loop walks a snapshot taken before the removals.
                    if (data.action == 0) {
                        mPaths.remove(data);
                    }
                }
                //清除传输列表数据
                for (UploadBean uploadBean : uploadList) {
                    for (UploadBeanData datum : uploadBean.list) {
                        if (datum.action == 0) {
                            uploadBean.list.remove(datum);
                            //从传输表中删除
                            DaoUtil.getInstance().deleteTransportBackupInfo(datum.uri.getPath());
                        }
                    }
                }

                //清除正在上传的数据
                if (previousUploadModel != null) {
                    // The transfer can be cancelled only once the file record reply has set
                    // resouresId; before that there is nothing running in BackupTaskManager.
                    if (previousUploadModel.action == 0 && previousUploadModel.resouresId != null) {
                        BackupTaskManager.getInstance().cancelUpload(previousUploadModel.resouresId);
                    }
                }
            }
            //文件备份
            if (!dbBackupSettings.backupFile) {
                //清除上传队列任务数据
                for (UploadQueueData data : mPaths) {
                    if (data.action == 1) {
                        mPaths.remove(data);
                    }
                }
                //清除传输列表数据
                for (UploadBean uploadBean : uploadList) {
                    for (UploadBeanData datum : uploadBean.list) {
                        if (datum.action == 1) {
                            uploadBean.list.remove(datum);
                            //从传输表中删除
                            DaoUtil.getInstance().deleteTransportBackupInfo(datum.uri.getPath());
                        }
                    }
                }

                //清除正在上传的数据
                if (previousUploadModel != null) {
                    if (previousUploadModel.action == 1 && previousUploadModel.resouresId != null) {
                        BackupTaskManager.getInstance().cancelUpload(previousUploadModel.resouresId);
                    }
                }
            }

            //微信备份
            if (!dbBackupSettings.backupWechat) {
                //清除上传队列任务数据
                for (UploadQueueData data : mPaths) {
                    if (data.action == 2) {
                        mPaths.remove(data);
                    }
                }
                //清除传输列表数据
                for (UploadBean uploadBean : uploadList) {
                    for (UploadBeanData datum : uploadBean.list) {
                        if (datum.action == 2) {
                            uploadBean.list.remove(datum);
                            //从传输表中删除
                            DaoUtil.getInstance().deleteTransportBackupInfo(datum.uri.getPath());
                        }
                    }
                }
                //清除正在上传的数据
                if (previousUploadModel != null) {
                    if (previousUploadModel.action == 2 && previousUploadModel.resouresId != null) {
                        BackupTaskManager.getInstance().cancelUpload(previousUploadModel.resouresId);
                    }
                }
            }

            // A bean whose rows were all finished or removed is dropped, matching what
            // doneUploadBeanList does after a completion.
            if (uploadList.size() > 0) {
                UploadBean uploadBean = uploadList.get(0);
                if (checkAllFinish(uploadBean)) {
                    uploadList.remove(uploadBean);
                }
            }
            EventBusService.getInstance().postSticky(new TransportEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //网络条件重新调用
        EventBusService.getInstance().postEvent(new NetWorkStateChangeEvent());
    }


    /**
     * Drives the upload chain. At most one file is in flight, held in mCurrentUploadModel. Every
     * server and transfer callback calls this again. It starts the head of mPaths only when
     * nothing is current, both mPaths and uploadList are non-empty, and Wi-Fi or mobile data is
     * flagged. The body runs later on a pool thread, under the lock.
     */
    private void uploadFile() {
        // The check and the dequeue run under the service lock on a pool thread, so two callers
        // arriving together cannot both start an item.
        ThreadManager.runOnPool(() -> {
            synchronized (PlanetBackupService.this) {
                if (this.mCurrentUploadModel == null) {
                    if (mPaths != null && mPaths.size() > 0) {
                        //判断上传列表是否有任务
                        if (uploadList.size() > 0) {
                            //判断网络状态 wifi  流量网络
                            if (isWifi || isMobileData) {
                                //仅wifi执行必须在wifi环境下
                                DbBackupSettings dbBackupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
                                // Without stored backup settings nothing starts; the next callback
                                // or event tries again.
                                if (dbBackupSettings == null) {
                                    return;
                                }
                                //仅wifi执行 还不是wifi环境
                                if (dbBackupSettings.isOnlyWorkWithWifi && !isWifi) {
                                    // With Wi-Fi-only set and no Wi-Fi, the rows are marked as
                                    // waiting and the item stays at the head of mPaths.
                                    pauseAllUploadBeanListToWaitWifi();
                                    return;
                                }
                                // The head is only peeked here; it is removed from mPaths below
                                // once folder lookups, which return early, are done.
                                UploadQueueData uploadQueueData = this.mPaths.get(0);
                                if (uploadQueueData.action == 0) {
                                    // Only album items (action 0) are placed in a server folder
                                    // named after their local parent directory; a null parent
                                    // means the file goes under its own parentId.
                                    String parentDir = getParentDir(uploadQueueData.uri.getPath());
                                    if (parentDir != null) {
                                        String dirFileId = getDirId(parentDir);
                                        //尚未查询到文件夹fileId
                                        if (dirFileId == null) {
                                            Log.d(TAG, "uploadFile: 未查询文件夹，查询文件夹数据");
                                            CheckBackupDirIsExistRequestModel checkBackupDirRequestModel = new CheckBackupDirIsExistRequestModel(parentDir, backupAlbumDirFileId);
                                            // Returns here. The existence observer stores the
                                            // answer in backupDirIds and calls uploadFile again.
                                            mServiceView.checkBackupDirIsExist(checkBackupDirRequestModel);
                                            return;
                                        } else if ("0".equals(dirFileId)) {
                                            //文件夹不存在，创建文件夹
                                            CreateFileRequestModel createFileRequestModel = new CreateFileRequestModel();
                                            // Folder request: isDir 1 and the album backup id as
                                            // parent, unlike the file request built by
                                            // getCreateModel with isDir 0.
                                            createFileRequestModel.bizType = "FILE";
                                            createFileRequestModel.displayName = parentDir;
                                            createFileRequestModel.isDir = 1;
                                            createFileRequestModel.parentId = backupAlbumDirFileId;
                                            createFileRequestModel.needEncRes = true;
                                            Log.d(TAG, "uploadFile: 文件夹为空");
                                            mServiceView.createFileDir(createFileRequestModel);
                                            // Storing null marks the folder as requested, so later
                                            // passes ask whether it exists instead of creating it
                                            // a second time.
                                            backupDirIds.put(parentDir, null);

                                            return;
                                        } else {
                                            Log.d(TAG, "uploadFile: 文件夹不为空");
                                            // The server folder id replaces the queued parentId,
                                            // so the file is created inside that folder.
                                            uploadQueueData.parentId = dirFileId;
                                        }
                                    }
                                }
                                if (uploadQueueData != null) {
                                    Log.d(TAG, "uploadFile: 上传数据不为空");
                                    String parentId = uploadQueueData.parentId;
                                    // From here the item is current, so no other pass can start an
                                    // upload until one of the callbacks clears it.
                                    this.mCurrentUploadModel = this.mPaths.get(0);
                                    this.mPaths.remove(0);
                                    updateUploadBeanList(null,
                                            this.mCurrentUploadModel.uri,
                                            false,
                                            0, 0,
                                            null,
                                            1);
                                    // getCreateModel encodes the file while the lock is held, so a
                                    // large file delays every other uploadFile pass.
                                    CreateFileRequestModel model = getCreateModel(Common.getInstance().getApplicationContext(), mCurrentUploadModel.bizType, mCurrentUploadModel.uri, parentId, mCurrentUploadModel.gid, null);
                                    // Re-checked because the main thread can clear
                                    // mCurrentUploadModel in uploadState without taking this lock.
                                    if (this.mCurrentUploadModel != null) {
                                        mCurrentUploadModel.model = model;
                                        Log.d(TAG, "uploadFile: 创建文件资源");
                                        mServiceView.createFile(mCurrentUploadModel.model);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Gives the same result as backupDirIds.get(dirName). null is returned both for an unknown
     * name and for a name stored with null.
     */
    private String getDirId(String dirName) {
        // A null dirName makes equals throw; the exception is caught and null is returned.
        try {
            Iterator<Map.Entry<String, String>> iterator = backupDirIds.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                if (dirName.equals(next.getKey())) {
                    return next.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the second-to-last path segment. Example: "/storage/emulated/0/DCIM/a.jpg" gives
     * "DCIM", while "/storage/emulated/0/a.jpg" gives "0", which is returned as null. A path with
     * a single segment throws on index -1 and also gives null.
     */
    private String getParentDir(String path) {
        try {
            String[] split = path.split("/");
            if ("0".equals(split[split.length - 2])) {
                return null;
            }
            return split[split.length - 2];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the file record request for one Uri. The display name is resolved with the
     * application context from Common, while encoding uses the given context.
     */
    private static CreateFileRequestModel getCreateModel(Context context, String bizType, Uri uri, String parentId, String gid, String encDir) {
        final CreateFileRequestModel createFileRequestModel = new CreateFileRequestModel();
        createFileRequestModel.isDir = 0;
        createFileRequestModel.bizType = bizType;
        createFileRequestModel.displayName = UriUtil.getName(Common.getInstance().getApplicationContext(), uri);
        createFileRequestModel.parentId = parentId;
        createFileRequestModel.needEncRes = true;
        // Encoding happens here with the logged-in user's id, pin and qu; uploadFile passes null
        // for encDir.
        createFileRequestModel.resources = PlanetEncryptUtils.encodeFile(context, uri, gid, LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), encDir);
        return createFileRequestModel;
    }

    /**
     * Action 5 waits for Wi-Fi and action 6 pauses. Both put the current upload back at the head
     * of mPaths. Action 4 clears the queue and list. Action 3
     * drops only the current upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadState(BackupStateEvent event) {
        // Runs on the main thread, so it can change mCurrentUploadModel between uploadFile's check
        // and its use.
        if (event.action == 5) {
            //对正在提交上传的任务记录取消，将资源返回任务列表
            if (mCurrentUploadModel != null) {
                mPaths.add(0, mCurrentUploadModel);
                mCurrentUploadModel = null;
                pauseAllUploadBeanListToWaitWifi();
            }
        } else if (event.action == 6) {
            //对正在提交上传的任务记录取消，将资源返回任务列表
            if (mCurrentUploadModel != null) {
                mPaths.add(0, mCurrentUploadModel);
                mCurrentUploadModel = null;
                pauseAllUploadBeanList();
            }
        } else if (event.action == 4) {
            //清除全部任务
            Log.d(TAG, "uploadState: 全部任务取消");
            if (mCurrentUploadModel != null) {
                // Dropping the current item lets uploadFile start again, but the list and queue
                // are cleared as well, so nothing is left to start.
                mCurrentUploadModel = null;
            }
            deleteAllUploadBeanList();
            mPaths.clear();
        } else if (event.action == 3) {
            //取消单一任务
            Log.d(TAG, "uploadState: 取消单一任务");
            // The cancelled item is not put back into mPaths, so it is gone unless
            // refreshUploadBean re-queues it.
            if (mCurrentUploadModel != null) {
                mCurrentUploadModel = null;
            }
        }
    }

    /**
     * Called only after a successful thumbnail transfer with deleteAfterUpload set.
     */
    private void deleteSrcFile(String path) {
        FileUtils.delete(path);
    }

    @Override
    public void uploadComplete(AwsUploadModel upModel, String fileId) {
        // Marks the row finished before the notice, so the transfer list is correct even when no
        // item is current.
        doneUploadBeanList(fileId);
        if (upModel != null) {
            if (mCurrentUploadModel != null) {
                mCurrentUploadModel.resouresId = upModel.mResourceId;
                // The flag is set before uploadNotice, because the notice observer reads it to
                // decide on the thumbnail and the record.
                mUploadSucceeded = true;
                mServiceView.uploadNotice(upModel.mResourceId, "1");
            }
        }
    }

    @Override
    public void uploadError(AwsUploadModel upModel, String fileId, Exception exception) {
        // fileId alone selects the progress mode of updateUploadBeanList; rows with that fileId
        // get the error flag, status 3 and the message.
        updateUploadBeanList(fileId, null,
                true,
                0, 0,
                "网络错误",
                3);
        // Cleared so the "0" notice observer skips the thumbnail and record but still clears the
        // current item and continues.
        mUploadSucceeded = false;
        if (upModel != null) {
            mServiceView.uploadNotice(upModel.mResourceId, "0");
        }
    }

    @Override
    public void uploadProgress(AwsUploadModel upModel, String fileId, long current, long total) {
        // Forwards progress with status 3; updateUploadBeanList applies it at most once per second
        // per row.
        updateUploadBeanList(fileId, null,
                false,
                current,
                total,
                null,
                3);
    }

    /**
     * 退出登录清除所有传输任务
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(LogoutEvent event) {
        // Cancels transfers first, then clears the list, queue and current item, so no callback
        // from a cancelled transfer finds an item to continue.
        BackupTaskManager.getInstance().cancelAllUpload();
        deleteAllUploadBeanList();
        mPaths.clear();
        mCurrentUploadModel = null;
    }
}
