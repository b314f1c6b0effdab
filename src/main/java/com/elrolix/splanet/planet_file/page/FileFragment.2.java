package com.elrolix.splanet.planet_file.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.View;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentFileBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_dialog.OpenWithOtherDialog;
import com.elrolix.splanet.planet_dialog.ShareTextDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_dialog.WeekNoticeDialog;
import com.elrolix.splanet.planet_encrypt.LocalResourceV3Model;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_encrypt.RSAUtil;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.OutlineFileDirEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_file.AswRegionModel;
import com.elrolix.splanet.planet_file.CommonentsManager;
import com.elrolix.splanet.planet_file.ComonentsResponseModel;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.UserFuncResponseModel;
import com.elrolix.splanet.planet_file.adapter.FileItemViewTypeV2;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AdminPublicKeyResponseModel;
import com.elrolix.splanet.planet_model.AllShareInvitesResponseModel;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.BackupFileDir;
import com.elrolix.splanet.planet_model.BackupFileDirData;
import com.elrolix.splanet.planet_model.BackupFileDirResponseModel;
import com.elrolix.splanet.planet_model.CheckIsBackupFileResponseModel;
import com.elrolix.splanet.planet_model.CheckVfsfResponseModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceDataV2;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.EncResourceV2ResponseModel;
import com.elrolix.splanet.planet_model.EncodedFileResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileDownloadQueryModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.GroupPinEncrModel;
import com.elrolix.splanet.planet_model.GroupPinInvite;
import com.elrolix.splanet.planet_model.GroupPinInviteResponseModel;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_model.NameSpaceVirtualGroupResponseModel;
import com.elrolix.splanet.planet_model.SendGroupPinInviteRequestModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.ShareInvites;
import com.elrolix.splanet.planet_model.ShareLinksData;
import com.elrolix.splanet.planet_model.ShareLinksResponseModel;
import com.elrolix.splanet.planet_model.UpdateGroupPinEncrRequestModel;
import com.elrolix.splanet.planet_model.UserIdentityResponseModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.UserInfoModel;
import com.elrolix.splanet.planet_my.UserInfoViewModel;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;
import com.elrolix.splanet.planet_share.AnswerInviteRequest;
import com.elrolix.splanet.planet_utils.BackupFileUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.PrintUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;
import com.elrolix.splanet.wxapi.WXUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for the file list. It keeps the latest list, the share links split by status, and the
 * backup folder ids taken from the observed responses.
 */
public class FileFragment extends BaseUiFragment implements SimpleInputDialogV3.OnInputClickListener {
    private FragmentFileBinding mBinding;
    private UserInfoViewModel mUserInfoViewModel;
    private FileViewModel mFileViewModel;
    private OpenWithOtherDialog mOpenWithOtherDialog;
    private OpenWithOtherDialog mDownloadToPrintDialog;
    private OpenWithOtherDialog mDownloadToWaterMaskDialog;
    private List<FileItemModelV2> mList;
    private List<ShareLinksData> mLinkList;
    private List<ShareLinksData> mLinkListInvalid;
    private List<ShareLinksData> mLinkListValid;
    private String name = "";

    private String backupAlbumDirFileId;
    private String backupFileDirFileId;
    private String backupWechatDirFileId;
    private FileItemViewTypeV2 fileItemViewType;

    /**
     * Reset to false in the backup-directory observer when that response fails or throws.
     */
    private boolean isBackupLoading = false;
    private String namespaceVirtualGroupFileId;
    private EncResourceDataV2 sfEncodeResource;
    private EncResourceData adminVfEncodeResource;
    /**
     * Static, so the value outlives this fragment instance and is shared by every instance in the
     * process.
     */
    private static String virtualFile;
    private String memberVfGroupPin;

    // Wires the view models' observers to their handlers.
    private void bindData(){
        mUserInfoViewModel.bindUserInfoData(this, new BaseObserver<Resource<UserInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<UserInfoModel> commonResource) {
                dismissDialog();
                if (commonResource != null && commonResource.model != null) {
                    UserInfoModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        // Only the string "1" turns these flags on; any other value, including
                        // null, sets them to false.
                        LoginManager.getInstance().setIsGroup("1".equals(model.isNamespace));
                        LoginManager.getInstance().setIsGroupAdmin("1".equals(model.isNamespaceAdmin));
                        name = model.name;
                        showData();
                    }
                }
            }
        });

        mFileViewModel.bindEncodedFileCount(this, new BaseObserver<Resource<EncodedFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncodedFileResponseModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    try {
                        EncodedFileResponseModel model = commonResource.model;
                        if ("200".equals(model.code)) {
                            // The notice joins two strings with ",". For example, weekFileNum 3
                            // and fileNum 10 fill the first template with 3 and the second with
                            // 10. Any exception while building or showing it is only logged.
                            WeekNoticeDialog weekNoticeDialog = new WeekNoticeDialog(getSafeActivity(),
                                    getString(R.string.week_notice_one, model.data.weekFileNum) + "," + getString(R.string.week_notice_two, model.data.fileNum));
                            weekNoticeDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mFileViewModel.bindFileOpen(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindLinkEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                dismissDialog();
                if (commonResource != null && commonResource.model != null) {
                    EncResourceResponseModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        EncResourceData data = model.data;
                        // The group pin is derived from the current user's id, pin and qu together
                        // with the returned resource. The link flow and the share flow differ only
                        // in which share-info call comes next.
                        String groupPin = PlanetEncryptUtils.getSelfGroupPin(
                                LoginManager.getInstance().getUserId(),
                                LoginManager.getInstance().getPin(),
                                LoginManager.getInstance().getQu(),
                                data);
                        showProgressDialog();
                        mFileViewModel.getShareFileInfo(data.targetFileId, groupPin);
                    }
                }
            }
        });

        mFileViewModel.bindShareEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                dismissDialog();
                if (commonResource != null && commonResource.model != null) {
                    EncResourceResponseModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        EncResourceData data = model.data;
                        String groupPin = PlanetEncryptUtils.getSelfGroupPin(
                                LoginManager.getInstance().getUserId(),
                                LoginManager.getInstance().getPin(),
                                LoginManager.getInstance().getQu(),
                                data);
                        showProgressDialog();
                        mFileViewModel.getShareFileInfoSend(data.targetFileId, groupPin);
                    }
                }
            }
        });

        mFileViewModel.bindGroupPin(this, new BaseObserver<Resource<GroupPinResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<GroupPinResponseModel> commonResource) {

                if (commonResource != null && commonResource.model != null) {
                    GroupPinResponseModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        // The gid is kept both in the static field, which every instance of this
                        // fragment shares, and in LoginManager.
                        virtualFile = model.data.gid;
                        LoginManager.getInstance().saveVirtualFile(model.data.gid);
                    }
                }
            }
        });

        mFileViewModel.bindGetAllShareInvites(this, new BaseObserver<Resource<AllShareInvitesResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<AllShareInvitesResponseModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    AllShareInvitesResponseModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        // Invites can only be answered once the private key is held locally.
                        // Without it, the user key is requested and the invites in this response
                        // are dropped. Nothing is answered until another invite response arrives.
                        if(TextUtils.isEmpty(LoginManager.getInstance().getPrivateKey())){
                            getUserKey();
                            return;
                        }
                        String userId = LoginManager.getInstance().getUserId();
                        String qu = LoginManager.getInstance().getQu();
                        String pin = LoginManager.getInstance().getPin();
                        String privateKey = LoginManager.getInstance ().getPrivateKey ();
                        List<ShareInvites> shareInvites = model.data;
                        // An empty invite list ends the flow here, so answerInviteBatch is never
                        // called with nothing in it.
                        if(shareInvites.size() == 0){
                            return;
                        }
                        List<AnswerInviteRequest> list = new ArrayList<>();
                        for (ShareInvites shareInvite : shareInvites) {
                           // A single invite whose pin fails to decrypt aborts the whole batch.
                           // Invites already decrypted in this loop are not sent either.
                           String groupPin = RSAUtil.decrypt(privateKey, shareInvite.asymEncGroupPin);
                            if (groupPin == null) {
                                ToastUtils.debugToast(getString(R.string.answer_invite_error));
                                return;
                            }
                            String encryptRequest = PlanetEncryptUtils.initQug(userId, pin, qu,
                                    shareInvite.encFileId, shareInvite.qg, groupPin);
                            AnswerInviteRequest requestModel = new AnswerInviteRequest();
                            // approve = 1 accepts every pending invite; no invite is ever declined
                            // here.
                            requestModel.approve = 1;
                            requestModel.inviteId = shareInvite.inviteId;
                            requestModel.qug = encryptRequest;
                            list.add(requestModel);
                        }
                        mFileViewModel.answerInviteBatch(list);
                    }
                }
            }
        });

        mFileViewModel.bindAnswerInviteBatch(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindIdentity(this, new BaseObserver<Resource<UserIdentityResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<UserIdentityResponseModel> commonResource) {
                UserIdentityResponseModel model = commonResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    String userId = LoginManager.getInstance().getUserId();
                    String qu = LoginManager.getInstance().getQu();
                    String pin = LoginManager.getInstance().getPin();
                    // The value decoded from encodedPrivateKey is what gets saved as the private
                    // key below. An empty result stops the flow before anything is saved, so any
                    // keys stored earlier stay unchanged.
                    String publickKey = PlanetEncryptUtils.decodeTextPlain(model.data.encodedPrivateKey, userId, pin, model.data.qf,qu);
                    if (TextUtils.isEmpty(publickKey)) {
                        ToastUtils.showHintToast(getString(R.string.get_user_info_fail));
                        return;
                    }

                    // The keys are saved before the refresh event is posted, so whatever reacts to
                    // the refresh already sees them.
                    LoginManager.getInstance().savePublicKey(model.data.publicKey);
                    LoginManager.getInstance().savePrivateKey(publickKey);
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        mFileViewModel.bindFileListDataV2(this, new BaseObserver<Resource<FileListDataModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileListDataModel> commonResource) {
                // The refresh indicator, loading view and dialog are cleared before the model is
                // checked, so a failed load also stops them.
                mBinding.refresh.finishRefresh();
                mBinding.loading.setVisibility(View.GONE);
                dismissDialog();
                if (commonResource.model != null && commonResource.model.data != null) {
                    mList = commonResource.model.data.list;
                    // The time zone is set before showData so the rows are drawn with the server's
                    // time zone.
                    fileItemViewType.setTimeZone(commonResource.model.timeZone);
                    showData();
                }
            }
        });

        mFileViewModel.bindRegionData(this, new BaseObserver<Resource<AswRegionModel>>() {

            @Override
            protected void onChangedImpl(Resource<AswRegionModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    AswRegionModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        // The region is stored only when it is non-empty, so an empty response
                        // never overwrites a saved region.
                        if (!TextUtils.isEmpty(model.data)) {
                            SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString("key_sp_region", model.data);
                        }
                    }
                }
            }


        });

        mFileViewModel.bindRenameFile(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> commonResource) {
                if (commonResource != null && commonResource.model != null && "200".equals(commonResource.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.rename_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else if (commonResource != null && commonResource.model != null) {
                    // On a non-200 rename, the server's message is shown as is.
                    ToastUtils.showHintToast(commonResource.model.message);
                }
            }
        });

        mFileViewModel.bindDeleteFile(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                dismissDialog();
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    // A single delete counts as done only when data is also "1". The batch delete
                    // below checks the code alone.
                    if ("200".equals(model.code) && "1".equals(model.data)) {
                        ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindDeleteFiles(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                dismissDialog();
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindUploadNoticeData(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource.model != null) {
                    DataStrModel dataStrModel = commonResource.model;
                    if ("200".equals(dataStrModel.code)) {
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> commonResource) {
                if (commonResource.model != null) {
                    FileDownloadInfoModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        if (model.data.resources != null && model.data.resources.size() > 0) {
                            // The dialog is stored in a field because bindFileEncResourceData
                            // later reads its encFileId and encQfs to decode the file. A second
                            // download started before the first finishes replaces the field, so
                            // the decode uses the newer dialog's values.
                            mOpenWithOtherDialog = new OpenWithOtherDialog(getSafeActivity(), model.data.displayName, model.data.fileId);
                            mOpenWithOtherDialog.show();
                            // Only the first resource is used. qug from the response data is
                            // copied onto it before the download event is built around it.
                            AwsResItemModel awsResItemModel = model.data.resources.get(0);
                            awsResItemModel.qug = model.data.qug;
                            mOpenWithOtherDialog.setEncQfs(awsResItemModel.encQfs);
                            mOpenWithOtherDialog.setEncFileId(model.encFileId);
                            DownloadFileEvent downloadFileEvent =
                                    new DownloadFileEvent(0, model.data.credentials, awsResItemModel, model.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(model.data.fileId, model.data.displayName));
                            downloadFileEvent.displayName = model.data.displayName;
                            downloadFileToShare(downloadFileEvent);
                        }
                    }
                }
            }
        });

        mFileViewModel.bindDownloadFileToPrint(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> commonResource) {
                if (commonResource.model != null) {
                    FileDownloadInfoModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        if (model.data.resources != null && model.data.resources.size() > 0) {
                            // This is the same download flow as open-with, using its own dialog
                            // field, so print and open downloads do not overwrite each other's
                            // encFileId and encQfs.
                            mDownloadToPrintDialog = new OpenWithOtherDialog(getSafeActivity(), model.data.displayName, model.data.fileId);
                            mDownloadToPrintDialog.show();
                            AwsResItemModel awsResItemModel = model.data.resources.get(0);
                            awsResItemModel.qug = model.data.qug;
                            mDownloadToPrintDialog.setEncQfs(awsResItemModel.encQfs);
                            mDownloadToPrintDialog.setEncFileId(model.encFileId);
                            DownloadFileEvent downloadFileEvent =
                                    new DownloadFileEvent(0, model.data.credentials, awsResItemModel,
                                            model.data.fileId,
                                            PlanetEncryptUtils.getDownloadFileDirectory(model.data.fileId, model.data.displayName));
                            downloadFileEvent.displayName = model.data.displayName;
                            downloadFileToPrint(downloadFileEvent);
                        }
                    }
                }
            }
        });

        mFileViewModel.bindDownloadFileToWaterMask(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> commonResource) {
                if (commonResource.model != null) {
                    FileDownloadInfoModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        if (model.data.resources != null && model.data.resources.size() > 0) {
                            // This is the same download flow again, using a separate dialog field
                            // for the watermark path.
                            mDownloadToWaterMaskDialog = new OpenWithOtherDialog(getSafeActivity(), model.data.displayName, model.data.fileId);
                            mDownloadToWaterMaskDialog.show();
                            AwsResItemModel awsResItemModel = model.data.resources.get(0);
                            awsResItemModel.qug = model.data.qug;
                            mDownloadToWaterMaskDialog.setEncQfs(awsResItemModel.encQfs);
                            mDownloadToWaterMaskDialog.setEncFileId(model.encFileId);
                            DownloadFileEvent downloadFileEvent =
                                    new DownloadFileEvent(0, model.data.credentials, awsResItemModel,
                                            model.data.fileId,
                                            PlanetEncryptUtils.getDownloadFileDirectory(model.data.fileId, model.data.displayName));
                            downloadFileEvent.displayName = model.data.displayName;
                            downloadFileToWaterMask(downloadFileEvent);
                        }
                    }
                }
            }
        });

        mFileViewModel.bindDownloadDir(this, new BaseObserver<Resource<FileDownloadQueryModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadQueryModel> commonResource) {
                if (commonResource.model != null) {
                    FileDownloadQueryModel model = commonResource.model;
                    if(TextUtils.equals(model.code, "200")){
                        DaoUtil.getInstance().queryOutlineFileInfoById(model.parentId);
                        ToastUtils.showHintToast(getString(R.string.count_add_to_outline, model.fileIds.size()));
                        OutlineFileDirEvent outlineFileDirEvent = new OutlineFileDirEvent();
                        outlineFileDirEvent.ids = model.fileIds;
                        outlineFileDirEvent.taskId = model.parentId;
                        outlineFileDirEvent.taskName = model.taskName;
                        // Posted sticky, so a subscriber that registers after this point still
                        // receives the task ids and name.
                        EventBusService.getInstance().postSticky(outlineFileDirEvent);
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindCancelOutline(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                ToastUtils.showHintToast(getString(R.string.cancel_success));
                EventBusService.getInstance().postEvent(new RefreshListEvent());
            }
        });

        mFileViewModel.bindShareFileInfo(this, new BaseObserver<Resource<ShareFileInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> commonResource) {
                dismissDialog();
                ShareFileInfoModel model = commonResource.model;
                if (commonResource.model != null && "200".equals(model.code)) {

                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.no_share_link));
                    } else {
                        // The link is linkUrl, then '#', then the encoded group pin. For example,
                        // a linkUrl of L and a pin of P give "L#P". The pin sits in the URI
                        // fragment, which HTTP clients do not send to the server.
                        String groupPin = ShareGroupInfoManager.getInstance().enGroupPin(model.groupPin, model.fileId);
                        String url = String.format("%s#%s", model.data.linkUrl, groupPin);
                        ClipboardManager clipboardManager = (ClipboardManager) getSafeActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // "Label" is only the clip's description; the URL is the clipboard
                        // content.
                        ClipData clipData = ClipData.newPlainText("Label", url);
                        clipboardManager.setPrimaryClip(clipData);
                        ToastUtils.showSuccessToast(getString(R.string.copy_to_clip_board));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                } else {
                    if (commonResource.model != null) {

                        ToastUtils.showHintToast(commonResource.model.message);
                    }
                }
            }
        });

        mFileViewModel.bindShareFileInfoSend(this, new BaseObserver<Resource<ShareFileInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> commonResource) {
                dismissDialog();
                ShareFileInfoModel model = commonResource.model;
                if (commonResource.model != null && "200".equals(model.code)) {
                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.no_share_link));
                    } else {
                        // The copy step matches bindShareFileInfo, minus the success toast. After
                        // copying, a share dialog opens so the same URL can be sent to another
                        // app.
                        String groupPin = ShareGroupInfoManager.getInstance().enGroupPin(model.groupPin, model.fileId);
                        String url = String.format("%s#%s", model.data.linkUrl, groupPin);
                        ClipboardManager clipboardManager = (ClipboardManager) getSafeActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label", url);
                        clipboardManager.setPrimaryClip(clipData);
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                        ShareTextDialog shareTextDialog = new ShareTextDialog(getSafeActivity());
                        shareTextDialog.setOnClickListener(new ShareTextDialog.OnClickListener() {
                            @Override
                            public void onClick(ResolveInfo resolveInfo) {
                                if (resolveInfo == null) {
                                    return;
                                }
                                try {
                                    // Only the package named here goes through WXUtils.shareToWx
                                    // with fixed title and description texts. Every other target
                                    // gets a plain-text ACTION_SEND aimed at exactly the component
                                    // the user picked.
                                    if ("com.tencent.mm".equals(resolveInfo.activityInfo.packageName)) {
                                        WXUtils.getInstance(getContext()).shareToWx(url,
                                                "\u60a8\u6536\u5230\u4e00\u6761\u5b89\u5168\u94fe\u63a5",
                                                "\u5b89\u5168\u661f\u7403\uff5c\u96f6\u4fe1\u4efb\u4e91\u5b58\u50a8\n\u6700\u5b89\u5168\u7684\u6587\u4ef6\u5b58\u50a8\uff0c\u5171\u4eab\u548c\u534f\u4f5c\u65b9\u5f0f",
                                                null, 0);
                                    } else {
                                        Intent intent1 = new Intent(Intent.ACTION_SEND);
                                        intent1.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                                                resolveInfo.activityInfo.name));
                                        intent1.setType("text/plain");
                                        intent1.putExtra(Intent.EXTRA_TEXT, url);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        shareTextDialog.show();
                    }
                } else {
                    if (commonResource.model != null) {

                        ToastUtils.showHintToast(commonResource.model.message);
                    }
                }
            }
        });

        mFileViewModel.bindFileShareLink(this, new BaseObserver<Resource<FileShareLinkResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileShareLinkResponseModel> commonResource) {
                dismissDialog();
                FileShareLinkResponseModel model = commonResource.model;
                if (commonResource.model != null && "200".equals(model.code)) {
                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.share_fail));
                    } else {
                        // A new share link is not copied directly. Its fileId goes through
                        // getLinkEncResource to bindLinkEncResourceData, then getShareFileInfo,
                        // and the copy happens in bindShareFileInfo.
                        mFileViewModel.getLinkEncResource(model.data.fileId);
                    }
                } else if (model != null) {

                    ToastUtils.showHintToast(model.message);
                }
            }
        });

        mFileViewModel.bindDeleteForever(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                DataStrModel model = commonResource.model;
                if (commonResource.model != null && TextUtils.equals(model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.operate_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    dismissDialog();
                }
            }
        });

        mFileViewModel.bindRecoverFiles(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                DataStrModel model = commonResource.model;
                if (commonResource.model != null && TextUtils.equals(model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.operate_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    dismissDialog();
                }
            }
        });


        mFileViewModel.bindCommonents(this, new BaseObserver<Resource<ComonentsResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<ComonentsResponseModel> commonResource) {
                ComonentsResponseModel model = commonResource.model;

                if (model != null && TextUtils.equals("200", model.code)) {
                    CommonentsManager.getInstance().updataComponent(model.data.list);
                }
            }
        });

        mFileViewModel.bindUserFunc(this, new BaseObserver<Resource<UserFuncResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<UserFuncResponseModel> commonResource) {
                UserFuncResponseModel model = commonResource.model;

                if (model != null && TextUtils.equals(model.code, "200")) {
                    CommonentsManager.getInstance().updateRecoverFile(model.data);
                }
            }
        });


        mFileViewModel.bindAllShareLinksData(this, new BaseObserver<Resource<ShareLinksResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<ShareLinksResponseModel> commonResource) {
                mBinding.refresh.finishRefresh();
                if (commonResource.model != null) {
                    ShareLinksResponseModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        mLinkList = model.data;
                        mLinkListInvalid = new ArrayList<>();
                        mLinkListValid = new ArrayList<>();
                        // Only linkStatus 1 counts as valid; any other value goes to the invalid
                        // list. Both lists are rebuilt on every response, so entries from an
                        // earlier load never carry over.
                        for (ShareLinksData shareLinksData : mLinkList) {
                            if (shareLinksData.linkStatus == 1) {
                                mLinkListValid.add(shareLinksData);
                            } else {
                                mLinkListInvalid.add(shareLinksData);
                            }
                        }
                        showData();
                    }
                }
            }
        });

        mFileViewModel.bindAddStar(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.set_star_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindDeleteStar(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.cancel_star_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindRemoveMember(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DeleteFileResponseModel> commonResource) {
                DeleteFileResponseModel model = commonResource.model;

                if (model != null && TextUtils.equals(model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.quit_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        mFileViewModel.bindDeleteShare(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DeleteFileResponseModel> commonResource) {
                if (commonResource.model != null && TextUtils.equals(commonResource.model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.cancel_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        mFileViewModel.bindDeleteInvalidLink(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource.model != null && TextUtils.equals(commonResource.model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.file_delete_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    ToastUtils.showHintToast(getString(R.string.delete_fail));
                }
            }
        });

        mFileViewModel.bindDeleteAllInvalidLink(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> listResource) {
                if (listResource.model != null && TextUtils.equals(listResource.model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.file_delete_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    ToastUtils.showHintToast(getString(R.string.delete_fail));
                }
            }
        });

        mFileViewModel.bindRemoveMemberBatch(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> listResource) {
                if (listResource.model != null && TextUtils.equals(listResource.model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.quit_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    ToastUtils.showHintToast(getString(R.string.quit_fail));
                }
            }
        });

        mFileViewModel.bindDeleteShareBatch(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DeleteFileResponseModel> listResource) {
                if (listResource.model != null && TextUtils.equals(listResource.model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.file_delete_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    ToastUtils.showHintToast(getString(R.string.delete_fail));
                }
            }
        });

        mFileViewModel.bindDecodeDownloadFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    // The decoded file is saved to the matching media store or the phone storage,
                    // and then the decoded copy for that fileId is removed. Download results clear
                    // the download cache; the offline observer below clears the outline cache
                    // instead.
                    if (DirUtils.isImage(model.displayName)) {
                        DirUtils.saveImageToDic(getSafeActivity(), model.decodeFilePath, model.displayName);
                        DirUtils.clearDownloadDecodeFile(model.fileId);
                    } else if (DirUtils.isVideo(model.displayName)) {
                        DirUtils.saveVideoToDic(getSafeActivity(), model.decodeFilePath, model.displayName);
                        DirUtils.clearDownloadDecodeFile(model.fileId);
                    } else {
                        DirUtils.saveFileToPhone(model.decodeFilePath, model.displayName);
                        DirUtils.clearDownloadDecodeFile(model.fileId);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeOfflineFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (DirUtils.isImage(model.displayName)) {
                        DirUtils.saveImageToDic(getSafeActivity(), model.decodeFilePath, model.displayName);
                        DirUtils.clearOutlineDecodeFile(model.fileId);
                    } else if (DirUtils.isVideo(model.displayName)) {
                        DirUtils.saveVideoToDic(getSafeActivity(), model.decodeFilePath, model.displayName);
                        DirUtils.clearOutlineDecodeFile(model.fileId);
                    } else {
                        DirUtils.saveFileToPhone(model.decodeFilePath, model.displayName);
                        DirUtils.clearOutlineDecodeFile(model.fileId);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeDownloadFileToShare(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    FileOpenUtil.openFile(new File(model.decodeFilePath));
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeDownloadFileToPrint(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    // Anything that DirUtils.isImage does not accept is sent to the PDF printer.
                    if (DirUtils.isImage(model.displayName)) {
                        PrintUtils.printImage(getSafeActivity(), model.decodeFilePath);
                    } else {
                        PrintUtils.printPdf(getSafeActivity(), model.decodeFilePath);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeDownloadFileToWaterMask(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    WaterMaskActivity.startActivity(getSafeActivity(), model.fileId);
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeOfflineFileToShare(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    FileOpenUtil.openFile(new File(model.decodeFilePath));
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeOfflineFileToPrint(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (DirUtils.isImage(model.displayName)) {
                        PrintUtils.printImage(getSafeActivity(), model.decodeFilePath);
                    } else {
                        PrintUtils.printPdf(getSafeActivity(), model.decodeFilePath);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                if (commonResource.model != null && "200".equals(commonResource.model.code)) {
                    EncResourceData data = commonResource.model.data;
                    // The decode only runs while the matching dialog exists, because the dialog is
                    // the only holder of encFileId and encQfs for this download.
                    if (data != null && mOpenWithOtherDialog != null) {
                        mFileViewModel.decodeFile(data.targetFileId,
                                mOpenWithOtherDialog.getEncFileId(), data, mOpenWithOtherDialog.getEncQfs());
                    }
                } else {

                    if (commonResource.model != null) {

                        ToastUtils.showHintToast(commonResource.model.message);
                    }
                }
            }
        });

        mFileViewModel.bindFileToPrintEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                if (commonResource.model != null && "200".equals(commonResource.model.code)) {
                    EncResourceData data = commonResource.model.data;
                    if (data != null && mDownloadToPrintDialog != null) {
                        mFileViewModel.decodeFileToPrint(data.targetFileId,
                                mDownloadToPrintDialog.getEncFileId(), data, mDownloadToPrintDialog.getEncQfs());
                    }
                } else {

                    if (commonResource.model != null) {

                        ToastUtils.showHintToast(commonResource.model.message);
                    }
                }
            }
        });

        mFileViewModel.bindFileToWaterMaskEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                if (commonResource.model != null && "200".equals(commonResource.model.code)) {
                    EncResourceData data = commonResource.model.data;
                    if (data != null && mDownloadToWaterMaskDialog != null) {
                        mFileViewModel.decodeFileToWaterMask(data.targetFileId,
                                mDownloadToWaterMaskDialog.getEncFileId(), data, mDownloadToWaterMaskDialog.getEncQfs());
                    }
                } else {

                    if (commonResource.model != null) {

                        ToastUtils.showHintToast(commonResource.model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> commonResource) {
                DecodeFileResponseModel model = commonResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    // On a successful decode, the progress dialog closes before the file opens. On
                    // failure it stays open and a toast shows the server message.
                    if (mOpenWithOtherDialog != null) {
                        mOpenWithOtherDialog.dismiss();
                    }
                    FileOpenUtil.openFile(new File(model.decodeFilePath));
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeFileToPrint(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> commonResource) {
                DecodeFileResponseModel model = commonResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (mDownloadToPrintDialog != null) {
                        mDownloadToPrintDialog.dismiss();
                    }
                    if (DirUtils.isImage(model.displayName)) {
                        PrintUtils.printImage(getSafeActivity(), model.decodeFilePath);
                    } else {
                        PrintUtils.printPdf(getSafeActivity(), model.decodeFilePath);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeFileToWaterMask(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> commonResource) {
                DecodeFileResponseModel model = commonResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (mDownloadToWaterMaskDialog != null) {
                        mDownloadToWaterMaskDialog.dismiss();
                    }
                    WaterMaskActivity.startActivity(getSafeActivity(), model.fileId);
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindBackupData(this, new BaseObserver<Resource<BackupFileDirResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<BackupFileDirResponseModel> commonResource) {
                if (commonResource != null) {
                    try {
                        BackupFileDirResponseModel data = commonResource.model;
                        if (data != null && "200".equals(data.code)) {
                            BackupFileDirData backupFileDir = data.data;
                            if (BackupFileUtils.checkHasBackupRootDir(backupFileDir)) {
                                // Each backup type is looked up in its own pass. If the list holds
                                // several entries of one type, the last one wins. A type that is
                                // missing leaves its field at its previous value rather than
                                // clearing it.
                                for (BackupFileDir backupFileDir1 : backupFileDir.list) {
                                    if ("BACKUP_ALBUM".equals(backupFileDir1.backupType)) {
                                        backupAlbumDirFileId = backupFileDir1.fileId;
                                    }
                                }

                                for (BackupFileDir backupFileDir2 : backupFileDir.list) {
                                    if ("BACKUP_FILE".equals(backupFileDir2.backupType)) {
                                        backupFileDirFileId = backupFileDir2.fileId;
                                    }
                                }

                                for (BackupFileDir backupFileDir3 : backupFileDir.list) {
                                    if ("BACKUP_wechat".equals(backupFileDir3.backupType)) {
                                        backupWechatDirFileId = backupFileDir3.fileId;
                                    }
                                }
                            }
                            // checkBackup runs on every 200 response, even when
                            // checkHasBackupRootDir is false and no field was updated.
                            checkBackup();
                        }
                    } catch (Exception e) {
                        // isBackupLoading goes back to false only on an exception or a null
                        // resource; the success path does not change it here.
                        isBackupLoading = false;
                    }
                } else {
                    isBackupLoading = false;
                }
            }
        });

        mFileViewModel.bindCheckIsBackupData(this, new BaseObserver<Resource<CheckIsBackupFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<CheckIsBackupFileResponseModel> commonResource) {
                if (commonResource != null) {
                    CheckIsBackupFileResponseModel data = commonResource.model;
                    if (data != null && "200".equals(data.code)) {
                        // A null data or list skips both steps, so the backup list is only checked
                        // and trimmed when there is something to check.
                        if (data.data != null && data.data.list != null) {
                            checkBackupFile(data.data.list);
                            cutBackupList();
                        }
                    }
                }
            }
        });
        mFileViewModel.bindCancelShareLink(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                dismissDialog();
                if (commonResource != null) {
                    DataStrModel data = commonResource.model;
                    if (data != null && TextUtils.equals(data.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.cancel_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    } else {
                        // The message is shown only when the server sent one; otherwise the
                        // failure passes silently.
                        if (data != null && data.message != null) {
                            ToastUtils.showHintToast(data.message);
                        }
                    }
                }
            }
        });

        mFileViewModel.bindCheckVfsf(this, new BaseObserver<Resource<CheckVfsfResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<CheckVfsfResponseModel> commonResource) {
                if(commonResource != null){
                    CheckVfsfResponseModel model = commonResource.model;
                    if(model != null && TextUtils.equals(model.code, "200")){
                        // A false result starts the member-side chain. The member's resource gives
                        // memberVfGroupPin, the admin public key is fetched, and the pin is sent
                        // to the admin encrypted with that key.
                        if(!model.data){
                            mFileViewModel.getMemberVfEncResource("-1");
                        }
                    }
                }
            }
        });

        // This is the admin-side setup chain. If the company virtual group has no encrypted
        // resource yet, its fileId is kept and the admin resource is fetched, encoded and saved.
        // Otherwise the code checks vfsf and walks the pending member invites through
        // getCompanyEncr and then getGroupPinInvite.
        mFileViewModel.bindGetCompanyVirtualGroup(this, new BaseObserver<Resource<NameSpaceVirtualGroupResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<NameSpaceVirtualGroupResponseModel> commonResource) {
                if(commonResource != null){
                    NameSpaceVirtualGroupResponseModel model = commonResource.model;
                    if(model != null && model.data != null && TextUtils.equals(model.code, "200")){
                        if(!model.data.hasEncR){
                            // This must be set before getAdminVfEncResource is called, because
                            // that response's observer encodes the resource against this fileId.
                            namespaceVirtualGroupFileId = model.data.namespaceVirtualGroupFileId;
                            mFileViewModel.getAdminVfEncResource("-1");
                        } else {
                            mFileViewModel.checkVfsf();
                            mFileViewModel.getCompanyEncr();
                        }
                    }
                }
            }
        });

        mFileViewModel.bindGetCompanyEncr(this, new BaseObserver<Resource<EncResourceV2ResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceV2ResponseModel> commonResource) {
                EncResourceV2ResponseModel model = commonResource.model;
                if(model != null && model.data != null && TextUtils.equals(model.code, "200")){
                    sfEncodeResource = model.data;
                    mFileViewModel.getGroupPinInvite();
                }
            }
        });

        mFileViewModel.bindGetGroupPinInvite(this, new BaseObserver<Resource<GroupPinInviteResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<GroupPinInviteResponseModel> commonResource) {
                GroupPinInviteResponseModel model = commonResource.model;
                // A null or empty invite list leaves the admin encryption untouched.
                if(model != null && model.data != null && TextUtils.equals(model.code, "200") && model.data.size() > 0){
                    String userId = LoginManager.getInstance().getUserId();
                    String qu = LoginManager.getInstance().getQu();
                    String pin = LoginManager.getInstance().getPin();
                    UpdateGroupPinEncrRequestModel requestModel = new UpdateGroupPinEncrRequestModel();
                    List<GroupPinEncrModel> requests = new ArrayList<>();
                    for (GroupPinInvite invite : model.data) {
                        GroupPinEncrModel info = new GroupPinEncrModel();
                        // Each invite is handled on its own: its content is decrypted with the
                        // user's private key, and the company resource in sfEncodeResource is
                        // re-encoded for that invite's userVfId under the recovered group pin.
                        // bindGetCompanyEncr sets sfEncodeResource before it requests these
                        // invites, so it is filled by the time this runs.
                        String groupPin = RSAUtil.decrypt(LoginManager.getInstance ().getPrivateKey (), invite.content);
                        LocalResourceV3Model localResource = PlanetEncryptUtils.encodeResource(userId, pin, qu, invite.userVfId, sfEncodeResource, groupPin);
                        info.encFileId = localResource.fileId;
                        info.fileId = localResource.fileId;
                        info.encGrouppinQfs = localResource.localResource.encGrouppinQfs;
                        info.extra = localResource.localResource.extra;
                        info.qf = localResource.localResource.qf;
                        info.qfs = localResource.localResource.qfs;
                        // The owner is the member who asked (requestorUid), not the current user.
                        // The invite id links this entry back to the invite it answers.
                        info.ownerId = invite.requestorUid;
                        info.id = invite.id;
                        requests.add(info);
                    }
                    requestModel.requests = requests;
                    // Every invite in the response goes out in one saveAdminEncr request. An empty
                    // or failed invite list never reaches this point, so no empty request is sent.
                    mFileViewModel.saveAdminEncr(requestModel);
                }
            }
        });

        mFileViewModel.bindGetAdminVfEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                EncResourceResponseModel model = commonResource.model;
                if(model != null && model.data !=null && TextUtils.equals(model.code, "200")){
                    adminVfEncodeResource = model.data;
                    // namespaceVirtualGroupFileId was stored just before this request was made.
                    // adminVfEncodeResource is kept in a field because the save response further
                    // down reads its targetFileId.
                    LocalResourceV3Model resourceV3Model = PlanetEncryptUtils.encodeResource(LoginManager.getInstance().getUserId(),
                            LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(),
                            namespaceVirtualGroupFileId, adminVfEncodeResource);
                    mFileViewModel.saveCompanyVirtualGroup(resourceV3Model);
                }
            }
        });

        mFileViewModel.bindSaveCompanyVirtualGroup(this, new BaseObserver<Resource<EncResourceV2ResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceV2ResponseModel> commonResource) {
                EncResourceV2ResponseModel model = commonResource.model;
                if(model != null && TextUtils.equals(model.code, "200")){
                    String userId = LoginManager.getInstance().getUserId();
                    String qu = LoginManager.getInstance().getQu();
                    String pin = LoginManager.getInstance().getPin();
                    UpdateGroupPinEncrRequestModel requestModel = new UpdateGroupPinEncrRequestModel();
                    List<GroupPinEncrModel> requests = new ArrayList<>();
                    GroupPinEncrModel info = new GroupPinEncrModel();
                    // The pin comes from the group just saved, and the admin's own resource is
                    // then re-encoded under it. This entry has no id and is owned by the current
                    // user, unlike the entries built from invites.
                    String groupPin = PlanetEncryptUtils.getSelfGroupPin(userId, pin, qu, model.data);
                    LocalResourceV3Model localResource = PlanetEncryptUtils.encodeResource(userId, pin, qu,
                            adminVfEncodeResource.targetFileId, model.data, groupPin);
                    info.encFileId = localResource.fileId;
                    info.fileId = localResource.fileId;
                    info.encGrouppinQfs = localResource.localResource.encGrouppinQfs;
                    info.extra = localResource.localResource.extra;
                    info.qf = localResource.localResource.qf;
                    info.qfs = localResource.localResource.qfs;
                    info.ownerId = userId;
                    requests.add(info);
                    requestModel.requests = requests;
                    mFileViewModel.saveAdminEncr(requestModel);
                }
            }
        });

        mFileViewModel.bindGetMemberVfEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                EncResourceResponseModel model = commonResource.model;
                if(model != null && model.data !=null && TextUtils.equals(model.code, "200")){
                    String userId = LoginManager.getInstance().getUserId();
                    String pin = LoginManager.getInstance().getPin();
                    String qug = LoginManager.getInstance().getQu();
                    // This is kept in a field, not passed along, because the next step runs in the
                    // admin-public-key observer. getAdminPublicKey is requested only after this
                    // field is set.
                    memberVfGroupPin = PlanetEncryptUtils.getSelfGroupPin(userId, pin, qug, commonResource.model.data);
                    mFileViewModel.getAdminPublicKey();
                }
            }
        });

        mFileViewModel.bindGetAdminPublicKey(this, new BaseObserver<Resource<AdminPublicKeyResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<AdminPublicKeyResponseModel> commonResource) {
                AdminPublicKeyResponseModel model = commonResource.model;
                if(model != null && model.data!=null && TextUtils.equals(model.code, "200")){
                    String result = commonResource.model.data;
                    SendGroupPinInviteRequestModel requestModel = new SendGroupPinInviteRequestModel();
                    // The group pin is encrypted with the admin's public key, so the server only
                    // ever receives it in encrypted form.
                    requestModel.encodedGrouppin = RSAUtil.encrypt(result, memberVfGroupPin);
                    mFileViewModel.sendGroupPin(requestModel);
                }
            }
        });

        mFileViewModel.bindSendGroupPin(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> commonResource) {

            }
        });
    }
}
