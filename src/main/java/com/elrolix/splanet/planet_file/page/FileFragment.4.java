package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentFileBinding;
import com.elrolix.splanet.planet_dialog.FileSortDialog;
import com.elrolix.splanet.planet_dialog.OpenWithOtherDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.ShowLinkMultiSelectEvent;
import com.elrolix.splanet.planet_event.ShowMainMultiSelectEvent;
import com.elrolix.splanet.planet_event.ShowOutlineMultiSelectEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileItemOfflineViewType;
import com.elrolix.splanet.planet_file.adapter.FileItemViewTypeV2;
import com.elrolix.splanet.planet_file.adapter.LinkItemViewType;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_model.ShareLinksData;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.view.widget.EmptyView;
import com.elrolix.splanet.planet_search.SearchActivity;
import com.elrolix.splanet.planet_transport.TransportActivity;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.PubUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile;
import com.elrolix.splanet.services.EventBusService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileFragment extends BaseUiFragment implements SimpleInputDialogV3.OnInputClickListener {


    /**
     * 检查所有的文件是否能设为离线
     */
    private boolean checkAllCanOutLine(List<FileItemModelV2> list) {
        // An empty list yields true, and any exception ends the scan early and also yields true
        // for the whole list.
        try {
            for (FileItemModelV2 model : list) {
                if (!model.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
                    MemberShowModel memberModel = null;
                    if (model.memberShowModels != null) {
                        for (MemberShowModel memberShowModel : model.memberShowModels) {
                            // If several entries match the current user, the last one wins;
                            // entries with a null memberUid are skipped.
                            if (memberShowModel.memberModel.memberUid != null && memberShowModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                                memberModel = memberShowModel;
                            }
                        }
                    }
                    // Only role "4" blocks offline use; a file the user does not own and has no
                    // member entry for is still allowed here.
                    if (memberModel != null && "4".equals(memberModel.memberModel.roleId)) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    //初始化多选
    private void enterMultiSelect(FileItemModelV2
                                          item) {
        // The contains check keeps an item from being listed twice when it is long-pressed again.
        if (item != null && !multiSelectList.contains(item)) {
            multiSelectList.add(item);
        }

        isEdit = true;
        fileItemViewType.setEdit(isEdit);
        mBinding.setIsEdit(true);
        showMultiData();

        // Offline eligibility is checked over every selected item, while move and copy are checked
        // against the new item alone.
        boolean canOutLine = checkAllCanOutLine(multiSelectList);


        if (item == null) {
            // A null item enters select mode with nothing chosen, so every action flag is false.
            EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, false, false, false, false, false, false, false));
        } else {
            EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, !item.isOutLine, item.starId == null, true, canOutLine, checkIsCanMove(Arrays.asList(item)), checkIsCanCopy(Arrays.asList(item)), true));
        }
    }

    private void enterOfflineMultiSelect(FileItemOfflineModel item) {
        if (item != null && !multiOfflineSelectList.contains(item)) {
            multiOfflineSelectList.add(item);
        }
        isEdit = true;
        fileItemOfflineViewType.setEdit(isEdit);
        mBinding.setIsEdit(true);
        showMultiData();

        if (item == null) {
            EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true, false));
        } else {
            EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true, true));
        }
    }

    private void enterLinkMultiSelect(ShareLinksData item) {
        if (item != null && !multiLinkSelectList.contains(item)) {
            multiLinkSelectList.add(item);
        }
        isEdit = true;
        linkItemViewType.setEdit(isEdit);
        mBinding.setIsEdit(true);
        showMultiData();

        if (item == null) {
            EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, false));
        } else {
            EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, true));
        }
    }

    //退出多选
    private void quitMultiSelect() {
        isEdit = false;
        fileItemViewType.setEdit(isEdit);

        mBinding.setIsEdit(false);
        // Each item's flag is reset as well as the list, since the view reads isSelect from the
        // items.
        for (FileItemModelV2 model : mList) {
            model.isSelect = false;
        }
        multiSelectList.clear();
        mBinding.layoutTitleMulti.setIsSelect(false);
        showData();
        // The all-false event hides the multi-select actions elsewhere.
        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(false, false, false, false, false, false, false, false));
    }

    private void quitOfflineMultiSelect() {
        isEdit = false;
        fileItemOfflineViewType.setEdit(isEdit);
        mBinding.setIsEdit(false);

        for (FileItemOfflineModel model : mOfflineList) {
            model.isSelect = false;
        }
        multiOfflineSelectList.clear();
        mBinding.layoutTitleMulti.setIsSelect(false);
        showData();
        EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(false, false));
    }

    private void quitLinkMultiSelect() {
        isEdit = false;
        linkItemViewType.setEdit(isEdit);
        mBinding.setIsEdit(false);

        for (ShareLinksData model : mLinkListValid) {
            model.isSelect = false;
        }
        multiLinkSelectList.clear();
        mBinding.layoutTitleMulti.setIsSelect(false);
        showData();
        EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(false, false));
    }

    /**
     * 检查所有的文件夹是否能被移动
     */
    private boolean checkIsCanMove(List<FileItemModelV2> list) {
        boolean enable = true;
        try {
            for (FileItemModelV2 model : list) {
                //备份文件不能移动一级分类
                if ((model.fileModel.isBackup == 1) && (model.fileModel.isDir == 1)) {
                    return false;
                }
                // The current user id is on the left, so a null ownerId counts as "not owned"
                // instead of throwing.
                if (!LoginManager.getInstance().getUserId().equals(model.fileModel.ownerId)) {
                    MemberShowModel memberModel = null;
                    if (model.memberShowModels != null) {
                        for (MemberShowModel memberShowModel : model.memberShowModels) {
                            if (memberShowModel.memberModel.memberUid != null && memberShowModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                                memberModel = memberShowModel;
                            }
                        }
                    }
                    if (memberModel != null) {
                        // Role "3" or "4" always blocks a move, while role "2" blocks it only when
                        // the member entry's fileId is this very file; a role "2" entry inherited
                        // from another file lets the move through.
                        if ("3".equals(memberModel.memberModel.roleId) || "4".equals(memberModel.memberModel.roleId) || ("2".equals(memberModel.memberModel.roleId) && model.fileModel.id.equals(memberModel.memberModel.fileId))) {
                            return false;
                        }
                    } else {
                        // Unlike the offline check, a file the user does not own and has no member
                        // entry for cannot be moved or copied.
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag never changes, so an exception inside the loop ends the scan and reports true.
        return enable;
    }

    /**
     * 检查所有的文件夹是否能被复制
     */
    private boolean checkIsCanCopy(List<FileItemModelV2> list) {
        boolean enable = true;
        try {
            for (FileItemModelV2 model : list) {
                //备份文件不能复制一级分类
                if ((model.fileModel.isBackup == 1) && (model.fileModel.isDir == 1)) {
                    return false;
                }
                if (!LoginManager.getInstance().getUserId().equals(model.fileModel.ownerId)) {
                    MemberShowModel memberModel = null;
                    if (model.memberShowModels != null) {
                        for (MemberShowModel memberShowModel : model.memberShowModels) {
                            if (memberShowModel.memberModel.memberUid != null && memberShowModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                                memberModel = memberShowModel;
                            }
                        }
                    }
                    if (memberModel != null) {
                        // Copy is stricter than offline only in one way: a missing member entry
                        // blocks it; role "4" is the only blocking role.
                        if ("4".equals(memberModel.memberModel.roleId)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enable;
    }

    /**
     * 下载文件用其他应用打开
     */
    private void downloadToOpenWithOther(String fileId, String fileName) {
        // The view model does the fetch; the listener set up in downloadFileToShare reports
        // progress to the dialog.
        mFileViewModel.downloadFileInfoNofication(fileId, fileName);
    }

    /**
     * 下载文件打印
     */
    private void downloadToPrint(String fileId, String fileName) {
        mFileViewModel.downloadFileToPrint(fileId, fileName);
    }

    /**
     * 下载文件水印
     */
    private void downloadToWaterMask(String fileId, String fileName) {
        mFileViewModel.downloadFileToWaterMask(fileId, fileName);
    }

    //分享文件
    private void downloadFileToShare(DownloadFileEvent event) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadComplete(AwsResItemModel awsResItemModel, String fileDir) {
                // The downloaded file is handed on for decryption, and the dialog shows 100 with
                // the decrypting label while that runs.
                mFileViewModel.getFileEncResource(fileDir);
                // The dialog may be null; the download still completes, only the progress display
                // is skipped.
                if (mOpenWithOtherDialog != null) {
                    mOpenWithOtherDialog.updateMessage(100, getString(R.string.decrying), null);
                }
            }

            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String fileDir, Exception e) {
                if (mOpenWithOtherDialog != null) {
                    // An error resets the shown progress to 0.
                    mOpenWithOtherDialog.updateMessage(0, getString(R.string.download_error), null);
                }
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String fileDir, long currentBytes, long totalBytes) {
                if (mOpenWithOtherDialog != null) {
                    try {
                        // Progress is a whole percent: 512 of 2048 bytes gives (512 / 2048) * 100
                        // = 25. A zero total gives 0 / 0 = NaN, which casts to 0.
                        mOpenWithOtherDialog.updateMessage((int) (((double) currentBytes / (double) totalBytes) * 100), getString(R.string.downloading), DirUtils.formatSize(totalBytes + ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //打印文件
    private void downloadFileToPrint(DownloadFileEvent event) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event, new DownloadService.AwsDownloadListener() {

            @Override
            public void downloadComplete(AwsResItemModel awsResItemModel, String fileDir) {
                mFileViewModel.getFileToPrintEncResource(fileDir);
                if (mDownloadToPrintDialog != null) {
                    mDownloadToPrintDialog.updateMessage(100, getString(R.string.decrying), null);
                }
            }

            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String fileDir, Exception e) {
                if (mDownloadToPrintDialog != null) {
                    mDownloadToPrintDialog.updateMessage(0, getString(R.string.download_error), null);
                }
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String fileDir, long currentBytes, long totalBytes) {
                if (mDownloadToPrintDialog != null) {
                    try {
                        mDownloadToPrintDialog.updateMessage((int) (((double) currentBytes / (double) totalBytes) * 100), getString(R.string.downloading), DirUtils.formatSize(totalBytes + ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //水印文件
    private void downloadFileToWaterMask(DownloadFileEvent event) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event, new DownloadService.AwsDownloadListener() {

            @Override
            public void downloadComplete(AwsResItemModel awsResItemModel, String fileDir) {
                mFileViewModel.getFileToWaterMaskEncResource(fileDir);
                if (mDownloadToWaterMaskDialog != null) {
                    mDownloadToWaterMaskDialog.updateMessage(100, getString(R.string.decrying), null);
                }
            }

            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String fileDir, Exception e) {
                if (mDownloadToWaterMaskDialog != null) {
                    mDownloadToWaterMaskDialog.updateMessage(0, getString(R.string.download_error), null);
                }
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String fileDir, long currentBytes, long totalBytes) {
                if (mDownloadToWaterMaskDialog != null) {
                    try {
                        mDownloadToWaterMaskDialog.updateMessage((int) (((double) currentBytes / (double) totalBytes) * 100), getString(R.string.downloading), DirUtils.formatSize(totalBytes + ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Static, so edit mode is shared by every instance of this fragment and outlives a recreated
     * fragment; tab switches are ignored while it is true.
     */
    private static boolean isEdit = false;
    private FragmentFileBinding mBinding;

    private List<FileItemModelV2> mList;
    private List<FileItemOfflineModel> mOfflineList = new ArrayList<>();
    private List<ShareLinksData> mLinkListValid;

    private FileItemViewTypeV2 fileItemViewType;
    private FileItemOfflineViewType fileItemOfflineViewType;
    private LinkItemViewType linkItemViewType;

    private FileViewModel mFileViewModel;

    private OpenWithOtherDialog mDownloadToWaterMaskDialog;
    private OpenWithOtherDialog mDownloadToPrintDialog;
    private OpenWithOtherDialog mOpenWithOtherDialog;

    //  0 在线 ,1：离线 , 2: 链接
    private int tag = 0;

    //多选列表
    private CopyOnWriteArrayList<FileItemModelV2> multiSelectList = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write lists let these selections be iterated while other code adds or clears items
     * without a concurrent modification error.
     */
    private CopyOnWriteArrayList<FileItemOfflineModel> multiOfflineSelectList = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ShareLinksData> multiLinkSelectList = new CopyOnWriteArrayList<>();

    @Override
    protected EmptyView generateEmptyView() {
        // The empty view for this page is the file-specific one.
        return new CustomEmptyFile(getContext());
    }

    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        int id = v.getId();
        if (id == R.id.title_iv_more) {
        } else if (id == R.id.tv_transport) {
            TransportActivity.startActivity(getSafeActivity());
        } else if (id == R.id.tv_search) {
            Bundle bundle = new Bundle();
            // Search opens with an empty bundle.
            SearchActivity.startActivity(getSafeActivity(), bundle);
        } else if (id == R.id.tv_sort) {
            // Each tab keeps its own sort choice under a separate preference key.
            if (tag == 0) {

                new FileSortDialog.Builder(getSafeActivity(), SharePreferenceUtils.getInstance(getContext()).getInt("key_file_sort")).create().show();

            } else if (tag == 1) {

                new FileSortDialog.Builder(getSafeActivity(), SharePreferenceUtils.getInstance(getContext()).getInt("key_file_outline_sort")).create().show();

            } else if (tag == 2) {
                new FileSortDialog.Builder(getSafeActivity(), SharePreferenceUtils.getInstance(getContext()).getInt("key_link_sort")).create().show();
            }


        } else if (id == R.id.tv_select) {
            if (tag == 0) {
                enterMultiSelect(null);
            } else if (tag == 1) {
                enterOfflineMultiSelect(null);
            } else if (tag == 2) {
                enterLinkMultiSelect(null);
            }


        } else if (id == R.id.tv_online_file) {
            // Switching tabs is refused while in multi-select, so a selection never spans tabs.
            if (!isEdit) {
                tag = 0;

                mBinding.layoutTitle.setTag(tag);
                showData();
            }
        } else if (id == R.id.tv_offline_file) {
            if (!isEdit) {
                tag = 1;

                mBinding.layoutTitle.setTag(tag);
                showData();
            }
        } else if (id == R.id.tv_link) {
            if (!isEdit) {
                tag = 2;
                mBinding.layoutTitle.setTag(tag);
                showData();
            }
        } else if (id == R.id.tv_left_action) {
            if (tag == 0) {
                // This button toggles select-all for the current tab; the title's isSelect flag
                // records which way it last went.
                if (mBinding.layoutTitleMulti.getIsSelect()) {
                    mBinding.layoutTitleMulti.setIsSelect(false);
                    multiSelectList.clear();
                    for (FileItemModelV2 model : mList) {
                        model.isSelect = false;
                    }
                    EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, false, false, false, false, false, false, false));
                    showMultiData();
                } else {
                    mBinding.layoutTitleMulti.setIsSelect(true);
                    for (FileItemModelV2 model : mList) {
                        model.isSelect = true;
                    }

                    // The selection is rebuilt from the full list, so items already selected are
                    // not added twice.
                    multiSelectList.clear();
                    multiSelectList.addAll(mList);


                    boolean canOutLine = checkAllCanOutLine(multiSelectList);

                    boolean hasOnline = false;
                    boolean canClear = false;
                    // Delete stays enabled for any non-empty selection.
                    boolean canDelete = true;

                    // Download-to-offline is offered if at least one selected file is still
                    // online.
                    for (FileItemModelV2 model : multiSelectList) {
                        if (!model.isOutLine) {
                            hasOnline = true;
                        }
                    }
                    for (FileItemModelV2 model : multiSelectList) {
                        // This flag is true when at least one selected file has no starId.
                        if (model.starId == null) {
                            canClear = true;
                        }
                    }

                    // An empty list posts the all-false event, the same as selecting nothing.
                    if (multiSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, hasOnline, canClear, canDelete, canOutLine, checkIsCanMove(multiSelectList), checkIsCanCopy(multiSelectList), true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, false, false, false, false, false, false, false));
                    }
                    showMultiData();
                }
            } else if (tag == 1) {
                if (mBinding.layoutTitleMulti.getIsSelect()) {
                    mBinding.layoutTitleMulti.setIsSelect(false);
                    multiOfflineSelectList.clear();
                    for (FileItemOfflineModel model : mOfflineList) {
                        model.isSelect = false;
                    }
                    EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true, false));
                    showMultiData();
                } else {
                    mBinding.layoutTitleMulti.setIsSelect(true);
                    for (FileItemOfflineModel model : mOfflineList) {
                        model.isSelect = true;
                    }
                    multiOfflineSelectList.clear();
                    multiOfflineSelectList.addAll(mOfflineList);

                    EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true, true));
                    showMultiData();


                }
            } else if (tag == 2) {
                if (mBinding.layoutTitleMulti.getIsSelect()) {
                    mBinding.layoutTitleMulti.setIsSelect(false);
                    multiLinkSelectList.clear();
                    for (ShareLinksData model : mLinkListValid) {
                        model.isSelect = false;
                    }
                    showMultiData();
                    EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, false));
                } else {
                    mBinding.layoutTitleMulti.setIsSelect(true);
                    for (ShareLinksData model : mLinkListValid) {
                        model.isSelect = true;
                    }
                    multiLinkSelectList.clear();
                    multiLinkSelectList.addAll(mLinkListValid);
                    showMultiData();
                    EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, true));

                }
            }
        } else if (id == R.id.tv_right_action) {
            if (tag == 0) {
                quitMultiSelect();
            } else if (tag == 1) {
                quitOfflineMultiSelect();
            } else if (tag == 2) {
                quitLinkMultiSelect();
            }


        }
        // Always reports the click as handled, whichever view was pressed.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only RESULT_OK is handled; a cancelled pick or capture does nothing.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<Uri> uris = new ArrayList<>();
            if (requestCode == 9) {

                String path = resultData.getStringExtra("filePath");

                EditScanDocumentActivity.startActivity(getSafeActivity(), path);
            } else if (requestCode == 3) {
                uris.add(Uri.fromFile(new File(PubUtils.getmCameraImagePath())));
                // An oversized capture stops here and nothing is uploaded.
                if (!DirUtils.checkFileSize(uris)) {
                    return;
                }
                UploadFileActivity.startActivity(getSafeActivity(), uris, getCanUploadParentId(), getCanUploadParentName());
            } else if (requestCode == 6) {
                uris.add(Uri.fromFile(new File(PubUtils.getmCameraVideoPath())));
                if (!DirUtils.checkFileSize(uris)) {
                    return;
                }
                UploadFileActivity.startActivity(getSafeActivity(), uris, getCanUploadParentId(), getCanUploadParentName());
            } else if (requestCode == 4) {
                if (resultData == null)
                    return;

                ArrayList<Uri> list = new ArrayList<>();
                // A single picked item arrives in getData and several arrive in ClipData; getData
                // wins if both are set. With neither, an empty list is still passed to the upload
                // screen.
                if (resultData.getData() != null) {
                    list.add(resultData.getData());
                } else if (resultData.getClipData() != null) {
                    ClipData clipData = resultData.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); ++i) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        list.add(uri);
                    }
                }
                UploadFileActivity.startActivity(getSafeActivity(), list, getCanUploadParentId(), getCanUploadParentName());
            } else if (requestCode == 5) {

            } else if (requestCode == 14) {
                Uri uri = resultData.getData();
                if (uri != null) {

                    try {
                        // The picked audio is copied to the app's record path first; only if that
                        // write succeeds is the source removed and the upload opened. An exception
                        // skips both.
                        if (FileIOUtils.writeFileFromIS(PubUtils.getmAudioRecodePath(), getContext().getContentResolver().openInputStream(uri))) {
                            deleteUri(getContext(), uri);
                            UploadAudioRecodeActivity.startActivity(getSafeActivity(), PubUtils.getmAudioRecodePath(), getCanUploadParentId(), getCanUploadParentName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Delete an uri.
     */
    public void deleteUri(Context context, Uri uri) {
        // Content URIs are removed through the resolver; anything else is taken as a file path.
        if (uri.toString().startsWith("content://")) {
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.delete(uri, null, null);
        } else {
            File file = new File(uri.getPath());
            // Only an existing regular file is deleted; directories and missing paths are left
            // alone, and the delete result is ignored.
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }
    }
}
