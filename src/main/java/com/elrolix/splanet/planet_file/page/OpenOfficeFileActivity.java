/*
 * Shows one stored file inside an embedded TbsReaderView and offers the file actions for it: star,
 * outline, comment, share, link copy, rename, move, copy, delete, send, print and open elsewhere.
 * On start it takes one of three routes. It reuses a decoded copy recorded in the local database,
 * decodes a recorded encrypted download, or asks the server for download info and then downloads,
 * fetches the encryption resource and decodes before opening. Server replies come back through
 * observers registered in bindData, and the encQfs and decodePath fields carry state between those
 * steps. Actions on a file shared by another user are gated by the current user's member role on
 * that file.
 */
package com.elrolix.splanet.planet_file.page;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityOpenOfficeFileLayoutBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_dialog.FileMoreDialogV3;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.OutlineFileEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.PlayerViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;
import com.elrolix.splanet.planet_share.FileShareActivity;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.PrintUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Implements the click listener for the layout and toolbar, the more-dialog callbacks and the
 * rename-dialog callbacks, so every user action on this screen lands in a method of this class.
 */
public class OpenOfficeFileActivity extends PlanetBaseActivity implements View.OnClickListener, FileMoreDialogV3.FileMoreClickListner, SimpleInputDialogV3.OnInputClickListener {
    private ActivityOpenOfficeFileLayoutBinding mBinding;
    /**
     * Created lazily by the first openFile call that gets past the existence check, and reused
     * afterwards. It stays null when no file was ever opened, which onDestroy checks.
     */
    private TbsReaderView mTbsReaderView;
    /**
     * Message code the handler reacts to by setting the binding's hide flag.
     */
    private static final int HIDE = 0;
    /**
     * Built on the first showMoreDialog call with a fixed option list and reused with resetOptions
     * after that.
     */
    private FileMoreDialogV3 mFileMoreDialog;
    private SimpleInputDialogV3 mRenameDialog;
    /**
     * File being shown, read from the intent extra key_bundle_file_model. Its isOutLine, starId
     * and hasLink fields are updated in place as actions succeed, so later clicks and dialogs see
     * the current state.
     */
    private FileNecessaryModel model;
    private FileViewModel mFileViewModel;
    private PlayerViewModel mViewModel;
    /**
     * Name typed in the rename dialog. It is kept until the rename reply arrives so the toolbar
     * can show it on success.
     */
    private String mRenameStr;
    /**
     * Parent folder name from the intent, stored with the outline record when the file is added.
     */
    private String parentName;
    /**
     * When true, the more dialog's option list also includes option 5. It is read once from the
     * intent in initData.
     */
    private boolean canCancelOutline;

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Taken from the activity-scoped provider, so the lookup in bindData returns this same
        // instance.
        mViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);

        mBinding = ActivityOpenOfficeFileLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The screen starts in the loading state. openFile and the decode observers clear it once
        // a document is ready.
        mBinding.setIsLoading(true);
        mBinding.setIsLoadFinish(false);


        Intent intent = getIntent();
        if (intent != null) {
            model = intent.getParcelableExtra("key_bundle_file_model");
            MemberShowModel memberShowModel = null;
            // The current user's member entry is looked up only when the file belongs to someone
            // else. For the user's own file, memberShowModel stays null.
            if (model != null && !model.ownerId.equals(LoginManager.getInstance().getUserId())) {
                //是别人分享给自己的文件
                if (model.memberShowModels != null) {
                    // The loop has no break, so if several entries match the user, the last
                    // matching one is used.
                    for (MemberShowModel item : model.memberShowModels) {
                        if (LoginManager.getInstance().getUserId().equals(item.memberModel.memberUid)) {
                            memberShowModel = item;
                        }
                    }
                }
                if (memberShowModel != null) {
                    // Any role other than "1", "2" or "3", for example "4" or an unknown value,
                    // sets FLAG_SECURE. That flag makes the system block screenshots and screen
                    // recording of this window.
                    if (!"1".equals(memberShowModel.memberModel.roleId)
                            && !"2".equals(memberShowModel.memberModel.roleId)
                            && !"3".equals(memberShowModel.memberModel.roleId)) {
                        //屏幕防截屏截图
                        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
            }

            // Role ids map onto the binding as 1 to 1, 2 or 3 to 2, and 4 to 4; any other id
            // leaves the role unset. With no member entry, which includes the user's own files and
            // shared files with no matching entry, role 1 is used.
            if (memberShowModel != null) {
                if ("1".equals(memberShowModel.memberModel.roleId)) {
                    mBinding.setRoleId(1);
                } else if ("2".equals(memberShowModel.memberModel.roleId) || "3".equals(memberShowModel.memberModel.roleId)) {
                    mBinding.setRoleId(2);
                } else if ("4".equals(memberShowModel.memberModel.roleId)) {
                    mBinding.setRoleId(4);
                }
            } else {
                mBinding.setRoleId(1);
            }

            // Starred state is only whether starId is non-null; its value is never read here.
            mBinding.setIsStar(model.starId == null ? false : true);
            mBinding.setIsOutline(model.isOutLine);
        }
        // Default label for the comment button. It is replaced by a count only when a reply
        // reports a nonzero comment count.
        mBinding.setComment(getString(R.string.comment));
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        Intent intent = getIntent();
        // Extras are read under the same keys startActivity writes; canCancelOutline defaults to
        // false when absent.
        parentName = intent.getStringExtra("key_file_parent_name");
        model = intent.getParcelableExtra("key_bundle_file_model");
        canCancelOutline = intent.getBooleanExtra("key_can_cancel_outline", false);

        // Must be assigned before bindData, which registers most of its observers on this view
        // model.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        if (model == null) {
            finish();
        }

        mBinding.setOnClickListener(this);
        mBinding.toolbarLayout.setName(model.displayName);
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(model.fileSize));
        mBinding.toolbarLayout.setTime(TimeUtil.longToString(model.lastModified));
        mBinding.toolbarLayout.setOnClickListener(this);
        // Observers are registered before any request below is sent, so the first reply already
        // has a handler waiting.
        bindData();
        //文件已下载,直接显示
        DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
        // Three cases follow. A decoded copy that still exists is opened at once. A recorded
        // encrypted download owned by this user is decoded locally. Anything else starts from the
        // server's download info.
        if (dbDownloadFileInfo != null) {
            // Kept in the field as well, so the decoded path is known to the rest of the activity.
            decodePath = dbDownloadFileInfo.getDecodeFilePath();
            if (!TextUtils.isEmpty(decodePath)) {
                File fileObj = new File(decodePath);
                // Only a decoded copy that still exists as a non-empty regular file is opened.
                // Otherwise the file is downloaded again.
                if (fileObj.exists() && fileObj.isFile() && fileObj.length() > 0) {
                    mBinding.setIsLoadFinish(true);
                    openFile(decodePath);
                } else {
                    // The recorded decoded copy is gone, not a regular file, or empty, so the
                    // whole download flow runs again from the download-info request.
                    mViewModel.downloadFileInfoNofication(model.fileId);
                }
            } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.encQfs != null && dbDownloadFileInfo.qug != null && dbDownloadFileInfo.encFileId != null && dbDownloadFileInfo.fileId != null && LoginManager.getInstance().getUserId().equals(dbDownloadFileInfo.userId)) {
                //解密并使用
                mFileViewModel.decodeDownloadFile(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                // The decode reply arrives in the bindDecodeDownloadFile observer. The comment
                // count is requested separately because the download-info reply, which otherwise
                // supplies it, is not fetched on this path.
                mFileViewModel.getFileCommentCount(model.fileId);
            } else {
                //下载并使用
                mViewModel.downloadFileInfoNofication(model.fileId);
            }
        } else {
            //下载并使用
            mViewModel.downloadFileInfoNofication(model.fileId);
        }
    }

    /**
     * Registers one observer per server call. Each reply is handled here, and several of them send
     * the next request, so the open and link-copy flows advance one reply at a time.
     */
    private void bindData() {
        mViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);
        // On a "200" decode reply, opens the returned path; any other reply shows the quit-or-stay
        // error dialog. Unlike the bindDecodeFile observer, it leaves the loading flags to
        // openFile, which clears loading itself.
        mViewModel.bindDecodeGroupFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                dismissDialog();
                DecodeFileResponseModel response = model.model;
                if (response != null && TextUtils.equals(response.code, "200")) {
                    openFile(response.decodeFilePath);
                } else {
                    showErrorDialog(getString(R.string.delete_fail));
                }
            }
        });
        // First step of the download flow, answering downloadFileInfoNofication. Only a "200"
        // reply with at least one resource continues; other replies with a body show an error
        // dialog that offers to quit.
        mViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> resource) {
                if (resource.model != null) {
                    FileDownloadInfoModel fileDownloadInfoModel = resource.model;
                    if ("200".equals(fileDownloadInfoModel.code) && fileDownloadInfoModel.data.resources != null && fileDownloadInfoModel.data.resources.size() > 0) {
                        // A zero comment count keeps the default label set in initViews.
                        if (fileDownloadInfoModel.data != null && fileDownloadInfoModel.data.commentsCount != 0) {
                            mBinding.setComment(getString(R.string.comment_count, fileDownloadInfoModel.data.commentsCount));
                        }
                        // Only the first resource in the reply is downloaded; any others are
                        // ignored.
                        AwsResItemModel itemModel = fileDownloadInfoModel.data.resources.get(0);
                        // Sizes above Integer.MAX_VALUE (2,147,483,647 bytes) are refused. For
                        // example, a 3,000,000,000-byte file shows the size-over-limit dialog and
                        // nothing is downloaded.
                        if (itemModel.size <= Integer.MAX_VALUE) {
                            // The reply's qug is copied onto the resource so it travels with the
                            // download event.
                            itemModel.qug = fileDownloadInfoModel.data.qug;
                            // Saved for the decode step. The bindFileEncResourceData observer
                            // passes it to decodeFile after the download completes.
                            encQfs = itemModel.encQfs;
                            // The target directory is derived from the file id and display name,
                            // and the event carries the reply's credentials for the download.
                            DownloadFileEvent event = new DownloadFileEvent(0, fileDownloadInfoModel.data.credentials, itemModel, fileDownloadInfoModel.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(fileDownloadInfoModel.data.fileId, fileDownloadInfoModel.data.displayName));
                            event.displayName = fileDownloadInfoModel.data.displayName;
                            downloadFile(event);
                        } else {
                            dismissDialog();
                            showErrorDialog(getString(R.string.file_size_over_limit));
                        }
                    } else {
                        dismissDialog();
                        showErrorDialog(getString(R.string.get_download_info_error));
                    }
                }
            }
        });

        // A "200" delete reply shows a success toast and closes the screen.
        mFileViewModel.bindDeleteFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                if (model != null && model.model != null && "200".equals(model.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                    finish();
                }
            }
        });
        // Reply to cancelOutLine. The callers already cleared isOutLine before sending the
        // request, so on failure the flag and binding are set back to true.
        mFileViewModel.bindCancelOutline(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                if (model != null && model.model != null && "200".equals(model.model.code)) {
                    ToastUtils.showHintToast(getString(R.string.cancel_success));
                } else {
                    ToastUtils.showFailedToast(getString(R.string.delete_fail));
                    OpenOfficeFileActivity.this.model.isOutLine = true;
                    mBinding.setIsOutline(true);
                }
            }
        });
        // On any reply with a body, shows either a success toast or the server's message, then
        // posts RefreshListEvent either way so file lists can reload.
        mFileViewModel.bindRenameFile(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelNoDataResource) {
                if (modelNoDataResource != null && modelNoDataResource.model != null) {
                    if ("200".equals(modelNoDataResource.model.code)) {
                        ToastUtils.showSuccessToast(getString(R.string.change_phone_email_success));
                    } else {
                        ToastUtils.showHintToast(modelNoDataResource.model.message);
                    }
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });
        // Runs after downloadComplete asks for the encryption resource of the downloaded file.
        // With a "200" reply and data, it decodes using the resource's targetFileId, the model's
        // encFileId and the saved encQfs. If encQfs was never set, a failure toast is shown
        // instead and nothing opens.
        mFileViewModel.bindFileEncResourceData(OpenOfficeFileActivity.this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> encResourceDataResource) {
                if (encResourceDataResource.model != null && "200".equals(encResourceDataResource.model.code)) {
                    EncResourceData responseCode = encResourceDataResource.model.data;
                    if (responseCode != null) {
                        if (encQfs == null) {
                            ToastUtils.showFailedToast(getString(R.string.delete_fail));
                        } else {
                            mFileViewModel.decodeFile(responseCode.targetFileId, model.encFileId, responseCode, encQfs);
                        }
                    }
                }
            }
        });
        // Final step of the download flow. On success it clears loading, marks the load finished,
        // records decodePath and opens the file; otherwise it shows the error dialog.
        mFileViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                dismissDialog();
                DecodeFileResponseModel response = model.model;
                if (response != null && TextUtils.equals(response.code, "200")) {
                    mBinding.setIsLoading(false);
                    mBinding.setIsLoadFinish(true);
                    decodePath = response.decodeFilePath;
                    openFile(response.decodeFilePath);
                } else {
                    showErrorDialog(getString(R.string.delete_fail));
                }
            }
        });

        // Reply for the local decode started in initData. A null reply or body is ignored, which
        // leaves the screen in its loading state.
        mFileViewModel.bindDecodeDownloadFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                if (model != null && model.model != null) {
                    DecodeFileResponseModel response = model.model;
                    if ("200".equals(response.code)) {
                        mBinding.setIsLoading(false);
                        mBinding.setIsLoadFinish(true);
                        decodePath = response.decodeFilePath;
                        openFile(response.decodeFilePath);
                    } else {
                        showErrorDialog(getString(R.string.delete_fail));
                    }
                }
            }
        });

        // Second step of copy-link. It derives the group pin from the link's encryption data plus
        // the logged-in user's id, pin and qu, then requests the share info with that pin under a
        // new progress dialog.
        mFileViewModel.bindLinkEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> modelResource) {
                dismissDialog();
                if (modelResource != null) {
                    EncResourceResponseModel modelResourceModel = modelResource.model;
                    if (modelResourceModel != null && "200".equals(modelResourceModel.code)) {
                        EncResourceData resourceData = modelResourceModel.data;
                        String groupPin = PlanetEncryptUtils.getSelfGroupPin(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), resourceData);
                        showProgressDialog();
                        mFileViewModel.getShareFileInfo(resourceData.targetFileId, groupPin);
                    }
                }
            }
        });
        // Last step of copy-link. When data is present, it copies "linkUrl#encodedPin" to the
        // clipboard, where the pin is encoded by ShareGroupInfoManager from the reply's groupPin
        // and fileId. For example, linkUrl L and encoded pin P give "L#P". A "200" reply without
        // data means there is no link, which is shown as a hint.
        mFileViewModel.bindShareFileInfo(this, new BaseObserver<Resource<ShareFileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> model) {
                dismissDialog();
                ShareFileInfoModel shareGroupInfoModel = model.model;
                if (shareGroupInfoModel != null && "200".equals(shareGroupInfoModel.code)) {
                    if (shareGroupInfoModel.data == null) {
                        ToastUtils.showHintToast(getString(R.string.no_share_link));
                    } else {
                        ClipData clipData = ClipData.newPlainText("Label", String.format("%s#%s", shareGroupInfoModel.data.linkUrl, ShareGroupInfoManager.getInstance().enGroupPin(shareGroupInfoModel.groupPin, shareGroupInfoModel.fileId)));
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setPrimaryClip(clipData);

                        ToastUtils.showSuccessToast(getString(R.string.copy_to_clip_board));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                } else {
                    if (shareGroupInfoModel != null) {
                        ToastUtils.showHintToast(shareGroupInfoModel.message);
                    }
                }
            }
        });

        // Reply to setFileShareLink from copyLink. On success it marks the model as having a link,
        // so the next copyLink goes straight to getLinkEncResource, and it continues with that
        // request now.
        mFileViewModel.bindFileShareLink(this, new BaseObserver<Resource<FileShareLinkResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileShareLinkResponseModel> model) {
                dismissDialog();
                FileShareLinkResponseModel newModel = model.model;
                if (newModel != null && "200".equals(newModel.code)) {
                    if (newModel.data == null) {
                        ToastUtils.showHintToast(getString(R.string.share_fail));
                    } else {
                        OpenOfficeFileActivity.this.model.hasLink = true;
                        mFileViewModel.getLinkEncResource(newModel.data.fileId);
                    }
                } else if (newModel != null) {
                    ToastUtils.showHintToast(newModel.message);
                }
            }
        });
        // The binding flips to starred only after the server confirms. starId is set to "1", and
        // the code here only tests it for null.
        mFileViewModel.bindAddStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> dataStrModelResource) {
                if (dataStrModelResource != null && dataStrModelResource.model != null && TextUtils.equals(dataStrModelResource.model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.set_star_success));
                    model.starId = "1";
                    mBinding.setIsStar(true);
                }
            }
        });
        // Clearing starId makes the next star action an add again.
        mFileViewModel.bindDeleteStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> dataStrModelResource) {
                if (dataStrModelResource != null && dataStrModelResource.model != null && TextUtils.equals(dataStrModelResource.model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.cancel_star_success));
                    model.starId = null;
                    mBinding.setIsStar(false);
                }
            }
        });
        // Dismisses the progress dialog. On "200" it closes the screen and posts RefreshListEvent.
        mFileViewModel.bindDeleteFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                dismissDialog();
                if (model != null && model.model != null && "200".equals(model.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                    finish();
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });
        // Dismisses the progress dialog shown by onRightClick. On "200" it puts mRenameStr, the
        // name sent with the request, into the toolbar; otherwise it shows the server's message.
        mFileViewModel.bindRenameFile(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelNoDataResource) {
                dismissDialog();
                if (modelNoDataResource != null && modelNoDataResource.model != null) {
                    if ("200".equals(modelNoDataResource.model.code)) {
                        mBinding.toolbarLayout.setName(mRenameStr);
                    } else {
                        ToastUtils.showHintToast(modelNoDataResource.model.message);
                    }
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });
        // Reply to getFileCommentCount from the local-decode path. It updates the label only for a
        // "200" reply with a nonzero count.
        mFileViewModel.bindGetFileCommentCount(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> model) {
                FileDownloadInfoModel currentModel = model.model;
                if (currentModel != null && "200".equals(currentModel.code) && currentModel.data != null && currentModel.data.commentsCount != 0) {
                    mBinding.setComment(getString(R.string.comment_count, currentModel.data.commentsCount));
                }
            }
        });
    }

    /**
     * Records an access to someone else's file with accessThrough "SHARE". It returns without a
     * request when the current user owns the file, so access to the user's own files is never
     * recorded.
     */
    private void addFileEvent(String fileAccessType, String fileId, String ownerId) {
        AddFileEventRequestModel addFileEventRequestModel = new AddFileEventRequestModel();
        if (ownerId.equals(LoginManager.getInstance().getUserId())) {
            return;
        }
        addFileEventRequestModel.accessThrough = "SHARE";
        addFileEventRequestModel.fileAccessType = fileAccessType;
        addFileEventRequestModel.fileId = fileId;
        mFileViewModel.addFileEvent(addFileEventRequestModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The reader is stopped only if openFile created it.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        // Both cleanup calls use model.fileId, the same id the download event in bindData was
        // built with.
        DownloadTaskManagerForFile.getInstance().cancelAllDownload(model.fileId);
        DirUtils.clearDownloadDecodeFile(model.fileId);
    }

    @Override
    public void onClick(View v) {
        // Several view ids share one handler, so star, comment and more behave the same whichever
        // of their views was tapped.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_outline_2:
                // The local flag and binding flip at once. Cancelling does not wait for the server
                // result, and the cancel handler restores the flag if the server reports a failure.
                if (model.isOutLine) {
                    mFileViewModel.cancelOutLine(model);
                    model.isOutLine = false;
                    mBinding.setIsOutline(false);
                } else {
                    // Adding works locally. The outline record is written to the database, an
                    // OutlineFileEvent is posted sticky, and a download access is recorded, all
                    // before the flag flips.
                    ToastUtils.showHintToast(getString(R.string.add_outline_success));
                    // An existing record for this file id is reused and refilled; otherwise a new
                    // one is created.
                    DbOutlineFileInfo dbUploadFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                    if (dbUploadFileInfo == null) {
                        dbUploadFileInfo = new DbOutlineFileInfo();
                    }
                    dbUploadFileInfo.userId = LoginManager.getInstance().getUserId();
                    dbUploadFileInfo.fileId = model.fileId;
                    dbUploadFileInfo.size = model.fileSize;
                    dbUploadFileInfo.displayName = model.displayName;
                    dbUploadFileInfo.parentName = parentName;
                    dbUploadFileInfo.lastModified = model.lastModified;
                    dbUploadFileInfo.createTime = model.createTime;
                    DaoUtil.getInstance().updateOutlineFileInfo(dbUploadFileInfo);
                    OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
                    outlineFileEvent.fileId = model.fileId;
                    EventBusService.getInstance().postSticky(outlineFileEvent);
                    addFileEvent("FILE_DOWNLOAD",model.fileId,model.ownerId);
                    model.isOutLine = true;
                    mBinding.setIsOutline(true);
                }
                break;
            case R.id.rl_star_2:
            case R.id.rl_star_4:
                // Only the request is sent here. The star observers change starId and the binding
                // after the server confirms.
                if (model.starId == null) {
                    // The local named model shadows the field, so the field is reached through
                    // this.model.
                    StarRequestModel model = new StarRequestModel();
                    model.fileIds = Arrays.asList(this.model.fileId);
                    mFileViewModel.addStar(model);
                } else {
                    StarRequestModel model = new StarRequestModel();
                    model.fileIds = Arrays.asList(this.model.fileId);
                    mFileViewModel.deleteStar(model);
                }
                break;
            case R.id.rl_comment_1:
            case R.id.rl_comment_2:
                comment(model);
                break;
            case R.id.rl_share:
                share(model, true);
                break;
            case R.id.rl_send:
                send(model);
                break;
            case R.id.rl_more_1:
            case R.id.rl_more_2:
            case R.id.rl_more_4:
                showMoreDialog(model);
                break;
            default:
                break;
        }
    }

    private void showMoreDialog(FileNecessaryModel model) {
        // The option list is fixed when the dialog is first built; later calls only reset its
        // model. canCancelOutline decides whether option 5 is in that list.
        if (mFileMoreDialog == null) {
            Integer[] options;
            if (canCancelOutline) {
                options = new Integer[]{1, 3, 5, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6};
            } else {
                options = new Integer[]{1, 3, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6};
            }
            mFileMoreDialog = new FileMoreDialogV3(this, model, options);
            mFileMoreDialog.setFileMoreClickListner(this);
        } else {
            mFileMoreDialog.resetOptions(model);
        }
        mFileMoreDialog.show();
    }

    @Override
    public void saveToPhone(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // Requested together under request code 10001. The save itself runs only from onSuccess.
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        checkPermissions(10001, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> permissionsState) {
                // The access is recorded before the saved copy is checked, so it is logged even
                // when the save then fails.
                addFileEvent("FILE_DOWNLOAD",model.fileId,model.ownerId);
                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                // Saving needs a database record marked downloaded with a non-empty decoded path;
                // otherwise a failure toast is shown.
                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                    DirUtils.saveFileToPhone(dbDownloadFileInfo.decodeFilePath, model.displayName);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.delete_fail));
                }
            }

            @Override
            public void onFailure(String[] permissions, int requestCode, String errorMsg) {
                // Denied permissions are only logged; the user sees no message.
                Log.d("BaseActivity", "onFailure: ");
            }
        }, permissions);

    }

    @Override
    public void waterMask(FileNecessaryModel model) {

    }

    @Override
    public void delete(FileNecessaryModel model) {
        // A null model returns before the more dialog is dismissed, so the dialog stays open.
        if (model == null) {
            return;
        }
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        // The confirmation uses the positive slot for cancel, which does nothing, and the negative
        // slot for confirm, which sends deleteFile. The delete observers close the screen on
        // success.
        new SimpleDialog.Builder(this)
                .setType(2)
                .setTitle(getString(R.string.dialog_confirm_delete_file))
                .setMessage(getString(R.string.save_file_10_day))
                .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {

                })
                .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                    mFileViewModel.deleteFile(model.fileId);
                })
                .setNegativeButtonColor(getColor(R.color.red_FF5C62))
                .create().show();

    }

    @Override
    public void copyLink(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // With an existing link, this goes straight to getLinkEncResource. Otherwise a link is
        // created first, and the bindFileShareLink observer continues the same chain, which ends
        // in the clipboard copy.
        if (model.hasLink) {
            showProgressDialog();
            mFileViewModel.getLinkEncResource(model.fileId);
        } else {
            mFileViewModel.setFileShareLink(null, null, null, model.fileId, null, "1", 0, true);
        }
    }

    @Override
    public void rename(FileNecessaryModel model) {
        // The dialog is built once with id 4 and rebound to the new model on later calls. The
        // user's answer comes back in onLeftClick or onRightClick.
        if (mRenameDialog == null) {
            mRenameDialog = new SimpleInputDialogV3(this, 4, model, getString(R.string.file_rename), getString(R.string.enter_new_name), getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
            mRenameDialog.setClickListener(this);
        } else {
            mRenameDialog.setModel(model);
        }
        mRenameDialog.show();
    }

    @Override
    public void outLine(FileNecessaryModel model) {
        // Same toggle as the rl_outline_2 click, except that adding here records no file access
        // event.
        if (model == null) {
            return;
        }

        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.isOutLine) {
            mFileViewModel.cancelOutLine(model);
            model.isOutLine = false;
            mBinding.setIsOutline(false);
        } else {
            ToastUtils.showHintToast(getString(R.string.add_outline_success));
            DbOutlineFileInfo dbUploadFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
            if (dbUploadFileInfo == null) {
                dbUploadFileInfo = new DbOutlineFileInfo();
            }
            dbUploadFileInfo.userId = LoginManager.getInstance().getUserId();
            dbUploadFileInfo.fileId = model.fileId;
            dbUploadFileInfo.size = model.fileSize;
            dbUploadFileInfo.displayName = model.displayName;
            dbUploadFileInfo.parentName = parentName;
            dbUploadFileInfo.lastModified = model.lastModified;
            dbUploadFileInfo.createTime = model.createTime;
            DaoUtil.getInstance().updateOutlineFileInfo(dbUploadFileInfo);
            OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
            outlineFileEvent.fileId = model.fileId;
            EventBusService.getInstance().postSticky(outlineFileEvent);
            model.isOutLine = true;
            mBinding.setIsOutline(true);
        }

    }

    @Override
    public void cancelCoop(FileNecessaryModel model) {
    }

    @Override
    public void quitCoop(FileNecessaryModel model) {

    }

    @Override
    public void saveToDICM(FileNecessaryModel model) {

    }

    @Override
    public void copy(FileNecessaryModel model) {
        if (this.model == null) {
            return;
        }
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        ArrayList<String> fileIds = new ArrayList<>();
        fileIds.add(model.fileId);

        // Own files pass a null source id and true. For shared files, the fileId of the first
        // member entry in the list is passed along with false.
        if (LoginManager.getInstance().getUserId().equals(model.ownerId)) {
            CopyFileActivity.startActivity(this, FileFragment.getCanUploadParentId(), null, fileIds, true);
        } else {
            CopyFileActivity.startActivity(this, FileFragment.getCanUploadParentId(), model.memberShowModels.get(0).memberModel.fileId, fileIds, false);
        }
    }

    @Override
    public void move(FileNecessaryModel model) {
        if (this.model == null) {
            return;
        }
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        ArrayList<String> fileIds = new ArrayList<>();
        fileIds.add(model.fileId);

        // Works like copy, and also passes the model's parentId as the starting folder.
        if (LoginManager.getInstance().getUserId().equals(model.ownerId)) {
            MoveFileActivity.startActivity(this, model.parentId, FileFragment.getCanUploadParentId(), null, fileIds, true);
        } else {
            MoveFileActivity.startActivity(this, model.parentId, FileFragment.getCanUploadParentId(), model.memberShowModels.get(0).memberModel.fileId, fileIds, false);
        }
    }

    @Override
    public void openWithOther(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // The owner, or a member with role "1", "2" or "3", has the access logged and the recorded
        // decoded copy opened elsewhere. Other roles get an insufficient-authority toast. A shared
        // file with no matching member entry does nothing.
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            addFileEvent("FILE_DOWNLOAD",model.fileId,model.ownerId);
            DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
            if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                FileOpenUtil.openFile(new File(dbDownloadFileInfo.decodeFilePath));
            } else {
                ToastUtils.showFailedToast(getString(R.string.delete_fail));
            }
        } else {
            MemberShowModel memberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel item : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(item.memberModel.memberUid)) {
                        memberShowModel = item;
                    }
                }
            }
            if (memberShowModel != null) {
                if ("1".equals(memberShowModel.memberModel.roleId)
                        || "2".equals(memberShowModel.memberModel.roleId)
                        || "3".equals(memberShowModel.memberModel.roleId)) {
                    addFileEvent("FILE_DOWNLOAD",model.fileId,model.ownerId);
                    DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                    if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                        FileOpenUtil.openFile(new File(dbDownloadFileInfo.decodeFilePath));
                    } else {
                        ToastUtils.showFailedToast(getString(R.string.delete_fail));
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }

    /**
     * Same access rules and download checks as openWithOther, but the decoded copy is handed to
     * FileOpenUtil.sendFile. It is reached from the rl_send click.
     */
    public void send(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }


        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            addFileEvent("FILE_DOWNLOAD",model.fileId,model.ownerId);
            DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
            if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                FileOpenUtil.sendFile(new File(dbDownloadFileInfo.decodeFilePath));
            } else {
                ToastUtils.showFailedToast(getString(R.string.delete_fail));
            }
        } else {
            MemberShowModel memberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel item : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(item.memberModel.memberUid)) {
                        memberShowModel = item;
                    }
                }
            }
            if (memberShowModel != null) {
                if ("1".equals(memberShowModel.memberModel.roleId)
                        || "2".equals(memberShowModel.memberModel.roleId)
                        || "3".equals(memberShowModel.memberModel.roleId)) {
                    addFileEvent("FILE_DOWNLOAD",model.fileId,model.ownerId);
                    DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                    if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                        FileOpenUtil.sendFile(new File(dbDownloadFileInfo.decodeFilePath));
                    } else {
                        ToastUtils.showFailedToast(getString(R.string.delete_fail));
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }

    }

    @Override
    public void onLeftClick(String inputText, int id, FileNecessaryModel model) {
        // Cancel only closes the dialog; nothing is renamed.
        if (mRenameDialog != null) {
            mRenameDialog.dismiss();
        }
    }

    @Override
    public void onRightClick(String inputText, int id, FileNecessaryModel model) {
        // Empty input shows a toast and returns with the dialog still open, so the user can type
        // again.
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils.showSuccessToast(getString(R.string.enter_name));
            return;
        }
        if (mRenameDialog != null) {
            mRenameDialog.dismiss();
        }
        if (model != null) {
            showProgressDialog();
            // Stored before the request so the rename observer can show the new name when the
            // reply arrives.
            mRenameStr = inputText;
            mFileViewModel.renameFile(model.fileId, mRenameStr);
        }
    }

    @Override
    public void share(FileNecessaryModel model, boolean isShowLink) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // Stricter than the other shared-file checks: only roles "1" and "2" may open the share
        // screen, and role "3" gets the insufficient-authority toast. With no matching member
        // entry, nothing happens.
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileShareActivity.startShareActivity(this, model.fileId, false, model.hasLink, true, model.displayName);
        } else {
            MemberShowModel memberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel item : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(item.memberModel.memberUid)) {
                        memberShowModel = item;
                    }
                }
            }
            if (memberShowModel != null) {
                if ("1".equals(memberShowModel.memberModel.roleId) || "2".equals(memberShowModel.memberModel.roleId)) {
                    FileShareActivity.startShareActivity(this, model.fileId, false, model.hasLink, true, model.displayName);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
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
        // Same add-or-delete choice as the star click, made on the model the dialog passes in. The
        // binding changes only in the star observers.
        if (model.starId == null) {
            StarRequestModel star = new StarRequestModel();
            star.fileIds = Arrays.asList(model.fileId);
            mFileViewModel.addStar(star);
        } else {
            StarRequestModel unstar = new StarRequestModel();
            unstar.fileIds = Arrays.asList(model.fileId);
            mFileViewModel.deleteStar(unstar);
        }
    }

    @Override
    public void comment(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // The owner, or a member with role "1", "2" or "3", opens the comment screen. Other roles
        // get a toast, and a missing member entry does nothing.
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileCommentActivity.startActivity(this, model.fileId);
        } else {
            MemberShowModel memberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel item : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(item.memberModel.memberUid)) {
                        memberShowModel = item;
                    }
                }
            }
            if (memberShowModel != null) {
                if ("1".equals(memberShowModel.memberModel.roleId) || "2".equals(memberShowModel.memberModel.roleId) || "3".equals(memberShowModel.memberModel.roleId)) {
                    FileCommentActivity.startActivity(this, model.fileId);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }

    @Override
    public void accessRecode(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // Only the owner can open the access-event screen. For others the dialog closes and
        // nothing else happens.
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileEventActivity.startActivity(this, model.fileId);
        }
    }

    @Override
    public void print(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
        // Without a recorded decoded copy, nothing is printed and no message is shown.
        if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
            // The display name decides the printer path: image names print as images, and
            // everything else goes to PDF printing.
            if (DirUtils.isImage(model.displayName)) {
                PrintUtils.printImage(this, dbDownloadFileInfo.decodeFilePath);
            } else {
                PrintUtils.printPdf(this, dbDownloadFileInfo.decodeFilePath);
            }
        }
    }

    /**
     * The extras written here are the keys that initViews and initData read back.
     */
    public static void startActivity(Activity activity, FileNecessaryModel model, String parentName, boolean canCancelOutline) {
        Intent intent = new Intent(activity, OpenOfficeFileActivity.class);
        intent.putExtra("key_bundle_file_model", model);
        intent.putExtra("key_file_parent_name", parentName);
        intent.putExtra("key_can_cancel_outline", canCancelOutline);
        activity.startActivity(intent);
    }

    /**
     * Handles only HIDE, by setting the binding's hide flag; other codes are ignored. The
     * no-argument constructor binds it to the looper of the thread that builds the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case HIDE:
                    mBinding.setIsHide(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reader callbacks are only logged.
     */
    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {
            Log.d("BaseActivity", "onCallBackAction: integer" + integer);
        }
    };

    private void openFile(String absFilePath) {
        // Loading is cleared first, so even a missing or unsupported file leaves the loading state
        // off, with a hint toast shown.
        mBinding.setIsLoading(false);
        File pathFile = new File(absFilePath);

        if (!pathFile.exists()) {
            ToastUtils.showHintToast(getString(R.string.file_not_exist));
            return;
        }


        // The reader view is created and added to openFileView once, filling it in both
        // directions. Later opens reuse it.
        if (mTbsReaderView == null) {
            mTbsReaderView = new TbsReaderView(this, readerCallback);
            mBinding.openFileView.addView(mTbsReaderView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }


        Bundle bundle = new Bundle();

        bundle.putString("filePath", absFilePath);
        // The reader gets the app cache directory as its temp path.
        bundle.putString("tempPath", getCacheDir().getAbsolutePath());
        // The extension is taken from model.displayName rather than from absFilePath, and it must
        // be supported by the reader before anything is opened.
        String tbsReaderTemp = DirUtils.getFileSuffix(model.displayName);
        if (!TbsReaderView.isSupportExt(this, tbsReaderTemp)) {
            ToastUtils.showHintToast(getString(R.string.unsupported_file));
            return;
        }
        // preOpen must return true before openFile is called; otherwise an open-failed hint is
        // shown.
        boolean result = mTbsReaderView.preOpen(tbsReaderTemp, false);
        if (result) {
            mTbsReaderView.openFile(bundle);
        } else {
            ToastUtils.showHintToast(getString(R.string.open_fail));
        }
    }

    private void downloadFile(DownloadFileEvent event) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadComplete(AwsResItemModel itemModel, String absDecodePath) {

                // With the download done, the next step asks for the encryption resource of the
                // downloaded path. The reply is handled in the bindFileEncResourceData observer.
                mFileViewModel.getFileEncResource(absDecodePath);

            }

            @Override
            public void downloadProgress(AwsResItemModel itemModel, String displayName, long downloadedLength, long totalLength) {
                // Computed in double and then rounded. For example, 512 of 2048 bytes gives 0.25 *
                // 100 = 25, shown as "25%".
                long progress = Math.round((double) downloadedLength / totalLength * 100);
                mBinding.setProgress(progress + "%");
            }

            @Override
            public void downloadError(AwsResItemModel itemModel, String displayName, Exception ex) {
                // A failed download shows the dialog that offers to quit the screen.
                dismissDialog();
                showErrorDialog(getString(R.string.download_error_quit_confirm));
            }
        });
    }

    /**
     * encQfs comes from the download-info reply and is needed by the later decode. decodePath
     * holds the decoded file's path once it is known.
     */
    private String encQfs, decodePath;

    /**
     * The dialog cannot be cancelled, so the user must choose: the positive button quits the
     * screen, and the other button just closes the dialog and stays.
     */
    private void showErrorDialog(String title) {
        new SimpleDialog.Builder(this)
                .setType(2)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButtonListener(getString(R.string.quit), view -> finish())
                .setNegativeButtonListener(getString(R.string.dialog_cancel), view -> {

                })
                .create().show();
    }
}
