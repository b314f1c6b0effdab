package com.elrolix.splanet.planet_file.page;
import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentFileBinding;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_db.DbBackupFileInfo;
import com.elrolix.splanet.planet_db.DbBackupSettings;
import com.elrolix.splanet.planet_dialog.ExpireNoticeDialog;
import com.elrolix.splanet.planet_dialog.FirstLoginDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.BackupEvent;
import com.elrolix.splanet.planet_event.BackupFilesEvent;
import com.elrolix.splanet.planet_event.ExpireEvent;
import com.elrolix.splanet.planet_event.FirstLogin;
import com.elrolix.splanet.planet_event.LinkMultiSelectCloseEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectCopyEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectMoveEvent;
import com.elrolix.splanet.planet_event.OutlineMultiSelectCancelEvent;
import com.elrolix.splanet.planet_event.QuitEditEvent;
import com.elrolix.splanet.planet_event.TransportCountEvent;
import com.elrolix.splanet.planet_event.UpdateUserInfoEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.BackUpFileBean;
import com.elrolix.splanet.planet_model.CheckIsBackUpFile;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.ShareLinksData;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_my.UserInfoModel;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileUtil;
import com.elrolix.splanet.planet_utils.ModelConvertUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UserActionUtil;
import com.elrolix.splanet.services.EventBusService;
import com.zhihu.matisse.ChooseUploadLocationEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileFragment extends BaseUiFragment implements SimpleInputDialogV3.OnInputClickListener {

    private FragmentFileBinding mBinding;
    private FileViewModel mFileViewModel;
    private SimpleInputDialogV3 mRenameDialog;

    private String name = "";

    private int tag = 0;

    private CopyOnWriteArrayList<FileItemModelV2> multiSelectList = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<FileItemOfflineModel> multiOfflineSelectList = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ShareLinksData> multiLinkSelectList = new CopyOnWriteArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectCopy(MainMultiSelectCopyEvent event) {
        // tag picks the active multi-select list: 0 for files, 1 for offline, 2 for links. Copy
        // acts only on the file list and only when something is selected.
        if (tag == 0 && multiSelectList.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (FileItemModelV2 model : multiSelectList) {
                list.add(model.fileModel.id);
            }
            CopyFileActivity.startActivity(getSafeActivity(), getCanUploadParentId(), null, list, true);
            // Selection is cleared after the target screen is launched, so the ids were already
            // copied into list.
            quitMultiSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectMove(MainMultiSelectMoveEvent event) {
        if (tag == 0 && multiSelectList.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (FileItemModelV2 model : multiSelectList) {
                list.add(model.fileModel.id);
            }
            // The first selected item's parentId is passed as the source folder.
            MoveFileActivity.startActivity(getSafeActivity(), multiSelectList.get(0).fileModel.parentId, getCanUploadParentId(), null, list, true);
            quitMultiSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void starMultiSelectCancel(OutlineMultiSelectCancelEvent event) {
        // Each selected offline item is cancelled one at a time before the offline selection is
        // cleared.
        if (multiOfflineSelectList.size() > 0) {
            for (FileItemOfflineModel model :
                    multiOfflineSelectList) {
                mFileViewModel.cancelOutLine(ModelConvertUtils.convertFileOfflineItemModelToFileNecessaryModel(model));
            }
            quitOfflineMultiSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LinkMultiSelectCloseEvent event) {
        // Nothing is sent when no link is selected.
        if (multiLinkSelectList.size() == 0) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (ShareLinksData model:
                multiLinkSelectList) {
            list.add(model.fileId);
        }
        mFileViewModel.deleteShareBatch(list);
        quitLinkMultiSelect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseUploadLocationEvent event) {
        if (event != null) {
            ChooseUploadLocationActivity.startActivity(getSafeActivity(), event.fileId, event.pathName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TransportCountEvent event) {
        Log.d("FileFragment", "onEventMainThread: " + event.count);
        if (event != null) {
            // Badge rule: 0 hides the badge, 1 to 99 shows the exact number, and 100 or more shows
            // "99+". For example, 250 shows as "99+".
            if (event.count == 0) {
                mBinding.layoutTitle.setHasNewTransportTask(false);
            } else if(event.count < 100){
                mBinding.layoutTitle.setHasNewTransportTask(true);
                mBinding.layoutTitle.setTransportCount("" + event.count);
            } else {
                mBinding.layoutTitle.setHasNewTransportTask(true);
                mBinding.layoutTitle.setTransportCount("99+");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateUserInfoEvent event) {
        if (event == null || event.mUserInfoModel == null) {
            return;
        }
        UserInfoModel mUserInfoModel = event.mUserInfoModel;
        // The shown name changes only when the event carries a non-empty one, so an empty value
        // keeps the previous name.
        if (!TextUtils.isEmpty(mUserInfoModel.name)){
            name =  mUserInfoModel.name;
            showData();
        }
    }

    @Override
    public void onLeftClick(String input, int requestCode, FileNecessaryModel tag) {
        // requestCode 4 is the rename dialog. The parameter tag here is the file model, not the
        // int field of the same name.
        if (requestCode == 4) {
            if (mRenameDialog != null){
                mRenameDialog.dismiss();
            }
        }
    }

    @Override
    public void onRightClick(String input, int requestCode, FileNecessaryModel tag) {
        // An empty name shows a hint and leaves the dialog open.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showSuccessToast(getString(R.string.file_input_new_name));
        } else {
            if (requestCode == 4) {
                if (mRenameDialog != null){
                    mRenameDialog.dismiss();
                }
                if (tag != null){
                    mFileViewModel.renameFile(tag.fileId, input);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExpireEvent event) {
        new ExpireNoticeDialog(getSafeActivity(), event.leftDay, event.isMem).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BackupEvent event) {
        // isBackupLoading keeps a second BackupEvent from requesting the backup folders while a
        // pass is still running. checkTransport runs on every event either way.
        if (!isBackupLoading) {
            isBackupLoading = true;
            getBackupFileId();
        }
        checkTransport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuitEditEvent event) {
        if (tag == 0) {
            quitMultiSelect();
        } else if (tag == 1) {
            quitOfflineMultiSelect();
        } else if (tag == 2){
            quitLinkMultiSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstLogin event) {
        // The flag is set before the dialog is shown.
        isFirstLogin = true;
        new FirstLoginDialog(getSafeActivity()).show();
    }

    /**
     * 备份相册文件夹fileId，备份文件文件夹fileId，备份微信文件文件夹fileId
     */
    private String backupAlbumDirFileId, backupFileDirFileId, backupWechatDirFileId;

    /**
     * 获取备份文件夹的fileId
     */
    private void getBackupFileId() {
        mFileViewModel.getBackupDir();
    }

    private ArrayList<BackUpFileBean> albumList;
    private ArrayList<BackUpFileBean> fileList;
    private ArrayList<BackUpFileBean> weChatList;
    private List<BackUpFileBean> totalList = new ArrayList<>();
    private boolean isFirstLogin, isBackupLoading;

    /**
     * 检查需要备份的文件
     */
    private void checkBackup() {
        if (getSafeActivity() instanceof BaseActivity) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ((BaseActivity) getSafeActivity()).checkPermissions(10001, new PermissionsCallback() {
                @Override
                public void onSuccess(String[] permissions, Map<String, Boolean> permissionsMap) {
                    // The settings query, media scans and file hashing run off the main thread,
                    // and only after the storage permissions are granted.
                    ThreadManager.runOnBackground(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                DbBackupSettings dbBackupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
                                //如果数据为空，就直接返回
                                if (dbBackupSettings == null) {
                                    // Clear the flag before returning, otherwise no later
                                    // BackupEvent could start a pass.
                                    isBackupLoading = false;
                                    return;
                                }
                                // These locals share their names with the fields fileList and
                                // weChatList, so the fields are reached through FileFragment.this
                                // below.
                                List<String> imgList = new ArrayList<>(), videoList = new ArrayList<>(),
                                        fileList = new ArrayList<>();
                                List<String> weChatList = new ArrayList<>();
                                if (dbBackupSettings.backupAlbum) {
                                    imgList = FileUtil.getSystemPhotoList(getContext());
                                    videoList = FileUtil.getSystemVideoList(getContext());
                                }
                                if (dbBackupSettings.backupFile) {
                                    fileList = FileUtil.getFilesByType(getContext(), 0);
                                }
                                if (dbBackupSettings.backupWechat) {
                                    weChatList = FileUtil.getWeChatFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download/");
                                }
                                // 微信文件只按微信备份，从普通文件中去掉
                                Iterator<String> fileIterator = fileList.iterator();
                                while (fileIterator.hasNext()) {
                                    if (weChatList.contains(fileIterator.next())) {
                                        fileIterator.remove();
                                    }
                                }
                                // The per-category fields are rebuilt on every pass, so entries
                                // left from an earlier pass are not backed up again.
                                albumList = new ArrayList<>();
                                FileFragment.this.fileList = new ArrayList<>();
                                FileFragment.this.weChatList = new ArrayList<>();
                                if (imgList != null) {
                                    for (String item : imgList) {
                                        checkDB(albumList, item);
                                    }
                                }
                                if (videoList != null) {
                                    for (String item : videoList) {
                                        checkDB(albumList, item);
                                    }
                                }
                                if (fileList != null) {
                                    for (String item : fileList) {
                                        checkDB(FileFragment.this.fileList, item);
                                    }
                                }
                                if (weChatList != null) {
                                    for (String item : weChatList) {
                                        checkDB(FileFragment.this.weChatList, item);
                                    }
                                }
                                // Album, then file, then WeChat entries are joined in one queue so
                                // the server check can be batched across all categories.
                                totalList.clear();
                                totalList.addAll(albumList);
                                totalList.addAll(FileFragment.this.fileList);
                                totalList.addAll(FileFragment.this.weChatList);
                                cutBackupList();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }

                @Override
                public void onFailure(String[] permissions, int requestCode, String permission) {

                }
            }, permissions);
        }
    }

    /**
     * 分50张分批检查备份
     */
    private void cutBackupList() {
        // Sends at most 50 entries per checkIsBackup request. Only an empty totalList leads to
        // startBackup and clears isBackupLoading, which lets the next BackupEvent begin a new
        // pass.
        if (totalList.size() > 0) {
            List<BackUpFileBean> list = new ArrayList<>();
            if (totalList.size() > 50) {
                list.addAll(totalList.subList(0, 50));
                // The rest after the first 50 stays in totalList for the next call. Over
                // successive calls, 120 pending entries go out as 50, 50 and 20, and the following
                // call with an empty list starts the backup.
                totalList = totalList.subList(50, totalList.size());
            } else {
                list.addAll(totalList);
                totalList.clear();
            }
            mFileViewModel.checkIsBackup(list);
        } else {
            startBackup();
            isBackupLoading = false;
        }
    }

    /**
     * A path with no local record is queued. A path recorded for the current user is queued again
     * only when its sha1 differs from the stored one. A path recorded for another user is not
     * queued.
     */
    private void checkDB(List<BackUpFileBean> list, String path) {
        DbBackupFileInfo dbInfo = DaoUtil.getInstance().queryBackupFileInfoByFilePath(path);
        if (dbInfo == null) {
            list.add(getFileInfo(path));
        } else if (dbInfo != null && dbInfo.userId.equals(LoginManager.getInstance().getUserId())) {
            // The checksum is compared as "sha1:" followed by the file hash, the same form
            // getFileInfo stores in macf.
            String macf = "sha1:" + PlanetEncryptUtils.sha1File(new File(path));
            if (!macf.equals(dbInfo.macf)) {
                list.add(new BackUpFileBean(DirUtils.getFileNameWithSuffix(path), path, macf));
            }
        }
    }

    private BackUpFileBean getFileInfo(String path) {
        BackUpFileBean bean = new BackUpFileBean();
        bean.fileName = DirUtils.getFileNameWithSuffix(path);
        bean.filePath = path;
        bean.macf = "sha1:" + PlanetEncryptUtils.sha1File(new File(path));
        return bean;
    }

    /**
     * Each entry the server marks with alreadyBackedUp == 1 removes at most one local bean whose
     * name and checksum match. The album list is searched first, then files, then WeChat.
     */
    private void checkBackupFile(List<CheckIsBackUpFile> list) {
        for (CheckIsBackUpFile item : list) {
            boolean isFind = false;
            if (item.alreadyBackedUp == 1) {  //被备份了
                for (BackUpFileBean fileBean : albumList) {
                    if (fileBean.fileName.equals(item.displayName) &&
                            fileBean.macf.equals(item.plainChecksum)) {
                        // Break right after remove, so the for-each loop never advances over the
                        // list it just changed.
                        albumList.remove(fileBean);
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    for (BackUpFileBean fileBean : fileList) {
                        if (fileBean.fileName.equals(item.displayName) &&
                                fileBean.macf.equals(item.plainChecksum)) {
                            fileList.remove(fileBean);
                            isFind = true;
                            break;
                        }
                    }
                }
                if (!isFind) {
                    for (BackUpFileBean fileBean : weChatList) {
                        if (fileBean.fileName.equals(item.displayName) &&
                                fileBean.macf.equals(item.plainChecksum)) {
                            weChatList.remove(fileBean);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 开始备份
     */
    private void startBackup() {
        UserActionUtil.getInstance().addUserAction("automatic_backup");
        // A category is posted only when it has files and its backup folder id is known. action 0,
        // 1 and 2 mark album, file and WeChat.
        if (albumList.size() > 0 && backupAlbumDirFileId != null) {
            ArrayList<Uri> localFiles = new ArrayList<>();
            for (BackUpFileBean bean : albumList) {
                localFiles.add(Uri.fromFile(new File(bean.filePath)));
            }
            BackupFilesEvent backupFilesEvent = new BackupFilesEvent(localFiles, backupAlbumDirFileId);
            backupFilesEvent.action = 0;
            backupFilesEvent.bizType = "FILE";
            // Posted sticky so a subscriber that registers after this call still receives the
            // event.
            EventBusService.getInstance().postSticky(backupFilesEvent);
        }
        if (fileList.size() > 0 && backupFileDirFileId != null) {
            ArrayList<Uri> localFiles = new ArrayList<>();
            for (BackUpFileBean bean : fileList) {
                localFiles.add(Uri.fromFile(new File(bean.filePath)));
            }
            BackupFilesEvent backupFilesEvent = new BackupFilesEvent(localFiles, backupFileDirFileId);
            backupFilesEvent.action = 1;
            backupFilesEvent.bizType = "FILE";
            EventBusService.getInstance().postSticky(backupFilesEvent);

        }
        if (weChatList.size() > 0 && backupWechatDirFileId != null) {
            ArrayList<Uri> localFiles = new ArrayList<>();
            for (BackUpFileBean bean : weChatList) {
                localFiles.add(Uri.fromFile(new File(bean.filePath)));
            }
            BackupFilesEvent backupFilesEvent = new BackupFilesEvent(localFiles, backupWechatDirFileId);
            backupFilesEvent.action = 2;
            backupFilesEvent.bizType = "FILE";
            EventBusService.getInstance().postSticky(backupFilesEvent);
        }
        // The count covers what is left after the server check, and the toast appears only when it
        // is above zero.
        int totalCount = albumList.size() + fileList.size() + weChatList.size();
        if (totalCount > 0) {
            ToastUtils.showHintToast(getString(R.string.file_count_backup, totalCount));
        }
    }

    @Override
    protected Animation generateAnimationIn() {
        return null;
    }

    private void addFileEvent(String eventAction, String lang) {}

}
