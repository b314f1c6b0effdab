package com.elrolix.splanet.planet_file.page;
import android.Manifest;
import android.text.TextUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_dialog.MultiSelectFileMoreDialogV2;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.DownloadFileListEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectMoreEvent;
import com.elrolix.splanet.planet_event.OutlineFileEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_share.FileShareActivity;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.ModelConvertUtils;
import com.elrolix.splanet.planet_utils.PrintUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that runs the multi-select "more" menu for files. It also receives rename input as the
 * SimpleInputDialogV3 click listener.
 */
public class FileFragment extends BaseUiFragment implements SimpleInputDialogV3.OnInputClickListener {

    private List<String> currentDeleteFileIdList;

    private FileViewModel mFileViewModel;

    private SimpleInputDialogV3 mRenameDialog;

    private MultiSelectFileMoreDialogV2 mEditFileMoreDialog;

    private int tag = 0;

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a change to the selection during one of
     * the loops below does not throw ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<FileItemModelV2> multiSelectList = new CopyOnWriteArrayList<>();

    //--多选-更多
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectMore(MainMultiSelectMoreEvent mainMultiSelectMoreEvent) {
        // The menu opens only while tag is 0 and at least one item is selected.
        if (tag != 0 || multiSelectList.size() <= 0) {
            return;
        }

        // The dialog is built once and kept. Its listener reads multiSelectList when an option is
        // clicked, so a later selection is seen without rebuilding. On reuse only the two option
        // flags are recomputed and passed to resetOptions.
        if (mEditFileMoreDialog == null) {
            //更多按钮
            Integer[] functionArray = new Integer[]{1, 3, 5, 12, 10, 16, 17, 9, 13, 18, 19, 4, 8, 7, 21, 20, 6};

            // This is true only when every selected item is offline: three items with two offline
            // give false. An empty selection would leave it true, but the check at the top of the
            // method returns before that can happen.
            boolean allOutLine = true;
            for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                if (!fileItemModelV2.isOutLine) {
                    allOutLine = false;
                }
            }
            // The same rule applies to stars: one item with a null starId makes the whole
            // selection count as not starred.
            boolean allStar = true;
            for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                if (fileItemModelV2.starId == null) {
                    allStar = false;
                }
            }
            mEditFileMoreDialog = new MultiSelectFileMoreDialogV2(getSafeActivity(), multiSelectList, allOutLine, allStar, functionArray);
            mEditFileMoreDialog.setFileMoreClickListner(new MultiSelectFileMoreDialogV2.FileMoreClickListner() {
                @Override
                public void cancelCoop() {
                    // The menu closes before the confirm dialog opens. In that dialog the positive
                    // slot holds the cancel label and does nothing. The action sits in the
                    // negative slot, behind the confirm label.
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // 取消协作
                    SimpleDialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                            .setType(2)
                            .setTitle(getString(R.string.cancel_crop))
                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {
                            })
                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                            .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                                // Each id goes in its own cancelShareLink call, and null ids are
                                // skipped.
                                for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                                    if (fileItemModelV2.fileModel.id != null) {
                                        mFileViewModel.cancelShareLink(fileItemModelV2.fileModel.id);
                                    }
                                }
                                quitMultiSelect();
                            })
                            .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                            .create();
                    simpleDialog.show();
                }

                @Override
                public void quitCoop() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // 退出协作
                    SimpleDialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                            .setType(2)
                            .setMessage(getString(R.string.quit_crop))
                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {
                            })
                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                            .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                                List<String> fileIds = new ArrayList<>();
                                for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                                    if (fileItemModelV2.fileModel.id != null) {
                                        fileIds.add(fileItemModelV2.fileModel.id);
                                    }
                                }
                                // Unlike cancelCoop, all ids go out in one batch call, with null
                                // ids skipped.
                                mFileViewModel.removeMemberBatch(fileIds);
                                quitMultiSelect();
                            })
                            .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                            .create();
                    simpleDialog.show();
                }

                @Override
                public void print() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //打印
                    if (multiSelectList.size() == 0) {
                        return;
                    }
                    FileNecessaryModel fileNecessaryModel = ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0));
                    //添加事件
                    addFileEvent("FILE_DOWNLOAD", fileNecessaryModel.fileId);

                    DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileNecessaryModel.fileId);
                    // Every export action checks for a local copy in three steps. A decoded copy
                    // on disk is used at once. An encrypted download with all four key fields
                    // present is decrypted through the view model, which finishes the action
                    // asynchronously. Anything else is downloaded again first.
                    if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                        // File type is judged by display name: images go to printImage and
                        // everything else to printPdf.
                        if (DirUtils.isImage(fileNecessaryModel.displayName)) {
                            PrintUtils.printImage(getSafeActivity(), downloadFileInfo.decodeFilePath);
                        } else {
                            PrintUtils.printPdf(getSafeActivity(), downloadFileInfo.decodeFilePath);
                        }
                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) { // 文件已下载
                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                            ToastUtils.showHintToast(getString(R.string.decrying));
                            mFileViewModel.decodeDownloadFileToPrint(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                        } else {
                            downloadToPrint(fileNecessaryModel.fileId, fileNecessaryModel.encFileId);
                        }
                    } else {
                        downloadToPrint(fileNecessaryModel.fileId, fileNecessaryModel.encFileId);
                    }

                }

                @Override
                public void waterMask() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //添加水印
                    if (multiSelectList.size() == 0) {
                        return;
                    }
                    FileNecessaryModel fileNecessaryModel = ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0));
                    //添加事件
                    addFileEvent("FILE_DOWNLOAD", fileNecessaryModel.fileId);

                    DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileNecessaryModel.fileId);
                    if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                        // WaterMaskActivity receives only the file id, not the decoded path.
                        WaterMaskActivity.startActivity(getSafeActivity(), fileNecessaryModel.fileId);
                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) { // 文件已下载
                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                            ToastUtils.showHintToast(getString(R.string.decrying));
                            mFileViewModel.decodeDownloadFileToWaterMask(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                        } else {
                            downloadToWaterMask(fileNecessaryModel.fileId, fileNecessaryModel.encFileId);
                        }
                    } else {
                        downloadToWaterMask(fileNecessaryModel.fileId, fileNecessaryModel.encFileId);
                    }
                }

                @Override
                public void accessRecode() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //跳转文件事件页面
                    if (multiSelectList.size() > 0) {
                        // Only the first selected item's events are shown.
                        FileEventActivity.startActivity(getSafeActivity(), multiSelectList.get(0).fileModel.id);
                    }
                }

                @Override
                public void comment() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //跳转评论页面
                    if (multiSelectList.size() > 0) {
                        // Only the first selected item's comments are opened.
                        FileCommentActivity.startActivity(getSafeActivity(), multiSelectList.get(0).fileModel.id);
                    }
                }

                @Override
                public void saveToPhone() {
                    //存储到手机
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // Permissions are requested only when the host is a BaseActivity. Otherwise
                    // the action just leaves multi-select.
                    if (getSafeActivity() instanceof BaseActivity) {
                        String[] permissionsNeed;
                        permissionsNeed = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        // The permission result comes back through this callback, but
                        // quitMultiSelect at the end of saveToPhone runs as soon as this call
                        // returns, not after onSuccess. On denial onFailure does nothing, so no
                        // file is saved and no message is shown.
                        checkPermissions(10001, new PermissionsCallback() {
                            @Override
                            public void onSuccess(String[] permissions, Map<String, Boolean> result) {
                                List<DownloadFileEvent> downloadList = new ArrayList<>();

                                for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                                    //添加事件
                                    addFileEvent("FILE_DOWNLOAD", fileItemModelV2.fileModel.id);

                                    DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileItemModelV2.fileModel.id);
                                    if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                                        DirUtils.saveFileToPhone(downloadFileInfo.decodeFilePath, fileItemModelV2.fileModel.displayName);
                                        // After the decoded copy is saved to the phone it is
                                        // cleared, leaving only the encrypted download.
                                        DirUtils.clearDownloadDecodeFile(downloadFileInfo.fileId);
                                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) { // 文件已下载
                                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                            mFileViewModel.decodeDownloadFile(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                                        } else {
                                            // The record lacks a key field, so the file is queued
                                            // for download instead. The first argument is 4 here
                                            // and 3 in saveToDICM; otherwise the two queues are
                                            // built the same way.
                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4, null, null, downloadFileInfo.fileId, "");
                                            downloadFileEvent.displayName = fileItemModelV2.fileModel.displayName;
                                            downloadList.add(downloadFileEvent);
                                        }
                                    } else {
                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4, null, null, fileItemModelV2.fileModel.id, "");
                                        downloadFileEvent.displayName = fileItemModelV2.fileModel.displayName;
                                        downloadList.add(downloadFileEvent);
                                    }
                                }
                                DownloadFileListEvent downloadFileListEvent = new DownloadFileListEvent(downloadList);
                                // A sticky post keeps the latest list on the bus, so a subscriber
                                // that registers later still receives it. The event and the toast
                                // go out even when every file was already local and downloadList
                                // is empty.
                                EventBusService.getInstance().postSticky(downloadFileListEvent);
                                ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                            }

                            @Override
                            public void onFailure(String[] permissions, int result, String deniedPermission) {

                            }
                        }, permissionsNeed);
                    }
                    quitMultiSelect();
                }

                @Override
                public void delete() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // 确认删除
                    SimpleDialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                            .setType(2)
                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                            .setMessage(getString(R.string.save_file_10_day))
                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {
                            })
                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                            .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {

                                List<String> fileIds = new ArrayList<>();
                                // Items with a null id are left out of the delete request.
                                for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                                    if (fileItemModelV2.fileModel.id != null) {
                                        fileIds.add(fileItemModelV2.fileModel.id);
                                    }
                                }

                                // The id list is kept on the fragment, replacing any earlier list,
                                // so it outlives this lambda. The progress dialog opens before the
                                // request is sent.
                                currentDeleteFileIdList = fileIds;
                                showProgressDialog();
                                mFileViewModel.deleteFiles(fileIds);

                                quitMultiSelect();
                            })
                            .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                            .create();
                    simpleDialog.show();
                }

                @Override
                public void copy(boolean isItem) {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    ArrayList<String> childrenIds = new ArrayList<>();
                    for (FileItemModelV2 mFileItemModelV2 : multiSelectList) {
                        childrenIds.add(mFileItemModelV2.fileModel.id);
                    }
                    CopyFileActivity.startActivity(getSafeActivity(), getCanUploadParentId(), null, childrenIds, true);
                    quitMultiSelect();
                }

                @Override
                public void move(boolean isItem) {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    ArrayList<String> childrenIds = new ArrayList<>();
                    for (FileItemModelV2 mFileItemModelV2 : multiSelectList) {
                        childrenIds.add(mFileItemModelV2.fileModel.id);
                    }
                    // The source parent comes from the first selected item only.
                    MoveFileActivity.startActivity(getSafeActivity(), multiSelectList.get(0).fileModel.parentId, getCanUploadParentId(), null, childrenIds, true);
                    quitMultiSelect();
                }

                @Override
                public void rename() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //重命名
                    if (mRenameDialog == null) {
                        // Rename acts on the first selected item only. The dialog is created once,
                        // and later calls just swap its model through setModel.
                        mRenameDialog = new SimpleInputDialogV3(getSafeActivity(), 4,
                                ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0)),
                                getString(R.string.file_rename),
                                getString(R.string.file_input_new_name),
                                getString(R.string.dialog_cancel),
                                getString(R.string.dialog_confirm));
                        mRenameDialog.setClickListener(FileFragment.this);
                    } else {
                        mRenameDialog.setModel(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0)));
                    }
                    mRenameDialog.show();
                    quitMultiSelect();
                }

                @Override
                public void saveToDICM() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //存储到DICM
                    if (getSafeActivity() instanceof BaseActivity) {
                        String[] permissionsNeed;
                        permissionsNeed = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        checkPermissions(10001, new PermissionsCallback() {
                            @Override
                            public void onSuccess(String[] permissions, Map<String, Boolean> result) {
                                List<DownloadFileEvent> downloadList = new ArrayList<>();

                                for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                                    //添加事件
                                    addFileEvent("FILE_DOWNLOAD", fileItemModelV2.fileModel.id);

                                    DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileItemModelV2.fileModel.id);
                                    if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                                        // Decoded files that are neither image nor video are
                                        // skipped here. Nothing is saved and their decoded copy
                                        // stays in place.
                                        if (DirUtils.isImage(fileItemModelV2.fileModel.displayName)) {
                                            DirUtils.saveImageToDic(getSafeActivity(), downloadFileInfo.decodeFilePath, fileItemModelV2.fileModel.displayName);
                                            DirUtils.clearDownloadDecodeFile(downloadFileInfo.fileId);
                                        } else if (DirUtils.isVideo(fileItemModelV2.fileModel.displayName)) {
                                            DirUtils.saveVideoToDic(getSafeActivity(), downloadFileInfo.decodeFilePath, fileItemModelV2.fileModel.displayName);
                                            DirUtils.clearDownloadDecodeFile(downloadFileInfo.fileId);
                                        }
                                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) { // 文件已下载
                                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                            mFileViewModel.decodeDownloadFile(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                                        } else {
                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3, null, null, downloadFileInfo.fileId, "");
                                            downloadFileEvent.displayName = fileItemModelV2.fileModel.displayName;
                                            downloadList.add(downloadFileEvent);
                                        }
                                    } else {
                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3, null, null, fileItemModelV2.fileModel.id, "");
                                        downloadFileEvent.displayName = fileItemModelV2.fileModel.displayName;
                                        downloadList.add(downloadFileEvent);
                                    }
                                }
                                DownloadFileListEvent downloadFileListEvent = new DownloadFileListEvent(downloadList);
                                EventBusService.getInstance().postSticky(downloadFileListEvent);
                                ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                            }

                            @Override
                            public void onFailure(String[] permissions, int result, String deniedPermission) {

                            }
                        }, permissionsNeed);
                    }
                    quitMultiSelect();
                }

                @Override
                public void openWithOther() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //添加事件
                    addFileEvent("FILE_DOWNLOAD", multiSelectList.get(0).fileModel.id);

                    //用其他应用打开
                    DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(multiSelectList.get(0).fileModel.id);
                    // "Open with other app" acts on the first selected item only. A decoded copy
                    // is opened directly.
                    if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                        FileOpenUtil.openFile(new File(downloadFileInfo.decodeFilePath));
                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) { // 文件已下载
                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                            ToastUtils.showHintToast(getString(R.string.decrying));
                            mFileViewModel.decodeDownloadFileToShare(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                        } else {
                            // In this branch the ids come from the stored download record; the
                            // final branch uses the selected item's ids.
                            downloadToOpenWithOther(downloadFileInfo.fileId, downloadFileInfo.encFileId);
                        }
                    } else {
                        downloadToOpenWithOther(multiSelectList.get(0).fileModel.id, multiSelectList.get(0).fileModel.encFileId);
                    }

                    quitMultiSelect();
                }

                @Override
                public void star(boolean isItem) {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    StarRequestModel starRequestModel = new StarRequestModel();
                    List<String> fileIds = new ArrayList<>();

                    // When isItem is true every selected id gets a star added; when false the star
                    // is removed. Both branches send the same id list.
                    if (isItem) {
                        for (FileItemModelV2 fileModel : multiSelectList) {
                            fileIds.add(fileModel.fileModel.id);
                        }
                        starRequestModel.fileIds = fileIds;
                        mFileViewModel.addStar(starRequestModel);
                    } else {
                        for (FileItemModelV2 fileModel : multiSelectList) {
                            fileIds.add(fileModel.fileModel.id);
                        }
                        starRequestModel.fileIds = fileIds;
                        mFileViewModel.deleteStar(starRequestModel);
                    }

                    quitMultiSelect();
                }

                @Override
                public void outLine(boolean isItem) {
                    //离线
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    if (isItem) {
                        for (FileItemModelV2 fileModel : multiSelectList) {
                            // Items that are already offline are skipped, so repeating the action
                            // never adds a file twice.
                            if (fileModel.isOutLine) continue;
                            // 离线文件夹

                            if (fileModel.fileModel.isDir == 1) {
                                // Directories go through the view model. Only plain files get a
                                // local offline record below.
                                mFileViewModel.downloadDirInfo(fileModel.fileModel.id, getString(R.string.file_online_file), fileModel.fileModel.displayName);
                                // 离线文件
                            } else {
                                // An existing offline record is reused and overwritten, so each
                                // file id keeps a single row.
                                DbOutlineFileInfo dbOfDbOutlineFileInfos = DaoUtil.getInstance().queryOutlineFileInfoById(fileModel.fileModel.id);
                                if (dbOfDbOutlineFileInfos == null) {
                                    dbOfDbOutlineFileInfos = new DbOutlineFileInfo();
                                }
                                dbOfDbOutlineFileInfos.userId = LoginManager.getInstance().getUserId();
                                dbOfDbOutlineFileInfos.fileId = fileModel.fileModel.id;
                                dbOfDbOutlineFileInfos.size = fileModel.fileSize;
                                dbOfDbOutlineFileInfos.displayName = fileModel.fileModel.displayName;
                                dbOfDbOutlineFileInfos.parentName = getString(R.string.file_online_file);
                                // Offline files are stored under the user's virtual file id with
                                // the online-file label as parent name, not under their real
                                // parent folder.
                                dbOfDbOutlineFileInfos.parentId = LoginManager.getInstance().getVirtualFile();
                                dbOfDbOutlineFileInfos.lastModified = fileModel.fileModel.lastModified;
                                dbOfDbOutlineFileInfos.createTime = fileModel.fileModel.createTime;
                                DaoUtil.getInstance().updateOutlineFileInfo(dbOfDbOutlineFileInfos);
                                OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
                                outlineFileEvent.fileId = fileModel.fileModel.id;
                                EventBusService.getInstance().postSticky(outlineFileEvent);

                                // The toast and the download event are issued once per file, so
                                // selecting three files shows three toasts.
                                ToastUtils.showHintToast(getString(R.string.add_outline_success));
                                addFileEvent("FILE_DOWNLOAD", fileModel.fileModel.id);
                            }
                        }
                    } else {
                        // Only items that are currently offline are cancelled; the rest are
                        // ignored.
                        for (FileItemModelV2 fileModel : multiSelectList) {
                            if (fileModel.isOutLine) {
                                mFileViewModel.cancelOutLine(ModelConvertUtils.convertFileModelV2ToFileModel(fileModel));
                            }
                        }
                    }
                    quitMultiSelect();
                }

                @Override
                public void share(boolean isCopy) {
                    //发送
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // Share and copyLink leave multi-select active, unlike delete, copy, move,
                    // rename, star, offline and the save actions, which end with quitMultiSelect.
                    FileShareActivity.startShareActivity(FileFragment.this, multiSelectList.get(0).fileModel.id, multiSelectList.get(0).fileModel.isDir == 1, multiSelectList.get(0).linkModel != null, isCopy, multiSelectList.get(0).fileModel.displayName);
                }

                @Override
                public void copyLink() {
                    //超链接
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // An existing link has its encrypted resource fetched behind a progress
                    // dialog. Without a link, setFileShareLink creates one and no progress dialog
                    // is shown.
                    if (multiSelectList.get(0).linkModel != null) {
                        showProgressDialog();
                        mFileViewModel.getLinkEncResource(multiSelectList.get(0).fileModel.id);
                    } else {
                        mFileViewModel.setFileShareLink(null, null, null, multiSelectList.get(0).fileModel.id, null, null, 0, true);
                    }
                }
            });
        } else {
            boolean allOutLine = true;
            for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                if (!fileItemModelV2.isOutLine) {
                    allOutLine = false;
                }
            }
            boolean allStar = true;
            for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                if (fileItemModelV2.starId == null) {
                    allStar = false;
                }
            }
            // The flags are recomputed from the current selection before each show, since the kept
            // dialog was built with an earlier one.
            mEditFileMoreDialog.resetOptions(multiSelectList, allOutLine, allStar);
        }
        mEditFileMoreDialog.show();
    }
}
