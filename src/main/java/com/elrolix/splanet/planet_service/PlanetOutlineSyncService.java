/*
 * Keeps the signed-in user's stored offline-file rows in step with the server. A sticky
 * CheckOutlineEvent, allowed once per five seconds, collects the fileIds of the user's top-level
 * rows and asks the view model to check them, keeping every row it read in dbOutlineFileInfoList.
 * A successful response then reaches checkOutline through the observer bound in onCreate.
 * checkOutline inserts returned entries that have no row, refreshes rows whose lastModified
 * changed, and deletes the files and rows of that snapshot that the response no longer lists.
 * Changes are announced as sticky OutlineFileEvent and RefreshListEvent posts.
 */
package com.elrolix.splanet.planet_service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_event.CheckOutlineEvent;
import com.elrolix.splanet.planet_event.OutlineFileEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.CheckOutlineFileData;
import com.elrolix.splanet.planet_model.CheckOutlineFileRequestModel;
import com.elrolix.splanet.planet_model.CheckOutlineFileResponseModel;
import com.elrolix.splanet.planet_model.CheckOutlineFileSubFilesData;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanetOutlineSyncService extends LifecycleService {

    private static final String TAG = "PlanetOutlineSyncService";
    /**
     * View model that sends the check request and hands its result to the observer set up in
     * onCreate.
     */
    private OutlineFileViewModel mFileViewModel;
    /**
     * Snapshot of all stored rows, taken when the request is sent. checkOutline reads it later to
     * decide deletions, so rows stored after the request are not considered.
     */
    private List<DbOutlineFileInfo> dbOutlineFileInfoList;

    @Override
    public void onCreate() {
        super.onCreate();
        // The view model is created before the EventBus registration below, because a sticky
        // CheckOutlineEvent may be delivered during register and its handler calls mFileViewModel.
        mFileViewModel = new OutlineFileViewModel(getApplication());
        // Binding with this service as lifecycle owner ties the observer to the service's
        // lifecycle.
        mFileViewModel.bindOutlineFile(this, new BaseObserver<Resource<CheckOutlineFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<CheckOutlineFileResponseModel> checkOutlineFileResponseModelResource) {
                if (checkOutlineFileResponseModelResource.model == null) {
                    return;
                }
                CheckOutlineFileResponseModel model = checkOutlineFileResponseModelResource.model;
                // Only a response with code "200" and a non-null data.list goes on. Any other
                // response leaves stored rows untouched, so a failed check deletes nothing.
                if (!"200".equals(model.code) || model.data == null || model.data.list == null) {
                    return;
                }
                checkOutline(model.data.list);
            }
        });
        EventBusService.getInstance().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, which registers
        // the subscriber again in onCreate.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from calling this destroyed instance.
        EventBusService.getInstance().unregister(this);
        LogUtils.d("service销毁");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    private void checkOutline(List<CheckOutlineFileData> list) {
        // Each returned sub-file with no stored row is inserted via outLine. A stored row whose
        // lastModified differs is refreshed, and an equal one is left alone. For example, stored
        // 100 and returned 120 goes to updateOutline.
        for (CheckOutlineFileData checkOutlineFileData : list) {
            for (CheckOutlineFileSubFilesData outlineFileSubFilesData : checkOutlineFileData.subFiles) {
                DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(outlineFileSubFilesData.fileId);
                if (outlineFileInfo == null) {
                    outLine(outlineFileSubFilesData);
                } else {
                    if (outlineFileInfo.lastModified != outlineFileSubFilesData.lastModified) {
                        updateOutline(outlineFileSubFilesData, outlineFileInfo);
                    }
                }
            }
        }

        // Every stored row of the current user is checked, not just the ones that were sent. Any
        // such row whose fileId appears in none of the returned subFiles loses its files and its
        // database entry.
        for (DbOutlineFileInfo dbOutlineFileInfo : dbOutlineFileInfoList) {
            // Rows belonging to other user ids in the same database are skipped, so they are never
            // deleted here.
            if (!LoginManager.getInstance().getUserId().equals(dbOutlineFileInfo.userId)) {
                continue;
            }
            if (!checkOnlineFileExist(list, dbOutlineFileInfo)) {
                deleteOutline(dbOutlineFileInfo);
            }
        }
    }

    /**
     * Searches every sub-file of every returned entry for the row's fileId. If the scan throws,
     * for example on null subFiles, the exception is printed and false is returned, so the row is
     * treated as gone.
     */
    private boolean checkOnlineFileExist(List<CheckOutlineFileData> list, DbOutlineFileInfo dbOutlineFileInfo) {
        try {
            for (CheckOutlineFileData checkOutlineFileData : list) {
                for (CheckOutlineFileSubFilesData outlineFileSubFilesData : checkOutlineFileData.subFiles) {
                    if (outlineFileSubFilesData.fileId.equals(dbOutlineFileInfo.fileId)) {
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
     * Writes a returned entry into the database with the current user as owner, reusing a stored
     * row with the same fileId or creating a new one.
     */
    private void outLine(CheckOutlineFileSubFilesData outlineFileSubFilesData) {
        ToastUtils.debugToast("离线同步中");
        try {
            // Directories get isDir, isDownload and nonDirFileCount set and post no event. Plain
            // files only get the common fields, then a sticky OutlineFileEvent carrying their
            // fileId.
            if (outlineFileSubFilesData.isDir == 1) {
                DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(outlineFileSubFilesData.fileId);
                if (dbOutlineFileInfo == null) {
                    dbOutlineFileInfo = new DbOutlineFileInfo();
                }
                dbOutlineFileInfo.userId = LoginManager.getInstance().getUserId();
                dbOutlineFileInfo.fileId = outlineFileSubFilesData.fileId;
                dbOutlineFileInfo.displayName = outlineFileSubFilesData.displayName;
                dbOutlineFileInfo.parentName = outlineFileSubFilesData.parentName;
                // parentId is copied only when it differs from the user's virtual file id. A new
                // top-level row therefore keeps a null parentId, which the request filter in the
                // event handler counts as top level just like the virtual id.
                if (!outlineFileSubFilesData.parentId.equals(LoginManager.getInstance().getVirtualFile())) {
                    dbOutlineFileInfo.parentId = outlineFileSubFilesData.parentId;
                }
                dbOutlineFileInfo.isDir = true;
                dbOutlineFileInfo.lastModified = outlineFileSubFilesData.lastModified;
                dbOutlineFileInfo.isDownload = true;
                Log.d(TAG, "outLine: " + outlineFileSubFilesData.nonDirFileCount);
                dbOutlineFileInfo.nonDirFileCount = outlineFileSubFilesData.nonDirFileCount;
                DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);
            } else {
                DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(outlineFileSubFilesData.fileId);
                if (dbOutlineFileInfo == null) {
                    dbOutlineFileInfo = new DbOutlineFileInfo();
                }
                dbOutlineFileInfo.userId = LoginManager.getInstance().getUserId();
                dbOutlineFileInfo.fileId = outlineFileSubFilesData.fileId;
                dbOutlineFileInfo.displayName = outlineFileSubFilesData.displayName;
                dbOutlineFileInfo.parentName = outlineFileSubFilesData.parentName;
                if (!outlineFileSubFilesData.parentId.equals(LoginManager.getInstance().getVirtualFile())) {
                    dbOutlineFileInfo.parentId = outlineFileSubFilesData.parentId;
                }
                dbOutlineFileInfo.lastModified = outlineFileSubFilesData.lastModified;
                DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);
                OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
                outlineFileEvent.fileId = outlineFileSubFilesData.fileId;
                EventBusService.getInstance().postSticky(outlineFileEvent);
            }
        } catch (Exception e) {
            // Any exception ends the write and is only printed, not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Refreshes only displayName, lastModified and nonDirFileCount of an existing row, while
     * parentId, parentName and userId stay as stored.
     */
    private void updateOutline(CheckOutlineFileSubFilesData outlineFileSubFilesData, DbOutlineFileInfo
            dbOutlineFileInfo) {
        ToastUtils.debugToast("离线同步中");
        dbOutlineFileInfo.displayName = outlineFileSubFilesData.displayName;
        dbOutlineFileInfo.lastModified = outlineFileSubFilesData.lastModified;
        Log.d(TAG, "updateOutline: " + outlineFileSubFilesData.nonDirFileCount);
        dbOutlineFileInfo.nonDirFileCount = outlineFileSubFilesData.nonDirFileCount;
        DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);
        // Non-directories also get a sticky OutlineFileEvent for their fileId, and a
        // RefreshListEvent follows every update.
        if (outlineFileSubFilesData.isDir != 1) {
            OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
            outlineFileEvent.fileId = outlineFileSubFilesData.fileId;
            EventBusService.getInstance().postSticky(outlineFileEvent);
        }

        EventBusService.getInstance().postSticky(new RefreshListEvent());
    }

    /**
     * Removes the decoded copy and the stored file when their paths are set, then the row, then
     * posts RefreshListEvent. An exception at any step skips the remaining steps and is only
     * printed.
     */
    private void deleteOutline(DbOutlineFileInfo dbOutlineFileInfo) {
        Log.d("BaseActivity", "deleteOutline: ");
        ToastUtils.debugToast("离线同步中");
        try {
            if (dbOutlineFileInfo.decodeFilePath != null) {
                FileUtils.delete(dbOutlineFileInfo.decodeFilePath);
            }
            if (dbOutlineFileInfo.path != null) {
                FileUtils.delete(dbOutlineFileInfo.path);
            }
            DaoUtil.getInstance().deleteOutlineFileInfo(dbOutlineFileInfo.fileId);
            EventBusService.getInstance().postSticky(new RefreshListEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With sticky = true, a CheckOutlineEvent posted before registration is delivered when
     * onCreate registers. BACKGROUND moves the database query off the main thread when the event
     * is posted from it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    public void onEventMainThread(CheckOutlineEvent checkOutlineEvent) {
        if (checkOutlineEvent == null) {
            return;
        }
        long lastTime = SharePreferenceUtils.getInstance(getApplicationContext()).getLong("key_check_outline_time");
        //加5秒的缓冲
        long diff = System.currentTimeMillis() - lastTime;
        // Proceeds only when more than 5 seconds have passed since the stored time. For example,
        // lastTime = now - 3000 gives diff = 3000 and is skipped, while lastTime = now - 6000 gives
        // 6000 and proceeds.
        if(diff > (5*1000)) {
            List<String> lists = new ArrayList<>();
            dbOutlineFileInfoList = DaoUtil.getInstance().queryAllOutlineFileInfo();
            for (DbOutlineFileInfo dbOutlineFileInfo : dbOutlineFileInfoList) {
                // Only top-level rows are sent, meaning those with a null parentId or one equal to
                // the virtual file id. Child rows are left out of the request but are still
                // checked for deletion against the response.
                if (dbOutlineFileInfo.parentId != null && !LoginManager.getInstance().getVirtualFile().equals
                        (dbOutlineFileInfo.parentId)) {
                    continue;
                }
                if (!LoginManager.getInstance().getUserId().equals(dbOutlineFileInfo.userId)) {
                    continue;
                }
                lists.add(dbOutlineFileInfo.fileId);
            }
            // With no top-level rows for this user, no request is sent and checkOutline never
            // runs.
            if (lists.size() > 0) {
                CheckOutlineFileRequestModel checkOutlineFileRequestModel = new CheckOutlineFileRequestModel();
                checkOutlineFileRequestModel.fileIds = lists;
                // The time is saved only when a request is actually sent, so an empty list does
                // not restart the five-second window.
                SharePreferenceUtils.getInstance(getApplicationContext()).putLong("key_check_outline_time",
                        System.currentTimeMillis());
                mFileViewModel.checkOutline(checkOutlineFileRequestModel);
            }
        }
    }

    /**
     * Binder handed to bound clients, whose getService returns the enclosing service instance.
     */
    public class OutlineSyncServiceBinder extends Binder {
        private PlanetOutlineSyncService mService;

        public OutlineSyncServiceBinder(PlanetOutlineSyncService service) {
            mService = service;
        }

        public PlanetOutlineSyncService getService() {
            return PlanetOutlineSyncService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The super call lets LifecycleService dispatch its lifecycle event for binding, which the
        // observer from onCreate depends on.
        super.onBind(intent);
        return new OutlineSyncServiceBinder(this);
    }
}
