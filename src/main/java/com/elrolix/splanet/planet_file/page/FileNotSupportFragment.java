/*
 * Shows one file that the app cannot preview and lets the user open it in another app. On resume
 * it checks the local download record. If there is no decrypted copy, it starts a chain of
 * view-model requests: download info, then the encrypted download, then the encryption resource
 * data, then decryption. Each request's result arrives in an observer registered in bindData, and
 * that observer fires the next request; the fields downloading, isDownload, encQfs and mRenameStr
 * carry state between the steps and drive the data-binding flags. The same fragment answers the
 * more-options and rename dialog callbacks. For users other than the owner, it gates those actions
 * on the roleId of their entry in memberShowModels. The call order matters: initData must fill
 * model before the view is inflated, the view model must exist before onResumeImpl, and destroying
 * the view deletes the decrypted copy.
 */
package com.elrolix.splanet.planet_file.page;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentFileNotSupportBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PermissionsCallback;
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
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;
import com.elrolix.splanet.planet_share.FileShareActivity;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Implements both dialog listener interfaces so that FileMoreDialogV3 and SimpleInputDialogV3 call
 * back into this fragment, which passes itself as their listener.
 */
public class FileNotSupportFragment extends BaseUiFragment implements SimpleInputDialogV3.OnInputClickListener, FileMoreDialogV3.FileMoreClickListner {
    private FragmentFileNotSupportBinding mBinding;
    /**
     * True from the moment a download is requested until the download fails or decryption succeeds
     * or fails. Together with isDownload it selects one of three binding states: in progress,
     * ready (open with other) and failed (download again).
     */
    private boolean downloading = false;
    private FileNecessaryModel model;
    /**
     * True only once a decrypted copy exists. The tv_btn click opens the file only while this is
     * set.
     */
    private boolean isDownload = false;
    /**
     * When set, onResumeImpl shows an error toast instead of requesting a download, because the
     * file is expected to be available offline.
     */
    private boolean isOffline;
    private FileViewModel mFileViewModel;
    /**
     * Used only when the file is added to the offline list, where it is copied into the stored
     * record.
     */
    private String parentName;
    /**
     * Chooses which option list the more-options dialog is built with when it is first created.
     */
    private boolean canCancelOutline;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Clears the force-not-fullscreen window flag before the view is built, so this page is
        // not kept out of fullscreen.
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Runs here, before onCreateViewImpl, because initViews reads model.displayName and the
        // role data as soon as the binding is inflated.
        initData();
    }

    private void initData() {
        // With no arguments every field keeps its default and model stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key strings must match the ones the caller used when it put these values into
            // the Bundle.
            model = arguments.getParcelable("key_bundle_file_model");
            isOffline = arguments.getBoolean("key_is_offline");
            parentName = arguments.getString("key_file_parent_name");
            canCancelOutline = arguments.getBoolean("key_can_cancel_outline");
        }
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        // The decrypted plain copy lives only as long as this view. The file at decodeFilePath is
        // deleted and the stored path is cleared, so the next onResumeImpl finds no decoded copy
        // and downloads and decrypts the file again.
        DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
        if (downloadFileInfo != null && null != downloadFileInfo.getDecodeFilePath()) {
            FileUtils.delete(downloadFileInfo.getDecodeFilePath());
            downloadFileInfo.decodeFilePath = null;
            DaoUtil.getInstance().updateDownloadFileInfo(downloadFileInfo);
        }
        // Cancels every download task queued under this fileId, so no transfer for this file keeps
        // running after the view is gone.
        DownloadTaskManagerForFile.getInstance().cancelAllDownload(model.fileId);
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // Scoped to this fragment and created before bindData registers its observers.
        // onResumeImpl runs after this point and relies on mFileViewModel being set.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        bindData();
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container. initViews runs only after mBinding exists.
        mBinding = FragmentFileNotSupportBinding.inflate(LayoutInflater.from(getContext()));
        initViews();
        return mBinding.getRoot();
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // Three cases follow. With no stored record, a download starts unless the file is offline.
        // With a record that has both path and decodeFilePath, the page shows as ready and only
        // the comment count is fetched. With a path but no decodeFilePath, the file is downloaded
        // again. A record whose path is null matches neither branch and leaves the page unchanged.
        DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
        if (info == null) {
            if (isOffline) {
                ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
                return;
            }
            isDownload = false;
            downloading = true;
            mBinding.setIsDownload(isDownload);
            mBinding.setDownloading(downloading);
            // While a download is in progress the main button reads as cancel download.
            mBinding.setBtnString(getString(R.string.cancel_download));
            // The response arrives in the first observer in bindData, which starts the actual
            // transfer.
            mFileViewModel.downloadFileInfoNofication(model.fileId);
            return;
        }
        if (info != null && info.getPath() != null) {
            if (info.getDecodeFilePath() != null) {
                isDownload = true;
                downloading = false;
                mBinding.setDownloading(downloading);
                mBinding.setIsDownload(isDownload);
                mBinding.setBtnString(getString(R.string.open_with_other));
                // The decoded copy is already on disk, so only the comment count is needed. Its
                // response is handled by the bindGetFileCommentCount observer.
                mFileViewModel.getFileCommentCount(model.fileId);
            } else {
                if (isOffline) {
                    ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
                    return;
                }
                isDownload = false;
                downloading = true;
                mBinding.setDownloading(downloading);
                mBinding.setIsDownload(isDownload);
                mFileViewModel.downloadFileInfoNofication(model.fileId);
            }
        }
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        // Every click on the bound layout and on the title bar ends up in onClickImpl, which
        // dispatches on the view id.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(true);
        mBinding.layoutTitle.setTitle(model.displayName);
        mBinding.layoutTitle.setOnClickListener(this);

        mBinding.setName(model.displayName);
        mBinding.setSize(DirUtils.formatSize(model.fileSize));
        mBinding.setIsHide(false);
        MemberShowModel myMemberShowModel = null;
        // The member list is searched only when the current user is not the owner. The loop does
        // not break, so if several entries carry the user's id, the last one wins.
        if (model != null && !model.ownerId.equals(LoginManager.getInstance().getUserId()) && model.memberShowModels != null) {
            for (MemberShowModel memberShowModel : model.memberShowModels) {
                if (LoginManager.getInstance().getUserId().equals(memberShowModel.memberModel.memberUid)) {
                    myMemberShowModel = memberShowModel;
                }
            }
        }
        // roleId "1" maps to binding role 1, "2" and "3" both map to 2, and "4" maps to 4. For
        // example, a member entry with roleId "3" gets layout role 2. The owner, or a user with no
        // matching entry, gets role 1. Any other roleId leaves the binding role unset.
        if (myMemberShowModel != null) {
            if ("1".equals(myMemberShowModel.memberModel.roleId)) {
                mBinding.setRoleId(1);
            } else if ("2".equals(myMemberShowModel.memberModel.roleId) || "3".equals(myMemberShowModel.memberModel.roleId)) {
                mBinding.setRoleId(2);
            } else if ("4".equals(myMemberShowModel.memberModel.roleId)) {
                mBinding.setRoleId(4);
            }
        } else {
            mBinding.setRoleId(1);
        }

        // Any non-null starId counts as starred.
        mBinding.setIsStar(model.starId == null ? false : true);
        mBinding.setIsOutline(model.isOutLine);
        mBinding.setComment(getString(R.string.comment));
    }


    private void bindData() {
        //下载文件
        mFileViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> fileDownloadInfoModelResource) {
                // The response is acted on only when the code is "200" and there is at least one
                // resource. Only the first resource is downloaded; any others are ignored.
                if (null != fileDownloadInfoModelResource.model) {
                    FileDownloadInfoModel model = fileDownloadInfoModelResource.model;
                    if ("200".equals(model.code)) {
                        if (model.data.resources != null && model.data.resources.size() > 0) {
                            // The comment label changes only for a non-zero count; otherwise it
                            // keeps the plain comment text set in initViews.
                            if (null != model.data && model.data.commentsCount != 0) {
                                mBinding.setComment(getString(R.string.comment_count, model.data.commentsCount));
                            }
                            AwsResItemModel awsResItemModel = model.data.resources.get(0);
                            // Copies the response-level qug onto the resource item, so the
                            // download task gets it together with that item.
                            awsResItemModel.qug = model.data.qug;
                            // Saved in a field because the decryption call in the
                            // bindFileEncResourceData observer needs it. That call runs only after
                            // the transfer completes and the encryption resource data comes back.
                            encQfs = awsResItemModel.encQfs;
                            // The local target directory comes from the fileId and displayName, so
                            // the same file always downloads into the same place.
                            DownloadFileEvent event = new DownloadFileEvent(0, model.data.credentials, awsResItemModel, model.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(model.data.fileId, model.data.displayName));
                            downloadFile(event);
                        }
                    }
                }
            }
        });

        //解密文件完成
        mFileViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> decodeFileResponseModelResource) {
                // This is the last step of the chain. On code "200" it records an access event
                // (skipped for the owner), opens the decoded file, and switches to the ready
                // state. Any other result, including a null model, switches to the failed state
                // with the download-again label.
                DecodeFileResponseModel model = decodeFileResponseModelResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    LogUtils.d("解密成功" + JSON.toJSONString(model));
                    addFileEvent("FILE_DOWNLOAD", FileNotSupportFragment.this.model.fileId, FileNotSupportFragment.this.model.ownerId);
                    FileOpenUtil.openFile(new File(model.decodeFilePath));
                    isDownload = true;
                    downloading = false;
                    mBinding.setDownloading(downloading);
                    mBinding.setIsDownload(isDownload);
                    mBinding.setBtnString(getString(R.string.open_with_other));
                } else {
                    isDownload = false;
                    downloading = false;
                    mBinding.setDownloading(downloading);
                    mBinding.setIsDownload(isDownload);
                    mBinding.setBtnString(getString(R.string.download_again));
                }
            }
        });

        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> encResourceResponseModelResource) {
                // Arrives after downloadComplete calls getFileEncResource with the encrypted file
                // path. A null model or a code other than "200" stops the chain here and leaves
                // the progress display as it was.
                if (encResourceResponseModelResource.model == null || !"200".equals(encResourceResponseModelResource.model.code)) {
                    return;
                }
                EncResourceData data = encResourceResponseModelResource.model.data;
                if (null != data) {
                    // encQfs is set only by the download-info observer. If it is still null, no
                    // decryption is attempted.
                    if (encQfs == null) {
                        ToastUtils.showFailedToast(getString(R.string.delete_fail));
                        return;
                    }
                    //ENC 文件解密
                    mFileViewModel.decodeFile(data.targetFileId, model.encFileId, data, encQfs);
                }
            }
        });

        //获取get the file enc item url(s)
        mFileViewModel.bindLinkEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            // Part of the copy-link flow. copyLink either calls getLinkEncResource directly or
            // first creates the link, whose observer then calls it. This result yields the group
            // pin for getShareFileInfo, and that observer writes the clipboard.
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> encResourceResponseModelResource) {
                // Dismissed before the checks so that an early return does not leave the progress
                // dialog showing. A new one is shown before the next request.
                dismissDialog();
                if (encResourceResponseModelResource == null || encResourceResponseModelResource.model == null || !"200".equals(encResourceResponseModelResource.model.code)) {
                    return;
                }
                EncResourceData data = encResourceResponseModelResource.model.data;
                // The pin is derived from the signed-in user's id, pin and qu together with the
                // returned resource data.
                String targetPin = PlanetEncryptUtils.getSelfGroupPin(
                        LoginManager.getInstance().getUserId(),
                        LoginManager.getInstance().getPin(),
                        LoginManager.getInstance().getQu(),
                        data);
                showProgressDialog();
                // A response with a "200" code but null data would fail here on data.targetFileId.
                mFileViewModel.getShareFileInfo(data.targetFileId, targetPin);
            }
        });

        //分享文件码（获取群组pin）
        mFileViewModel.bindShareFileInfo(this, new BaseObserver<Resource<ShareFileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> shareFileInfoModelResource) {
                dismissDialog();
                ShareFileInfoModel model = shareFileInfoModelResource.model;
                if (model != null && "200".equals(model.code)) {
                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.no_share_link));
                    } else {
                        // The clipboard text is the link URL, a '#', and the value that enGroupPin
                        // returns for the group pin and file id. The link alone is not enough for
                        // the receiver.
                        ClipData myClip = ClipData.newPlainText("Label", String.format("%s#%s",
                                model.data.linkUrl,
                                ShareGroupInfoManager.getInstance().enGroupPin(model.groupPin, model.fileId)));
                        ClipboardManager myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showSuccessToast(getString(R.string.copy_to_clip_board));
                        // Asks any list screens listening on the event bus to reload, since
                        // creating or reading the link may have changed the file's state there.
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                } else {
                    // A null model produces no toast at all, so such a failure is silent.
                    if (model != null)
                        ToastUtils.showHintToast(model.message);
                }
            }
        });

        //添加文件链接
        mFileViewModel.bindFileShareLink(this, new BaseObserver<Resource<FileShareLinkResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileShareLinkResponseModel> fileShareLinkResponseModelResource) {
                dismissDialog();
                FileShareLinkResponseModel model = fileShareLinkResponseModelResource.model;
                if (model != null && "200".equals(model.code)) {
                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.share_fail));
                    } else {
                        // Marks the link as existing, so the next copyLink call skips creating it
                        // and goes straight to getLinkEncResource.
                        FileNotSupportFragment.this.model.hasLink = true;
                        mFileViewModel.getLinkEncResource(model.data.fileId);
                    }
                } else {
                    if (model != null)
                        ToastUtils.showHintToast(model.message);
                }
            }
        });

        // On success the local starId changes, so the next tap on the star sends the opposite
        // request. A failed request leaves both the model and the binding unchanged.
        mFileViewModel.bindAddStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> stringResource) {
                if (stringResource == null || stringResource.model == null || !TextUtils.equals(stringResource.model.code, "200")) {
                    return;
                }
                ToastUtils.showSuccessToast(getString(R.string.set_star_success));
                // Any non-null value counts as starred in this fragment's checks, so the
                // placeholder "1" is enough.
                FileNotSupportFragment.this.model.starId = "1";
                mBinding.setIsStar(true);
            }
        });
        mFileViewModel.bindDeleteStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> stringResource) {
                if (stringResource == null || stringResource.model == null || !TextUtils.equals(stringResource.model.code, "200")) {
                    return;
                }
                ToastUtils.showSuccessToast(getString(R.string.cancel_star_success));
                FileNotSupportFragment.this.model.starId = null;
                mBinding.setIsStar(false);
            }
        });

        // On success this closes the page and posts a refresh so list screens drop the deleted
        // file. On failure only the progress dialog is dismissed.
        mFileViewModel.bindDeleteFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> strResource) {
                dismissDialog();
                if (strResource == null || strResource.model == null || !"200".equals(strResource.model.code)) {
                    return;
                }
                ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                finish();
                EventBusService.getInstance().postEvent(new RefreshListEvent());
            }
        });

        // mRenameStr holds the name from the latest onRightClick, stored before the request was
        // sent. The displayed name changes only on code "200", but a refresh is posted for any
        // non-null response.
        mFileViewModel.bindRenameFile(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> strResource) {
                dismissDialog();
                if (strResource == null || strResource.model == null) {
                    return;
                }
                if ("200".equals(strResource.model.code)) {
                    mBinding.setName(mRenameStr);
                } else
                    ToastUtils.showHintToast(strResource.model.message);
                EventBusService.getInstance().postEvent(new RefreshListEvent());
            }
        });

        // Handles the count request sent from onResumeImpl when a decoded copy already exists.
        // Like the download-info observer, it ignores a zero count.
        mFileViewModel.bindGetFileCommentCount(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> fileDownloadInfoModelResource) {
                FileDownloadInfoModel model = fileDownloadInfoModelResource.model;
                if (model != null && "200".equals(model.code)) {
                    if (model.data != null && model.data.commentsCount != 0) {
                        mBinding.setComment(getString(R.string.comment_count, model.data.commentsCount));
                    }
                }
            }
        });
    }

    /**
     * Each callback moves the page forward. An error switches to the failed state, progress
     * updates the bar, and completion starts fetching the encryption resource data for decryption.
     */
    private void downloadFile(DownloadFileEvent event) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String name, Exception exception) {
                isDownload = false;
                downloading = false;
                mBinding.setDownloading(downloading);
                mBinding.setIsDownload(isDownload);
                mBinding.setBtnString(getString(R.string.download_again));

            }

            @Override
            public void downloadComplete(AwsResItemModel awsResItemModel, String encFilePath) {
                // The bar is pinned at 100 and the speed label shows the decrypting text while the
                // decryption steps run.
                mBinding.setProgress(100);
                mBinding.setSpeed(getString(R.string.decrying));
                // The result arrives in the bindFileEncResourceData observer, which then calls
                // decodeFile.
                mFileViewModel.getFileEncResource(encFilePath);
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String keyAws, long progress, long length) {
                try {
                    // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                    // 51200 / 2048 = 25, whereas 512 / 2048 * 100 would give 0. A zero length
                    // throws ArithmeticException from the long division, which the catch absorbs,
                    // leaving the bar where it was.
                    mBinding.setProgress((int) (progress * 100 / length));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 添加文件事件
     */
    private void addFileEvent(String eventType, String fileId, String ownerId) {
        // Access events are recorded only for users other than the owner, always with
        // accessThrough "SHARE". For the owner the method returns before any request is sent.
        AddFileEventRequestModel requestModel = new AddFileEventRequestModel();
        if (ownerId.equals(LoginManager.getInstance().getUserId())) {
            return;
        }
        requestModel.accessThrough = "SHARE";
        requestModel.fileAccessType = eventType;
        requestModel.fileId = fileId;
        mFileViewModel.addFileEvent(requestModel);
    }


    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        int id = v.getId();
        // Back and cancel both close the host activity when it is a FileNotSupportActivity, and
        // then finish the fragment itself.
        if (id == R.id.iv_back) {
            if (getSafeActivity() instanceof FileNotSupportActivity) {
                getSafeActivity().finish();
            }
            finish();
        } else if (id == R.id.tv_btn) {
            // The button acts only once a decoded copy exists. It reads the path from the stored
            // record again rather than from a field.
            if (isDownload) {
                addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                FileOpenUtil.openFile(new File(info.decodeFilePath));
            }
        } else if (id == R.id.tv_cancel) {
            if (getSafeActivity() instanceof FileNotSupportActivity) {
                getSafeActivity().finish();
            }
            finish();
        } else if (id == R.id.rl_send) {
            send(model);
        } else if (id == R.id.rl_share) {
            share(model, true);
        } else if (id == R.id.rl_comment_1 || id == R.id.rl_comment_2) {
            comment(model);
        } else if (id == R.id.rl_more_1 || id == R.id.rl_more_2 || id == R.id.rl_more_4) {
            showMoreDialog(model);
        } else if (id == R.id.rl_star_2 || id == R.id.rl_star_4) {
            // Same toggle as star(). The starId update in the star observers decides which request
            // the next tap sends.
            if (model.starId == null) {
                StarRequestModel starRequestModel = new StarRequestModel();
                starRequestModel.fileIds = Arrays.asList(model.fileId);
                mFileViewModel.addStar(starRequestModel);
            } else {
                StarRequestModel starRequestModel = new StarRequestModel();
                starRequestModel.fileIds = Arrays.asList(model.fileId);
                mFileViewModel.deleteStar(starRequestModel);
            }
        } else if (id == R.id.rl_outline_2) {
            // Unlike outLine(), adding here also records a FILE_DOWNLOAD access event for users
            // other than the owner.
            if (model.isOutLine) {
                mFileViewModel.cancelOutLine(model);
                model.isOutLine = false;
                mBinding.setIsOutline(false);
            } else {
                ToastUtils.showHintToast(getString(R.string.add_outline_success));
                // An existing offline record for this fileId is reused and its fields overwritten;
                // otherwise a new record is created. Either way it is tagged with the current
                // user's id.
                DbOutlineFileInfo old = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                if (old == null) {
                    old = new DbOutlineFileInfo();
                }
                old.userId = LoginManager.getInstance().getUserId();
                old.fileId = model.fileId;
                old.size = model.fileSize;
                old.displayName = model.displayName;
                old.parentName = parentName;
                old.lastModified = model.lastModified;
                old.createTime = model.createTime;
                DaoUtil.getInstance().updateOutlineFileInfo(old);
                OutlineFileEvent event = new OutlineFileEvent();
                event.fileId = model.fileId;
                // The event carries only the fileId and is posted as sticky.
                EventBusService.getInstance().postSticky(event);
                addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                model.isOutLine = true;
                mBinding.setIsOutline(true);
            }
        }
        // Every click is reported as handled, including ids not listed above.
        return true;
    }

    private FileMoreDialogV3 mFileMoreDialog;

    /**
     * The dialog is built once. Its option list is fixed at that moment by canCancelOutline; the
     * first list differs only in also containing 5. Later calls only reset the options for the
     * current model before showing the dialog again.
     */
    private void showMoreDialog(FileNecessaryModel model) {
        if (mFileMoreDialog == null) {
            Integer[] integers = canCancelOutline
                    ? new Integer[]{1, 3, 5, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6}
                    : new Integer[]{1, 3, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6};
            mFileMoreDialog = new FileMoreDialogV3(getSafeActivity(), model, integers);
            mFileMoreDialog.setFileMoreClickListner(this);
        } else {
            mFileMoreDialog.resetOptions(model);
        }
        mFileMoreDialog.show();
    }

    /**
     * The owner can always comment. Any other user needs a member entry with roleId "1", "2" or
     * "3". roleId "4" or any other value gets an insufficient-authority toast, and a user with no
     * member entry gets no response at all.
     */
    @Override
    public void comment(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileCommentActivity.startActivity(getSafeActivity(), model.fileId);
        } else {
            MemberShowModel myMemberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel.memberModel.memberUid)) {
                        myMemberShowModel = memberShowModel;
                    }
                }
            }
            if (myMemberShowModel != null) {
                if ("1".equals(myMemberShowModel.memberModel.roleId) || "2".equals(myMemberShowModel.memberModel.roleId) || "3".equals(myMemberShowModel.memberModel.roleId)) {
                    FileCommentActivity.startActivity(getSafeActivity(), model.fileId);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }

        }
    }


    /**
     * Uses the same role rule as comment(). The access event is recorded before the stored record
     * is checked, so it is sent even when the decoded file turns out to be missing and the
     * decry_fail toast is shown.
     */
    public void send(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
            DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
            // A decoded copy counts only if the record exists, its isDownload flag is set and
            // decodeFilePath is not empty.
            if (info != null && info.isDownload && !TextUtils.isEmpty(info.decodeFilePath)) {
                FileOpenUtil.sendFile(new File(info.decodeFilePath));
            } else {
                ToastUtils.showFailedToast(getString(R.string.decry_fail));
            }
        } else {
            MemberShowModel myMemberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel.memberModel.memberUid)) {
                        myMemberShowModel = memberShowModel;
                    }
                }
            }
            if (myMemberShowModel != null) {
                if ("1".equals(myMemberShowModel.memberModel.roleId) || "2".equals(myMemberShowModel.memberModel.roleId) || "3".equals(myMemberShowModel.memberModel.roleId)) {
                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                    DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                    if (info != null && info.isDownload && !TextUtils.isEmpty(info.decodeFilePath)) {
                        FileOpenUtil.sendFile(new File(info.decodeFilePath));
                    } else {
                        ToastUtils.showFailedToast(getString(R.string.decry_fail));
                    }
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
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileEventActivity.startActivity(getSafeActivity(), model.fileId);
        }
    }

    @Override
    public void saveToPhone(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (getSafeActivity() instanceof BaseActivity) {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            checkPermissions(10001, new PermissionsCallback() {
                @Override
                public void onSuccess(String[] permissions, Map<String, Boolean> grantResults) {
                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                    DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                    if (info != null && info.isDownload && !TextUtils.isEmpty(info.decodeFilePath)) {
                        DirUtils.saveFileToPhone(info.decodeFilePath, model.displayName);
                    }
                }

                @Override
                public void onFailure(String[] permissions, int requestCode, String resultStr) {

                }
            }, permissions);
        }
    }

    @Override
    public void saveToDICM(FileNecessaryModel model) {

    }

    /**
     * A null model returns before the dialog is even closed. Otherwise a confirmation dialog is
     * shown.
     */
    @Override
    public void delete(FileNecessaryModel model) {
        if (model == null) return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // The positive slot is labelled cancel and does nothing. The negative slot is labelled
        // confirm and sends the delete request, whose result reaches the bindDeleteFile observer.
        new SimpleDialog.Builder(getSafeActivity())
                .setType(2)
                .setTitle(getString(R.string.dialog_confirm_delete_file))
                .setMessage(getString(R.string.save_file_10_day))
                .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {
                })
                .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> mFileViewModel.deleteFile(model.fileId))
                .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                .create().show();

    }

    @Override
    public void quitCoop(FileNecessaryModel model) {

    }

    /**
     * When a link already exists, its resource data is fetched directly and the progress dialog is
     * shown. Otherwise the link is created first, and the bindFileShareLink observer then
     * continues with getLinkEncResource.
     */
    @Override
    public void copyLink(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.hasLink) {
            showProgressDialog();
            mFileViewModel.getLinkEncResource(model.fileId);
        } else {
            mFileViewModel.setFileShareLink(null, null, null, model.fileId, null, "1", 0, true);
        }
    }

    private SimpleInputDialogV3 mRenameDialog;

    /**
     * The rename dialog is created once and reused; later calls only point it at the current
     * model.
     */
    @Override
    public void rename(FileNecessaryModel model) {
        if (mRenameDialog == null) {
            mRenameDialog = new SimpleInputDialogV3(getSafeActivity(), 4, model, getString(R.string.file_rename), getString(R.string.enter_new_name), getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
            mRenameDialog.setClickListener(this);
        } else {
            mRenameDialog.setModel(model);
        }
        mRenameDialog.show();
    }

    @Override
    public void onLeftClick(String text, int requestCode, FileNecessaryModel model) {
        if (mRenameDialog != null) {
            mRenameDialog.dismiss();
        }
    }

    @Override
    public void onRightClick(String text, int requestCode, FileNecessaryModel model) {
        // An empty name keeps the dialog open and shows a prompt to enter a name.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showSuccessToast(getString(R.string.enter_name));
            return;
        }
        if (mRenameDialog != null) {
            mRenameDialog.dismiss();
        }
        if (model != null) {
            showProgressDialog();
            // Stored before the request because the bindRenameFile observer reads it to update the
            // displayed name once the server replies "200".
            mRenameStr = text;
            mFileViewModel.renameFile(model.fileId, text);
        }
    }

    /**
     * Holds the name sent by the latest rename request, until the response arrives.
     */
    private String mRenameStr;

    /**
     * Null until the download-info response supplies it, and read once the encryption resource
     * data arrives. It is never cleared after decryption.
     */
    private String encQfs;

    @Override
    public void outLine(FileNecessaryModel model) {
        if (model == null) {
            return;
        }
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // Like the button handler, this path flips model.isOutLine and the binding at once.
        if (model.isOutLine) {
            //取消标明线上文件
            mFileViewModel.cancelOutLine(model);
            model.isOutLine = false;
            mBinding.setIsOutline(false);
        } else {
            // The success toast is shown before the record is written.
            ToastUtils.showHintToast(getString(R.string.add_outline_success));
            // Reuses the stored offline record for this fileId when there is one, so adding a file
            // again overwrites its fields.
            DbOutlineFileInfo old = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
            if (old == null) {
                old = new DbOutlineFileInfo();
            }
            old.userId = LoginManager.getInstance().getUserId();
            old.fileId = model.fileId;
            old.size = model.fileSize;
            old.displayName = model.displayName;
            old.parentName = parentName;
            old.lastModified = model.lastModified;
            old.createTime = model.createTime;
            DaoUtil.getInstance().updateOutlineFileInfo(old);
            //event
            OutlineFileEvent event = new OutlineFileEvent();
            event.fileId = model.fileId;
            EventBusService.getInstance().postSticky(event);
            model.isOutLine = true;
            mBinding.setIsOutline(true);
        }
    }

    @Override
    public void copy(FileNecessaryModel model) {
        // The null check is on the fragment's own model, while the copy itself uses the passed
        // model.
        if (this.model == null) return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        ArrayList<String> fileIds = new ArrayList<>();
        fileIds.add(model.fileId);
        // The owner passes no member file id and true. Other users pass the fileId from the first
        // member entry and false. Both start from the parent id returned by
        // FileFragment.getCanUploadParentId.
        if (LoginManager.getInstance().getUserId().equals(model.ownerId)) {
            CopyFileActivity.startActivity(getSafeActivity(), FileFragment.getCanUploadParentId(), null, fileIds, true);
        } else {
            CopyFileActivity.startActivity(getSafeActivity(), FileFragment.getCanUploadParentId(), model.memberShowModels.get(0).memberModel.fileId, fileIds, false);
        }
    }

    @Override
    public void move(FileNecessaryModel model) {
        if (this.model == null) return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        ArrayList<String> fileIds = new ArrayList<>();
        fileIds.add(model.fileId);
        // Same owner and member split as copy(), with the file's current parentId added as the
        // move source.
        if (LoginManager.getInstance().getUserId().equals(model.ownerId)) {
            MoveFileActivity.startActivity(getSafeActivity(), model.parentId, FileFragment.getCanUploadParentId(), null, fileIds, true);
        } else {
            MoveFileActivity.startActivity(getSafeActivity(), model.parentId, FileFragment.getCanUploadParentId(), model.memberShowModels.get(0).memberModel.fileId, fileIds, false);
        }
    }

    /**
     * Same permission rule and decoded-copy check as send(), but the file is opened in another app
     * instead of sent.
     */
    @Override
    public void openWithOther(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
            DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
            if (info != null && info.isDownload && !TextUtils.isEmpty(info.decodeFilePath)) {
                FileOpenUtil.openFile(new File(info.decodeFilePath));
            } else {
                ToastUtils.showFailedToast(getString(R.string.decry_fail));
            }
        } else {
            MemberShowModel myMemberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel.memberModel.memberUid)) {
                        myMemberShowModel = memberShowModel;
                    }
                }
            }
            if (myMemberShowModel != null) {
                if ("1".equals(myMemberShowModel.memberModel.roleId) || "2".equals(myMemberShowModel.memberModel.roleId) || "3".equals(myMemberShowModel.memberModel.roleId)) {
                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                    DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                    if (info != null && info.isDownload && !TextUtils.isEmpty(info.decodeFilePath)) {
                        FileOpenUtil.openFile(new File(info.decodeFilePath));
                    } else {
                        ToastUtils.showFailedToast(getString(R.string.decry_fail));
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }

    /**
     * Stricter than comment() and send(): a user who is not the owner needs roleId "1" or "2", so
     * role "3" is refused here.
     */
    @Override
    public void share(FileNecessaryModel model, boolean isShowLink) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            // The owner always reaches the share screen, which is told whether a link already
            // exists.
            FileShareActivity.startShareActivity(this, model.fileId, false, model.hasLink, true, model.displayName);
        } else {
            MemberShowModel myMemberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel.memberModel.memberUid)) {
                        myMemberShowModel = memberShowModel;
                    }
                }
            }
            if (myMemberShowModel != null) {
                if ("1".equals(myMemberShowModel.memberModel.roleId) || "2".equals(myMemberShowModel.memberModel.roleId)) {
                    FileShareActivity.startShareActivity(this, model.fileId, false, model.hasLink, true, model.displayName);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }

    /**
     * Mirrors the star button in onClickImpl. A null model returns before the dialog is dismissed.
     */
    @Override
    public void star(FileNecessaryModel model) {
        if (model == null)
            return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.starId == null) {
            StarRequestModel starRequestModel = new StarRequestModel();
            starRequestModel.fileIds = Arrays.asList(model.fileId);
            mFileViewModel.addStar(starRequestModel);
        } else {
            StarRequestModel starRequestModel = new StarRequestModel();
            starRequestModel.fileIds = Arrays.asList(model.fileId);
            mFileViewModel.deleteStar(starRequestModel);
        }
    }

    @Override
    public void cancelCoop(FileNecessaryModel model) {

    }

    @Override
    public void print(FileNecessaryModel model) {

    }

    @Override
    public void waterMask(FileNecessaryModel model) {

    }

}
