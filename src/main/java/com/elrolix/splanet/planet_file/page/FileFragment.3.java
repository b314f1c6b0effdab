package com.elrolix.splanet.planet_file.page;
import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentFileBinding;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_dialog.FileMoreDialogV3;
import com.elrolix.splanet.planet_dialog.FileMoreOfflineDialog;
import com.elrolix.splanet.planet_dialog.LinkMoreDialog;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.OutlineFileEvent;
import com.elrolix.splanet.planet_event.ShowLinkMultiSelectEvent;
import com.elrolix.splanet.planet_event.ShowMainMultiSelectEvent;
import com.elrolix.splanet.planet_event.ShowOutlineMultiSelectEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileHeaderViewTypeMulti;
import com.elrolix.splanet.planet_file.adapter.FileHeaderViewTypeName;
import com.elrolix.splanet.planet_file.adapter.FileHeaderViewTypeTagSwitch;
import com.elrolix.splanet.planet_file.adapter.FileItemOfflineViewType;
import com.elrolix.splanet.planet_file.adapter.FileItemViewTypeV2;
import com.elrolix.splanet.planet_file.adapter.FileSafeBoxViewType;
import com.elrolix.splanet.planet_file.adapter.LinkItemViewType;
import com.elrolix.splanet.planet_file.adapter.LinkTitleViewType;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.FileDetailFragmentModel;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.ShareLinksData;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_safebox.SafeBoxMainActivity;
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
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileFragment extends BaseUiFragment implements SimpleInputDialogV3.OnInputClickListener {
    private FileHeaderViewTypeMulti fileHeaderViewTypeMulti;

    /**
     * This stack is static, so it is shared by every FileFragment instance and outlives any one of
     * them. Each entry holds a fragment reference.
     */
    private static Stack<FileDetailFragmentModel> fragmentStack = new Stack<>();
    private static Stack<FileDetailFragmentModel> offlineFragmentStack = new Stack<>();
    /**
     * Static, so edit mode entered in one instance also blocks the tab switches of every other
     * instance.
     */
    private static boolean isEdit = false;
    /**
     * Id of the single file last confirmed for deletion from an item row. It is set in the confirm
     * handler just before deleteFile.
     */
    private String currentDeleteFileId;
    /**
     * Ids last sent for offline deletion. The list is empty when the item had no fileId.
     */
    private List<String> currentDeleteFileIdList;

    private MultiTypeAdapter mAdapter;

    private List<FileItemModelV2> mList;
    private FileItemViewTypeV2 fileItemViewType;

    /**
     * Starts empty so the offline image scan in itemClick has a list to walk before any offline
     * data arrives.
     */
    private List<FileItemOfflineModel> mOfflineList = new ArrayList<>();
    private FileItemOfflineViewType fileItemOfflineViewType;

    private LinkItemViewType linkItemViewType;

    private FragmentFileBinding mBinding;

    private SimpleInputDialogV3 mRenameDialog;
    private FileMoreDialogV3 mFileMoreDialog;
    private FileMoreOfflineDialog mOfflineFileMoreDialog;
    private LinkMoreDialog mLinkMoreDialog;

    private FileViewModel mFileViewModel;

    private String name = "";
    private int tag = 0;

    /**
     * Selections are CopyOnWriteArrayList, so the loops below can iterate while edit callbacks add
     * or remove entries without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<FileItemModelV2> multiSelectList = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<FileItemOfflineModel> multiOfflineSelectList = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ShareLinksData> multiLinkSelectList = new CopyOnWriteArrayList<>();

    // Builds the adapter with the header, online, offline and link item view types.
    protected MultiTypeAdapter generateAdapter() {
        // The adapter is built only once, and every later call returns the same instance with the
        // same listeners. setHasStableIds has to run before the adapter gets its first observer,
        // because RecyclerView throws otherwise, so it stays ahead of any attach.
        if (mAdapter == null) {
            mAdapter = new MultiTypeAdapter<>(getContext());
            mAdapter.setHasStableIds(true);
            FileHeaderViewTypeName fileHeaderViewTypeName = new FileHeaderViewTypeName();
            mAdapter.addItemViewType(fileHeaderViewTypeName);

            FileHeaderViewTypeTagSwitch fileHeaderViewTypeTagSwitch = new FileHeaderViewTypeTagSwitch();
            fileHeaderViewTypeTagSwitch.setListener(new FileHeaderViewTypeTagSwitch.FileHeaderOnlineOfflineClickListener() {
                @Override
                public void onlineClick() {
                    // While isEdit is set, tab switches are ignored, so the list a multi-select
                    // session started on cannot change under it.
                    if (isEdit) {
                        return;
                    }
                    // tag selects the list shown: 0 online, 1 offline, 2 links. It is mirrored on
                    // layoutTitle's view tag before showData runs.
                    tag = 0;
                    mBinding.layoutTitle.setTag(tag);
                    showData();
                }

                @Override
                public void offlineClick() {
                    if (isEdit) {
                        return;
                    }
                    tag = 1;
                    mBinding.layoutTitle.setTag(tag);
                    showData();
                }

                @Override
                public void linkClick() {
                    if (isEdit) {
                        return;
                    }
                    tag = 2;
                    mBinding.layoutTitle.setTag(tag);
                    showData();
                }
            });
            mAdapter.addItemViewType(fileHeaderViewTypeTagSwitch);

            fileHeaderViewTypeMulti = new FileHeaderViewTypeMulti();
            mAdapter.addItemViewType(fileHeaderViewTypeMulti);

            FileSafeBoxViewType fileSafeBoxViewType = new FileSafeBoxViewType();
            fileSafeBoxViewType.setSafeBoxClickListener(new FileSafeBoxViewType.SafeBoxClickListener() {
                @Override
                public void safeBoxItemClick() {
                    SafeBoxMainActivity.startActivity(getSafeActivity());
                }
            });
            mAdapter.addItemViewType(fileSafeBoxViewType);
            fileItemViewType = new FileItemViewTypeV2();
            fileItemViewType.setFileMoreClickListener(new FileItemViewTypeV2.FileMoreClickListener() {
                @Override
                public void moreClick(int position, FileItemModelV2 data) {
                    // The dialog and its listener are built only on the first tap, bound to that
                    // first item, and later taps only call resetOptions with the new item. Inside
                    // the listener, data is each callback's own parameter, which shadows the
                    // moreClick argument. The outer value would still be the first item ever
                    // tapped, so the callbacks must keep using their parameter.
                    if (mFileMoreDialog == null) {
                        // This list reaches the dialog only when it is first created. resetOptions
                        // later takes no list, so changing the array affects only a newly built
                        // dialog.
                        Integer[] numbers = {
                                1,
                                3,
                                5,
                                12,
                                16,
                                17,
                                10,
                                9,
                                13,
                                18,
                                19,
                                4,
                                8,
                                7,
                                21,
                                20,
                                6,
                        };
                        mFileMoreDialog = new FileMoreDialogV3(getSafeActivity(), ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), numbers);
                        mFileMoreDialog.setFileMoreClickListner(new FileMoreDialogV3.FileMoreClickListner() {
                            @Override
                            public void cancelCoop(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                // The cancel action sits on the positive button with an empty
                                // handler. Confirm is the negative, red button.
                                SimpleDialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                        .setTitle(getString(R.string.cancel_crop))
                                        .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                        }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                        .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                            // cancelCoop shows a progress dialog before its
                                            // request. quitCoop sends removeMember without one.
                                            showProgressDialog();
                                            mFileViewModel.cancelShareLink(data.fileId);
                                        }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                        .create();
                                simpleDialog.show();
                            }

                            @Override
                            public void quitCoop(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                SimpleDialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                        .setTitle(getString(R.string.quit_crop))
                                        .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                        }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                        .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                            // Removes the signed-in user, not the owner, from the
                                            // item's members.
                                            mFileViewModel.removeMember(data.fileId,
                                                    LoginManager.getInstance().getUserId());
                                        }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                        .create();
                                simpleDialog.show();
                            }

                            @Override
                            public void print(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                // The download event is logged before the local copy is checked,
                                // so it is recorded even when an existing decrypted file is
                                // reused.
                                addFileEvent("FILE_DOWNLOAD", data.fileId);

                                // 检测是否已经下载好了
                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(data.fileId);
                                // Three-way lookup before printing. A decrypted copy on disk is
                                // printed directly. Failing that, an encrypted download with all
                                // four key fields is handed to decodeDownloadFileToPrint. Anything
                                // else, including a record with isDownload false, starts a new
                                // download for printing.
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                        && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    if (DirUtils.isImage(data.displayName)) {
                                        //打印图片文件
                                        PrintUtils.printImage(getSafeActivity(), dbDownloadFileInfo.decodeFilePath);
                                    } else {
                                        //打印pdf文件
                                        PrintUtils.printPdf(getSafeActivity(), dbDownloadFileInfo.decodeFilePath);
                                    }
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                        && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    // All four fields must be non-null to decrypt. A record
                                    // missing any of them is treated like no download and is
                                    // fetched again.
                                    if (dbDownloadFileInfo.encQfs != null && dbDownloadFileInfo.qug != null && dbDownloadFileInfo.encFileId != null
                                            && dbDownloadFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeDownloadFileToPrint(dbDownloadFileInfo.encQfs,
                                                dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    } else {
                                        downloadToPrint(data.fileId, data.encFileId);
                                    }
                                } else {
                                    downloadToPrint(data.fileId, data.encFileId);
                                }
                            }

                            @Override
                            public void waterMask(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                addFileEvent("FILE_DOWNLOAD", data.fileId);

                                // 检测是否已经下载好了
                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(data.fileId);
                                // Same lookup as print. When a decrypted copy exists, only the
                                // fileId is passed to WaterMaskActivity.
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                        && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    WaterMaskActivity.startActivity(getSafeActivity(), data.fileId);
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                        && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    if (dbDownloadFileInfo.encQfs != null && dbDownloadFileInfo.qug != null && dbDownloadFileInfo.encFileId != null
                                            && dbDownloadFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeDownloadFileToWaterMask(dbDownloadFileInfo.encQfs,
                                                dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    } else {
                                        downloadToWaterMask(data.fileId, data.encFileId);
                                    }
                                } else {
                                    downloadToWaterMask(data.fileId, data.encFileId);
                                }
                            }

                            @Override
                            public void accessRecode(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                FileEventActivity.startActivity(getSafeActivity(), data.fileId);
                            }

                            @Override
                            public void comment(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                FileCommentActivity.startActivity(getSafeActivity(), data.fileId);
                            }

                            @Override
                            public void delete(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                // A non-null memberShowModels selects the message about also
                                // cancelling collaboration, and otherwise the other message is
                                // shown. Both confirm handlers send the same deleteFile request.
                                if (data.memberShowModels != null) {
                                    SimpleDialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                                            .setMessage(getString(R.string.delete_dir_and_cancel_crop))
                                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                            }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                            .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                                showProgressDialog();
                                                mFileViewModel.deleteFile(data.fileId);
                                            }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                            .create();
                                    simpleDialog.show();
                                } else {
                                    SimpleDialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                                            .setMessage(getString(R.string.save_file_10_day))
                                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                            }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                            .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                                showProgressDialog();
                                                mFileViewModel.deleteFile(data.fileId);
                                            }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                            .create();
                                    simpleDialog.show();
                                }

                            }

                            @Override
                            public void copyLink(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                // With an existing link, its resource is fetched behind a progress
                                // dialog. Without one, a link is first created through
                                // setFileShareLink with only the fileId set and no progress
                                // dialog.
                                if (data.hasLink) {
                                    showProgressDialog();
                                    mFileViewModel.getLinkEncResource(data.fileId);
                                } else {
                                    //设置链接再复制
                                    mFileViewModel.setFileShareLink(null, null, null, data.fileId
                                            , null, null, 0, true);
                                }
                            }

                            @Override
                            public void share(FileNecessaryModel data, boolean isSend) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();

                                    FileShareActivity.startShareActivity(FileFragment.this, data.fileId
                                            , data.isDir == 1, data.hasLink, isSend, data.displayName);
                                }
                            }

                            @Override
                            public void rename(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                // One rename dialog is shared by the more-dialog and the row
                                // rename action. It is created with FileFragment as its listener
                                // and afterwards only given the new model. Results arrive through
                                // this class's OnInputClickListener methods.
                                if (mRenameDialog == null) {
                                    mRenameDialog = new SimpleInputDialogV3(getSafeActivity(), 4, data
                                            , getString(R.string.file_rename)
                                            , getString(R.string.file_input_new_name)
                                            , getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
                                    mRenameDialog.setClickListener(FileFragment.this);
                                } else {
                                    mRenameDialog.setModel(data);
                                }
                                mRenameDialog.show();
                            }

                            @Override
                            public void outLine(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }
                                Log.d("FileFragment", "outLine: " + data.nonDirFileCount);

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                // Acts as a toggle. An item already offline is taken off offline.
                                // A folder is handed to downloadDirInfo as a whole. A single file
                                // is recorded here directly.
                                if (data.isOutLine) {
                                    mFileViewModel.cancelOutLine(data);
                                } else {
                                    if (data.isDir == 1) {
                                        mFileViewModel.downloadDirInfo(data.fileId
                                                , getString(R.string.file_online_file), data.displayName);
                                    } else {
                                        // The success toast is shown before the record is written.
                                        ToastUtils.showHintToast(getString(R.string.add_outline_success));
                                        // Starts from the stored offline record when one exists,
                                        // otherwise from a blank one. Either way, every field
                                        // below is overwritten.
                                        DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(data.fileId);
                                        if (dbOutlineFileInfo == null) {
                                            dbOutlineFileInfo = new DbOutlineFileInfo();
                                        }
                                        dbOutlineFileInfo.userId = LoginManager.getInstance().getUserId();
                                        dbOutlineFileInfo.fileId = data.fileId;
                                        dbOutlineFileInfo.size = data.fileSize;
                                        dbOutlineFileInfo.displayName = data.displayName;
                                        dbOutlineFileInfo.parentName = getString(R.string.file_online_file);
                                        // Files taken offline from this list are filed under the
                                        // online-files name and the user's virtual root id.
                                        dbOutlineFileInfo.parentId = LoginManager.getInstance().getVirtualFile();
                                        dbOutlineFileInfo.lastModified = data.lastModified;
                                        dbOutlineFileInfo.createTime = data.createTime;
                                        DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);
                                        // The sticky event carries only the fileId.
                                        OutlineFileEvent event = new OutlineFileEvent();
                                        event.fileId = data.fileId;
                                        EventBusService.getInstance().postSticky(event);
                                        addFileEvent("FILE_DOWNLOAD", data.fileId);
                                    }
                                }
                            }

                            @Override
                            public void copy(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // A single-item list, so the copy screen takes the same input as a
                                // multi-select copy.
                                ArrayList<String> fileIds = new ArrayList<>();
                                fileIds.add(data.fileId);
                                CopyFileActivity.startActivity(getSafeActivity()
                                        , getCanUploadParentId()
                                        , null, fileIds, true);
                            }

                            @Override
                            public void move(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                // Move also passes the item's own parentId, which copy does not.
                                ArrayList<String> fileIds = new ArrayList<>();
                                fileIds.add(data.fileId);
                                MoveFileActivity.startActivity(getSafeActivity()
                                        , data.parentId, getCanUploadParentId()
                                        , null, fileIds, true);
                            }

                            @Override
                            public void saveToDICM(FileNecessaryModel model) {
                                if (model == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                // Permissions are requested through the host activity, so nothing
                                // happens when the fragment is hosted by anything other than a
                                // BaseActivity. A denial ends the action silently, since onFailure
                                // is empty.
                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    ((BaseActivity) getSafeActivity()).checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] permissionName, Map<String, Boolean> map) {
                                                    addFileEvent("FILE_DOWNLOAD", model.fileId);

                                                    // 检测是否已经下载好了
                                                    DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                                    if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                                        // Only images and videos are saved here. A decrypted
                                                        // file of any other kind is left alone, and its
                                                        // decrypted copy is not cleared.
                                                        if (model.checkImg()) {
                                                            DirUtils.saveImageToDic(getSafeActivity(), dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                            DirUtils.clearDownloadDecodeFile(model.fileId);
                                                        } else if (model.checkVideo()) {
                                                            DirUtils.saveVideoToDic(getSafeActivity(), dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                            DirUtils.clearDownloadDecodeFile(model.fileId);
                                                        }
                                                    } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                                        // Unlike print and open, decrypting here also
                                                        // requires the record to belong to the signed-in
                                                        // user. A record from another user is not decrypted,
                                                        // and a fresh download is queued instead.
                                                        // getUserId() is the receiver of equals, so it must
                                                        // not be null on this path.
                                                        if (dbDownloadFileInfo.encQfs != null && dbDownloadFileInfo.qug != null && dbDownloadFileInfo.encFileId != null
                                                                && dbDownloadFileInfo.fileId != null
                                                                && LoginManager.getInstance().getUserId().equals(dbDownloadFileInfo.userId)) {
                                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                                            mFileViewModel.decodeDownloadFile(dbDownloadFileInfo.encQfs,
                                                                    dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                                        } else {
                                                            // No usable local copy exists, so a sticky
                                                            // DownloadFileEvent is posted with type 3 and the
                                                            // user is told the file was added to the transfer
                                                            // list. saveToPhone posts the same event with type
                                                            // 4.
                                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3
                                                                    , null, null, model.fileId, "");
                                                            downloadFileEvent.displayName = model.displayName;
                                                            EventBusService.getInstance().postSticky(downloadFileEvent);
                                                            ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                        }

                                                    } else {
                                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3
                                                                , null, null, model.fileId, "");
                                                        downloadFileEvent.displayName = model.displayName;
                                                        EventBusService.getInstance().postSticky(downloadFileEvent);
                                                        ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String[] permissionName, int id, String msg) {

                                                }
                                            }, permissions);
                                }
                            }

                            @Override
                            public void saveToPhone(FileNecessaryModel model) {
                                if (model == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    ((BaseActivity) getSafeActivity()).checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] permissionName, Map<String, Boolean> map) {
                                                    addFileEvent("FILE_DOWNLOAD", model.fileId);

                                                    // 检测是否已经下载好了
                                                    DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                                    if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                                        DirUtils.saveFileToPhone(dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                        DirUtils.clearDownloadDecodeFile(model.fileId);
                                                    } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                                        // Same user check as saveToDICM before decrypting.
                                                        // Otherwise the queued event uses type 4.
                                                        if (dbDownloadFileInfo.encQfs != null && dbDownloadFileInfo.qug != null && dbDownloadFileInfo.encFileId != null
                                                                && dbDownloadFileInfo.fileId != null
                                                                && LoginManager.getInstance().getUserId().equals(dbDownloadFileInfo.userId)) {
                                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                                            mFileViewModel.decodeDownloadFile(dbDownloadFileInfo.encQfs,
                                                                    dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                                        } else {
                                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4
                                                                    , null, null, model.fileId, "");
                                                            downloadFileEvent.displayName = model.displayName;
                                                            EventBusService.getInstance().postSticky(downloadFileEvent);
                                                            ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                        }
                                                    } else {
                                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4
                                                                , null, null, model.fileId, "");
                                                        downloadFileEvent.displayName = model.displayName;
                                                        EventBusService.getInstance().postSticky(downloadFileEvent);
                                                        ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String[] permissionName, int id, String msg) {

                                                }
                                            }, permissions);
                                }
                            }

                            @Override
                            public void openWithOther(FileNecessaryModel model) {
                                if (model == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                addFileEvent("FILE_DOWNLOAD", model.fileId);

                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                // Same three-way lookup as print. The decryption path uses
                                // decodeDownloadFileToShare, and the fallback downloads through
                                // downloadToOpenWithOther.
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    FileOpenUtil.openFile(new File(dbDownloadFileInfo.decodeFilePath));
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    if (dbDownloadFileInfo.encQfs != null && dbDownloadFileInfo.qug != null && dbDownloadFileInfo.encFileId != null
                                            && dbDownloadFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeDownloadFileToShare(dbDownloadFileInfo.encQfs,
                                                dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    } else {
                                        downloadToOpenWithOther(model.fileId, model.encFileId);
                                    }
                                } else {
                                    downloadToOpenWithOther(model.fileId, model.encFileId);
                                }
                            }

                            @Override
                            public void star(FileNecessaryModel model) {
                                if (model == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                // A null starId means not starred, so the tap stars the file;
                                // otherwise it unstars it. The request always holds exactly one
                                // id, in the fixed-size list that Arrays.asList returns.
                                if (model.starId == null) {
                                    StarRequestModel requestModel = new StarRequestModel();
                                    requestModel.fileIds = Arrays.asList(model.fileId);
                                    mFileViewModel.addStar(requestModel);
                                } else {
                                    StarRequestModel requestModel = new StarRequestModel();
                                    requestModel.fileIds = Arrays.asList(model.fileId);
                                    mFileViewModel.deleteStar(requestModel);
                                }
                            }
                        });
                    } else {
                        mFileMoreDialog.resetOptions(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data));
                    }
                    mFileMoreDialog.show();
                }

                @Override
                public void itemClick(int position, FileItemModelV2 data) {
                    if (data == null) {
                        return;
                    }

                    // A folder opens as a child FileDetailFragment added to flFragment and pushed
                    // on the static fragmentStack. A file opens in a viewer chosen by its display
                    // name.
                    if (data.fileModel.isDir == 1) {
                        FileDetailFragment newFragment = new FileDetailFragment(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), true);
                        getChildFragmentManager().beginTransaction().
                                add(mBinding.flFragment.getId(), newFragment).commit();
                        // Each opened folder adds one entry holding the fragment, the folder id
                        // and name, and the tapped item.
                        fragmentStack.push(new FileDetailFragmentModel(newFragment, data.fileModel.id, data.fileModel.displayName, data));
                        mBinding.setShowFragment(true);
                    } else {
                        // Every tap on a file calls fileOpen first, whichever viewer follows,
                        // including the unsupported-file screen.
                        mFileViewModel.fileOpen(data.fileModel.id);

                        // The viewer is chosen by name checks in this order: image, video, music,
                        // other openable file. The first match wins.
                        if (DirUtils.isImage(data.fileModel.displayName)) {
                            ArrayList<FileNecessaryModel> imgList = new ArrayList<>();
                            boolean isCurrent = true;
                            int index = 0;
                            // Finds where the tapped image sits among the images only, because the
                            // preview gets imgList rather than mList. index counts the images seen
                            // before the match and stops growing once the match is found. Example:
                            // mList holds image A, a document, image B and image C, and B is
                            // tapped. A raises index to 1, the document is skipped, B flips
                            // isCurrent and is not counted, and C comes after the match. That
                            // gives index 1, which is B's slot in imgList. If no id matches, index
                            // ends equal to the image count.
                            for (FileItemModelV2 item : mList) {
                                if (DirUtils.isImage(item.fileModel.displayName)) {
                                    imgList.add(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(item));
                                    if (TextUtils.equals(item.fileModel.id, data.fileModel.id)) {
                                        isCurrent = false;
                                    }

                                    if (isCurrent) {
                                        index++;
                                    }
                                }
                            }
                            PreviewPhotoActivity.startActivity(getSafeActivity(), imgList, getString(R.string.file_online_file),
                                    index, ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), true);
                        } else if (DirUtils.isVideo(data.fileModel.displayName)) {
                            PlayVideoActivity.startActivity(getSafeActivity(), getString(R.string.file_online_file)
                                    , ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), true);
                        } else if (DirUtils.isMusic(data.fileModel.displayName)) {
                            PlayMusicActivity.startActivity(getSafeActivity(), getString(R.string.file_online_file)
                                    , ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), true);
                        } else if (DirUtils.isCanOpenFile(data.fileModel.displayName)) {
                            DownloadOfficeFileActivity.startActivity(getSafeActivity()
                                    , ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data)
                                    , getString(R.string.file_online_file), true);
                        } else {
                            // Files that match none of the checks go to the unsupported-file
                            // screen.
                            FileNotSupportActivity.startActivity(getSafeActivity()
                                    , ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), getString(R.string.file_online_file), false, true);
                        }
                    }
                }

                @Override
                public void renameClick(int position, FileItemModelV2 data) {
                    if (mFileMoreDialog != null) {
                        mFileMoreDialog.dismiss();
                    }

                    // Same shared rename dialog as the more-dialog path. Whichever path opens it
                    // last decides the model it edits.
                    if (mRenameDialog == null) {
                        mRenameDialog = new SimpleInputDialogV3(getSafeActivity(), 4
                                , ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data)
                                , getString(R.string.file_rename)
                                , getString(R.string.file_input_new_name)
                                , getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
                        mRenameDialog.setClickListener(FileFragment.this);
                    } else {
                        mRenameDialog.setModel(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data));
                    }
                    mRenameDialog.show();
                }

                @Override
                public void deleteClick(int position, FileItemModelV2 data) {
                    if (data == null) {
                        return;
                    }

                    if (mFileMoreDialog != null) {
                        mFileMoreDialog.dismiss();
                    }

                    // Same message choice as the more-dialog delete, keyed on the item's
                    // memberShowModels.
                    if (data.memberShowModels != null) {
                        SimpleDialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                .setTitle(getString(R.string.dialog_confirm_delete_file))
                                .setMessage(getString(R.string.delete_dir_and_cancel_crop))
                                .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                    // Stored in a field before the request so the id outlives this
                                    // click handler.
                                    currentDeleteFileId = data.fileModel.id;
                                    showProgressDialog();
                                    mFileViewModel.deleteFile(data.fileModel.id);
                                }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                .create();
                        simpleDialog.show();
                    } else {
                        SimpleDialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                .setTitle(getString(R.string.dialog_confirm_delete_file))
                                .setMessage(getString(R.string.save_file_10_day))
                                .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                    currentDeleteFileId = data.fileModel.id;
                                    showProgressDialog();
                                    mFileViewModel.deleteFile(data.fileModel.id);
                                }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                .create();
                        simpleDialog.show();
                    }
                }

                @Override
                public void longClick(int position, FileItemModelV2 data) {
                    enterMultiSelect(data);
                }

                @Override
                public void editClick(int position, FileItemModelV2 data) {
                    // Adding is skipped when an equal item is already selected, so repeated taps
                    // never select one item twice.
                    if (!multiSelectList.contains(data)) {
                        multiSelectList.add(data);
                    }

                    showMultiData();

                    // The flags describe the whole selection. canOnLine is true if any selected
                    // item is not offline, and canCollect is true if any has no starId. Example:
                    // one starred offline file plus one unstarred online file makes both true.
                    boolean canOutLine = checkAllCanOutLine(multiSelectList);

                    boolean canOnLine = false;
                    for (FileItemModelV2 item : multiSelectList) {
                        if (!item.isOutLine) {
                            canOnLine = true;
                        }
                    }

                    boolean canCollect = false;
                    for (FileItemModelV2 item : multiSelectList) {
                        if (item.starId == null) {
                            canCollect = true;
                        }
                    }

                    // An empty selection still posts the event, with only its first flag true and
                    // every other flag false.
                    if (multiSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, canOnLine
                                , canCollect, true, canOutLine
                                , checkIsCanMove(multiSelectList), checkIsCanCopy(multiSelectList)
                                , true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, false
                                , false, false, false
                                , false, false, false));
                    }
                }

                @Override
                public void editCancelClick(int position, FileItemModelV2 data) {
                    if (multiSelectList.contains(data)) {
                        multiSelectList.remove(data);
                    }

                    showMultiData();

                    // Recomputed after the removal the same way as in editClick, so the flags
                    // always match what is left selected.
                    boolean canOutLine = checkAllCanOutLine(multiSelectList);

                    boolean canOnLine = false;
                    for (FileItemModelV2 item : multiSelectList) {
                        if (!item.isOutLine) {
                            canOnLine = true;
                        }
                    }

                    boolean canCollect = false;
                    for (FileItemModelV2 item : multiSelectList) {
                        if (item.starId == null) {
                            canCollect = true;
                        }
                    }

                    if (multiSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, canOnLine
                                , canCollect, true, canOutLine
                                , checkIsCanMove(multiSelectList), checkIsCanCopy(multiSelectList)
                                , true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, false
                                , false, false, false
                                , false, false, false));
                    }
                }
            });
            mAdapter.addItemViewType(fileItemViewType);

            fileItemOfflineViewType = new FileItemOfflineViewType();
            fileItemOfflineViewType.setFileMoreClickListener(new FileItemOfflineViewType.FileMoreClickListener() {
                @Override
                public void moreClick(int position, FileItemOfflineModel data) {
                    if (mOfflineFileMoreDialog == null) {
                        // Read only on first creation, like the online list. Later taps go through
                        // resetOptions with the new item.
                        Integer[] numbers = {5, 10, 9, 13, 19};
                        mOfflineFileMoreDialog = new FileMoreOfflineDialog(getSafeActivity(), data, numbers);
                        // Built once, like the online dialog. The data in each callback is the
                        // callback's parameter, not the item of the first tap.
                        mOfflineFileMoreDialog.setFileMoreClickListner(new FileMoreOfflineDialog.FileMoreClickListner() {
                            @Override
                            public void print(FileItemOfflineModel data) {
                                if (mOfflineFileMoreDialog != null) {
                                    mOfflineFileMoreDialog.dismiss();
                                }

                                // Here the fragment's own checkPermissions is used, but the
                                // instanceof check still gates it, so a host that is not a
                                // BaseActivity again does nothing.
                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] permissionName, Map<String, Boolean> map) {
                                                    // 检测是否已经下载好了
                                                    DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(data.fileId);
                                                    // Offline print reads the offline record, not the
                                                    // download record, for the decrypted and encrypted
                                                    // paths.
                                                    if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbOutlineFileInfo.decodeFilePath)) {
                                                        if (DirUtils.isImage(data.displayName)) {
                                                            //打印图片文件
                                                            PrintUtils.printImage(getSafeActivity(), dbOutlineFileInfo.decodeFilePath);
                                                        } else {
                                                            //打印pdf文件
                                                            PrintUtils.printPdf(getSafeActivity(), dbOutlineFileInfo.decodeFilePath);
                                                        }
                                                    } else if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbOutlineFileInfo.path)) {
                                                        if (dbOutlineFileInfo.encQfs != null && dbOutlineFileInfo.qug != null && dbOutlineFileInfo.encFileId != null
                                                                && dbOutlineFileInfo.fileId != null) {
                                                            ToastUtils.showHintToast("解密中");
                                                            mFileViewModel.decodeOfflineFileToPrint(dbOutlineFileInfo.encQfs,
                                                                    dbOutlineFileInfo.qug, dbOutlineFileInfo.encFileId, dbOutlineFileInfo.fileId);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String[] permissionName, int id, String msg) {

                                                }
                                            }, permissions);
                                }
                            }

                            @Override
                            public void saveToPhone(FileItemOfflineModel data) {
                                if (mOfflineFileMoreDialog != null) {
                                    mOfflineFileMoreDialog.dismiss();
                                }

                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] permissionName, Map<String, Boolean> map) {
                                                    // 检测是否已经下载好了
                                                    DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(data.fileId);
                                                    if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload && !TextUtils.isEmpty(dbOutlineFileInfo.decodeFilePath)) {
                                                        // The file is saved under the stored record's
                                                        // displayName, not the tapped item's.
                                                        DirUtils.saveFileToPhone(dbOutlineFileInfo.decodeFilePath, dbOutlineFileInfo.displayName);
                                                        DirUtils.clearOutlineDecodeFile(dbOutlineFileInfo.fileId);
                                                    } else if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload && !TextUtils.isEmpty(dbOutlineFileInfo.path)) {
                                                        if (dbOutlineFileInfo.encQfs != null && dbOutlineFileInfo.qug != null && dbOutlineFileInfo.encFileId != null
                                                                && dbOutlineFileInfo.fileId != null) {
                                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                                            mFileViewModel.decodeOfflineFile(dbOutlineFileInfo.encQfs,
                                                                    dbOutlineFileInfo.qug, dbOutlineFileInfo.encFileId, dbOutlineFileInfo.fileId);
                                                        } else {
                                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4
                                                                    , null, null, dbOutlineFileInfo.fileId, "");
                                                            downloadFileEvent.displayName = data.displayName;
                                                            EventBusService.getInstance().postSticky(downloadFileEvent);
                                                            ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                                        }
                                                    } else {
                                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4
                                                                , null, null, data.fileId, "");
                                                        downloadFileEvent.displayName = data.displayName;
                                                        EventBusService.getInstance().postSticky(downloadFileEvent);
                                                        ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String[] permissionName, int id, String msg) {

                                                }
                                            }, permissions);
                                }
                            }

                            @Override
                            public void outLine(FileItemOfflineModel data) {
                                if (mOfflineFileMoreDialog != null) {
                                    mOfflineFileMoreDialog.dismiss();
                                }

                                FileItemModel model = new FileItemModel();
                                // Only isDir and fileId are copied for cancelOutLine. Any isDir
                                // other than 1 is sent as 0.
                                if (data.isDir == 1) {
                                    model.isDir = 1;
                                } else {
                                    model.isDir = 0;
                                }
                                model.fileId = data.fileId;
                                mFileViewModel.cancelOutLine(model);
                            }

                            @Override
                            public void saveToDICM(FileItemOfflineModel fileItemModel) {
                                if (mOfflineFileMoreDialog != null) {
                                    mOfflineFileMoreDialog.dismiss();
                                }

                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] permissionName, Map<String, Boolean> map) {
                                                    // 检测是否已经下载好了
                                                    DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(fileItemModel.fileId);
                                                    if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbOutlineFileInfo.decodeFilePath)) {
                                                        if (DirUtils.isImage(dbOutlineFileInfo.displayName)) {
                                                            DirUtils.saveImageToDic(getSafeActivity(), dbOutlineFileInfo.decodeFilePath, dbOutlineFileInfo.displayName);
                                                            DirUtils.clearOutlineDecodeFile(dbOutlineFileInfo.fileId);
                                                        } else if (DirUtils.isVideo(dbOutlineFileInfo.displayName)) {
                                                            DirUtils.saveImageToDic(getSafeActivity(), dbOutlineFileInfo.decodeFilePath, fileItemModel.displayName);
                                                            DirUtils.clearOutlineDecodeFile(dbOutlineFileInfo.fileId);
                                                        }
                                                    } else if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbOutlineFileInfo.path)) {
                                                        if (dbOutlineFileInfo.encQfs != null && dbOutlineFileInfo.qug != null && dbOutlineFileInfo.encFileId != null
                                                                && dbOutlineFileInfo.fileId != null) {
                                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                                            mFileViewModel.decodeOfflineFile(dbOutlineFileInfo.encQfs,
                                                                    dbOutlineFileInfo.qug, dbOutlineFileInfo.encFileId, dbOutlineFileInfo.fileId);
                                                        } else {
                                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3
                                                                    , null, null, dbOutlineFileInfo.fileId, "");
                                                            downloadFileEvent.displayName = fileItemModel.displayName;
                                                            EventBusService.getInstance().postSticky(downloadFileEvent);

                                                            ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                                        }
                                                    } else {
                                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3
                                                                , null, null, fileItemModel.fileId, "");
                                                        downloadFileEvent.displayName = fileItemModel.displayName;
                                                        EventBusService.getInstance().postSticky(downloadFileEvent);
                                                        ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                                    }

                                                }

                                                @Override
                                                public void onFailure(String[] permissionName, int id, String msg) {

                                                }
                                            }, permissions);
                                }
                            }

                            @Override
                            public void delete(FileItemOfflineModel data) {

                            }

                            @Override
                            public void rename(FileItemOfflineModel data) {

                            }

                            @Override
                            public void openWithOther(FileItemOfflineModel data) {
                                if (mOfflineFileMoreDialog != null) {
                                    mOfflineFileMoreDialog.dismiss();
                                }

                                // Offline open reads the offline record. Without a usable copy it
                                // falls back to the same downloadToOpenWithOther used for online
                                // files.
                                DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(data.fileId);
                                if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload && !TextUtils.isEmpty(dbOutlineFileInfo.decodeFilePath)) {
                                    FileOpenUtil.openFile(new File(dbOutlineFileInfo.decodeFilePath));
                                } else if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload && !TextUtils.isEmpty(dbOutlineFileInfo.path)) {
                                    if (dbOutlineFileInfo.encQfs != null && dbOutlineFileInfo.qug != null && dbOutlineFileInfo.encFileId != null
                                            && dbOutlineFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeOfflineFileToShare(dbOutlineFileInfo.encQfs,
                                                dbOutlineFileInfo.qug, dbOutlineFileInfo.encFileId, dbOutlineFileInfo.fileId);
                                    } else {
                                        downloadToOpenWithOther(data.fileId, data.encFileId);
                                    }
                                } else {
                                    downloadToOpenWithOther(data.fileId, data.encFileId);
                                }
                            }

                            @Override
                            public void openOriginLocation(FileItemOfflineModel data) {

                            }
                        });
                    } else {
                        mOfflineFileMoreDialog.resetOptions(data);
                    }
                    mOfflineFileMoreDialog.show();
                }

                @Override
                public void itemClick(int position, FileItemOfflineModel data) {
                    if (data == null) {
                        return;
                    }

                    if (data.isDir == 1) {
                        FileDetailOfflineFragment newFragment = new FileDetailOfflineFragment(data);
                        getChildFragmentManager().beginTransaction().
                                add(mBinding.flFragment.getId(), newFragment).commit();
                        // Offline folders go on the separate offlineFragmentStack, which is also
                        // static. No tapped item is stored for them.
                        offlineFragmentStack.push(new FileDetailFragmentModel(newFragment, data.fileId
                                , data.displayName, null));
                        mBinding.setShowFragment(true);
                    } else {
                        if (data.checkImg()) {
                            ArrayList<FileItemOfflineModel> imgList = new ArrayList<>();
                            boolean isCurrent = true;
                            int index = 0;
                            // Same counting over mOfflineList, matched by fileId. For images X, Y
                            // and Z with Z tapped, X and Y are counted, so index is 2, which is
                            // Z's position in imgList.
                            for (int i = 0; i < mOfflineList.size(); i++) {
                                if (mOfflineList.get(i).checkImg()) {
                                    imgList.add(mOfflineList.get(i));
                                    if (TextUtils.equals(mOfflineList.get(i).fileId, data.fileId)) {
                                        isCurrent = false;
                                    }

                                    if (isCurrent) {
                                        index++;
                                    }
                                }
                            }
                            PreviewOfflinePhotoActivity.startActivity(getSafeActivity(), imgList, index);
                        } else if (DirUtils.isVideo(data.displayName)) {
                            PlayVideoOfflineActivity.startActivity(getSafeActivity(), data);
                        } else if (DirUtils.isMusic(data.displayName)) {
                            PlayMusicOfflineActivity.startActivity(getSafeActivity(), data);
                        } else if (DirUtils.isCanOpenFile(data.displayName)) {
                            OpenOfficeFileOfflineActivity.startActivity(getSafeActivity(), data);
                        } else {
                            // Unsupported offline files are shown as a fragment, with the model
                            // passed as a Parcelable under "key_bundle_file_model".
                            // FileItemOfflineModel has to stay Parcelable, and the reading side
                            // has to use the same key.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("key_bundle_file_model", data);
                            showFragment(ExpandFragment.newFragment(getSafeActivity(), FileNotSupportOfflineFragment.class, bundle));
                        }
                    }
                }

                @Override
                public void deleteClick(int position, FileItemOfflineModel data) {
                    SimpleDialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                            .setMessage(getString(R.string.delete_outline_file_notice))
                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                            }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                            .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                List<String> ids = new ArrayList<>();
                                // A null fileId leaves ids empty, and deleteFiles is still called
                                // with that empty list.
                                if (data.fileId != null) {
                                    ids.add(data.fileId);
                                }
                                currentDeleteFileIdList = ids;
                                showProgressDialog();
                                mFileViewModel.deleteFiles(ids);
                            }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                            .create();
                    simpleDialog.show();
                }

                @Override
                public void longClick(int position, FileItemOfflineModel data) {
                    enterOfflineMultiSelect(data);
                }

                @Override
                public void editClick(int position, FileItemOfflineModel data) {
                    if (!multiOfflineSelectList.contains(data)) {
                        multiOfflineSelectList.add(data);
                    }

                    showMultiData();

                    // Offline edits post a two-flag event whose second flag is whether anything is
                    // still selected.
                    if (multiOfflineSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true
                                , true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true
                                , false));
                    }
                }

                @Override
                public void editCancelClick(int position, FileItemOfflineModel data) {
                    if (multiOfflineSelectList.contains(data)) {
                        multiOfflineSelectList.remove(data);
                    }

                    showMultiData();

                    if (multiOfflineSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true
                                , true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true
                                , false));
                    }
                }
            });
            mAdapter.addItemViewType(fileItemOfflineViewType);

            LinkTitleViewType linkTitleViewType = new LinkTitleViewType();
            linkTitleViewType.setLinkTitleMoreClickListener(new LinkTitleViewType.LinkTitleMoreClickListener() {
                @Override
                public void deleteClick() {
                    // Clears every invalid link at once, with no confirmation step.
                    mFileViewModel.deleteAllInvalidLink();
                }
            });
            mAdapter.addItemViewType(linkTitleViewType);
            linkItemViewType = new LinkItemViewType();
            linkItemViewType.setLinkItemMoreClickListener(new LinkItemViewType.LinkItemMoreClickListener() {
                @Override
                public void itemClick(ShareLinksData data) {

                }

                @Override
                public void moreClick(ShareLinksData data) {
                    if (mLinkMoreDialog == null) {
                        // Used only when the link dialog is first built. Later taps reuse that
                        // dialog and call resetOptions.
                        Integer[] numbers = {1, 13, 14, 17, 15};
                        mLinkMoreDialog = new LinkMoreDialog(getSafeActivity(), data, numbers);
                        // Built once. Each callback acts on its own data parameter, which shadows
                        // the moreClick argument.
                        mLinkMoreDialog.setLinkMoreClickListner(new LinkMoreDialog.LinkMoreClickListner() {
                            @Override
                            public void accessRecode(ShareLinksData data) {
                                if (data == null) {
                                    return;
                                }

                                if (mLinkMoreDialog != null) {
                                    mLinkMoreDialog.dismiss();
                                }

                                LinkAccessRecodeActivity.startActivity(getSafeActivity(), data.linkId
                                        , data.fileName);
                            }

                            @Override
                            public void sendLink(ShareLinksData data) {
                                if (data == null) {
                                    return;
                                }

                                if (mLinkMoreDialog != null) {
                                    mLinkMoreDialog.dismiss();
                                }

                                showProgressDialog();
                                // sendLink and copyLink differ only in which resource request
                                // follows the progress dialog.
                                mFileViewModel.getShareEncResource(data.fileId);
                            }

                            @Override
                            public void copyLink(ShareLinksData data) {
                                if (data == null) {
                                    return;
                                }

                                if (mLinkMoreDialog != null) {
                                    mLinkMoreDialog.dismiss();
                                }

                                showProgressDialog();
                                mFileViewModel.getLinkEncResource(data.fileId);
                            }

                            @Override
                            public void setLink(ShareLinksData data) {
                                if (data == null) {
                                    return;
                                }

                                if (mLinkMoreDialog != null) {
                                    mLinkMoreDialog.dismiss();
                                }

                                FileShareActivity.startShareActivity(FileFragment.this, data.fileId
                                        , data.isDir == 1, true, true, data.fileName);
                            }

                            @Override
                            public void closeLink(ShareLinksData data) {
                                if (data == null) {
                                    return;
                                }

                                if (mLinkMoreDialog != null) {
                                    mLinkMoreDialog.dismiss();
                                }

                                // Status 1 closes the share by fileId. Any other status removes
                                // the link by linkId.
                                if (data.linkStatus == 1) {
                                    mFileViewModel.deleteShare(data.fileId);
                                } else {
                                    mFileViewModel.deleteInvalidLink(data.linkId);
                                }
                            }
                        });
                    } else {
                        mLinkMoreDialog.resetOptions(data);
                    }

                    mLinkMoreDialog.show();
                }

                @Override
                public void closeClick(ShareLinksData data) {
                    if (data == null) {
                        return;
                    }

                    // closeClick always closes by fileId, whatever the link's status.
                    mFileViewModel.deleteShare(data.fileId);
                }

                @Override
                public void deleteClick(ShareLinksData data) {
                    mFileViewModel.deleteInvalidLink(data.linkId);
                }

                @Override
                public void longClick(ShareLinksData data) {
                    enterLinkMultiSelect(data);
                }

                @Override
                public void editClick(ShareLinksData data) {
                    if (!multiLinkSelectList.contains(data)) {
                        multiLinkSelectList.add(data);
                    }

                    showMultiData();

                    // Link edits follow the same rule: the second flag is whether any link is
                    // still selected.
                    if (multiLinkSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, false));
                    }
                }

                @Override
                public void editCancelClick(ShareLinksData data) {
                    if (multiLinkSelectList.contains(data)) {
                        multiLinkSelectList.remove(data);
                    }

                    showMultiData();

                    if (multiLinkSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, false));
                    }
                }
            });
            mAdapter.addItemViewType(linkItemViewType);
        }
        return mAdapter;
    }

}
