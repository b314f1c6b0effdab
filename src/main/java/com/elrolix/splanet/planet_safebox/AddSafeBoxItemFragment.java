/*
 * Screen for creating or editing one safe-box item of type IDENTITY, PASSWORD or NOTEPAD, made of
 * a title, optional text fields and at least one image. In edit mode it loads the file info
 * through the view model, downloads every resource, and asks the view model to decode each one;
 * once every decode has succeeded, it fills the fields and image grid. On save it validates the
 * input, writes any text as JSON into a file that becomes resource 0, builds a resource list and
 * calls create or update. Each resource the server returns is queued for upload, and after the
 * last upload completes an upload notice closes the screen. Change flags set by text watchers,
 * image picks and deletes decide whether edit mode needs to save and whether leaving asks for
 * confirmation.
 */
package com.elrolix.splanet.planet_safebox;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentAddBoxItemLayoutBinding;
import com.elrolix.splanet.databinding.ItemAddSafePhotoLayoutBinding;
import com.elrolix.splanet.planet_adapter.AddSafePhotoAdapter;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_dialog.PhotoDetailPubDialog;
import com.elrolix.splanet.planet_dialog.SafeUploadLoadingDialog;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_download.UploadService;
import com.elrolix.splanet.planet_download.UploadTaskManager;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.UploadFileEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.AwsUploadModel;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.FileDataModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.ResourceItemModel;
import com.elrolix.splanet.planet_model.SafeBoxTextItemModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.PubUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UiUtils;
import com.elrolix.splanet.planet_widget.TitleInputFilter;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;

/**
 * @desc 添加或编辑保险箱item
 */
public class AddSafeBoxItemFragment extends BaseUiFragment implements MultiTypeAdapter.OnItemClickListener,
        UploadService.AwsUploadListener, PhotoDetailPubDialog.PhotoDialogClickListener {

    //身份证
    public static final String IDENTITY = "IDENTITY";
    //账号密码
    public static final String PASSWORD = "PASSWORD";
    //记事本
    public static final String NOTEPAD = "NOTEPAD";
    /**
     * Data binding for the layout; created in onCreateViewImpl before any other method touches a
     * view.
     */
    private FragmentAddBoxItemLayoutBinding mBinding;
    /**
     * Image source picker, built on the first tap of the add tile and then reused.
     */
    private PhotoDetailPubDialog mPhotoPubDialog;
    private Dialog mDeleteDialog;
    private Dialog mUploadDialog;
    /**
     * Obtained in initData; every server call and every observer in bindData goes through it, so
     * bindData must run after initData.
     */
    private SafeBoxEditorViewModel mViewModel;
    /**
     * Grid adapter whose position 0 always holds the "addItem" add tile; image paths follow it.
     */
    private AddSafePhotoAdapter mAdapter;

    /**
     * One of IDENTITY, PASSWORD or NOTEPAD, taken from the arguments; it chooses the title, the
     * layout type, the text rules and whether a text resource exists.
     */
    private String mBizType;
    /**
     * Server file info loaded in edit mode; its resources list stays parallel to mDecodePaths by
     * index.
     */
    private FileDataModel mBoxData;
    /**
     * The list sent in the last save request, after getCreateModel has inserted the text file path
     * or an empty placeholder at index 0. The create observer indexes it by list position and the
     * update observer by each resource's order.
     */
    private List<String> mUploadPath;
    /**
     * Number of successful decode responses; when it reaches mBoxData.resources.size(), the loaded
     * item is shown.
     */
    private int mCurrentDecodeFileCount = 0;

    private String mFileId;
    private String mParentId;
    /**
     * Edit-mode change flags; they stay false in create mode because every watcher returns early
     * there.
     */
    private boolean isTitleChanged = false;
    private boolean isTextContentChanged = false;
    private boolean isImageChanged = false;
    /**
     * True when the arguments ask to edit an existing file; it selects update over create and
     * turns on change tracking.
     */
    private boolean isModify = false;
    /**
     * Number of uploads that have completed in the current save; reset to 0 by encodeResources.
     */
    private int mCurrentIndex;
    /**
     * Decoded path of each stored resource, aligned by index with mBoxData.resources, with "" for
     * the text resource of PASSWORD and NOTEPAD items. getCreateModel uses indexOf on it to
     * recognise images that are already stored.
     */
    private ArrayList<String> mDecodePaths = new ArrayList<>();
    /**
     * Number of resources the server asked to upload; uploadComplete compares mCurrentIndex
     * against it.
     */
    private int mUploadResourceCount = 0;
    /**
     * Text content as loaded; the account and password watchers compare against it. It starts as
     * an empty model so those comparisons have an object to read before anything is loaded.
     */
    private SafeBoxTextItemModel mTextModel = new SafeBoxTextItemModel();


    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must come first because it registers listeners and builds the adapter.
        // initData then creates mViewModel, which bindData needs.
        mBinding = FragmentAddBoxItemLayoutBinding.inflate(inflater);
        initViews();
        initData();
        bindData();
        return mBinding.getRoot();
    }

    private void bindData() {
        // Create response: on failure it shows the server message, or a network error when there
        // is no body, and closes the upload dialog. On success it queues one upload per returned
        // resource, pairing resource i with mUploadPath.get(i). This pairing assumes the server
        // returns resources in the order they were sent.
        mViewModel.bindCreateFileData(this, new BaseObserver<Resource<FileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileInfoModel> value) {
                FileDataModel model = null;
                // model is assigned inside the condition, and only when value.model is non-null.
                if (value.model == null || (model = value.model.data) == null) {
                    ToastUtils.showHintToast(value.model == null ? "网络错误" : value.model.message);
                    dismissUploadDialog();
                    return;
                }
                List<AwsResItemModel> uploadResources = model.resources;
                if (!CollectionUtils.isEmpty(uploadResources)) {
                    // Set before queuing so uploadComplete knows when the last one finishes; for
                    // example, a note with two images gives 3 (text file plus two images).
                    mUploadResourceCount = uploadResources.size();
                    for (int i = 0; i < uploadResources.size(); i++) {
                        AwsResItemModel resItemModel = uploadResources.get(i);
                        AwsUploadModel awsUploadModel = new AwsUploadModel();
                        awsUploadModel.mCredentialsModel = model.credentials;
                        awsUploadModel.mAwsResItemModel = resItemModel;
                        awsUploadModel.mResourceId = model.fileId;
                        // The file uploaded is the one with the same name in the user's encoded
                        // directory, not the path the user picked.
                        String uploadFileName = mUploadPath.get(i);
                        String fileNameWithSuffix = DirUtils.getFileNameWithSuffix(uploadFileName);
                        String encodeUploadFilePath = PlanetEncryptUtils.getEncodedDirectory(LoginManager.getInstance().getUserId()) + "/" + fileNameWithSuffix;
                        UploadFileEvent uploadFileEvent = new UploadFileEvent(awsUploadModel, encodeUploadFilePath);
                        uploadFileEvent.action = 0;
                        UploadTaskManager.getInstance().addUploadTask(uploadFileEvent, AddSafeBoxItemFragment.this);
                    }
                }
            }
        });

        // Update response: same failure handling as create. With no resources to upload it
        // finishes the activity at once, without sending an upload notice.
        mViewModel.bindUpdateFileData(this, new BaseObserver<Resource<FileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileInfoModel> value) {
                FileDataModel model = null;
                if (value.model == null || (model = value.model.data) == null) {
                    ToastUtils.showHintToast(value.model == null ? "网络请求错误" : value.model.message);
                    dismissUploadDialog();
                    return;
                }
                List<AwsResItemModel> uploadResources = model.resources;
                // Recorded before the empty check, so an empty list leaves the count at 0.
                mUploadResourceCount = uploadResources.size();
                if (!CollectionUtils.isEmpty(uploadResources)) {
                    for (int i = 0; i < uploadResources.size(); i++) {
                        AwsResItemModel resItemModel = uploadResources.get(i);
                        AwsUploadModel awsUploadModel = new AwsUploadModel();
                        awsUploadModel.mCredentialsModel = model.credentials;
                        awsUploadModel.mAwsResItemModel = resItemModel;
                        awsUploadModel.mResourceId = model.fileId;
                        // Looks the local path up by the order that getCreateModel gave the
                        // resource, not by its position in the returned list, so the pairing holds
                        // even when the two lists do not line up one to one. Example: returned
                        // resource with order 2 maps to mUploadPath.get(2).
                        int order = resItemModel.order;
                        String uploadFileName = mUploadPath.get(order);
                        String fileNameWithSuffix = DirUtils.getFileNameWithSuffix(uploadFileName);
                        String encodeUploadFilePath = PlanetEncryptUtils.getEncodedDirectory(LoginManager.getInstance().getUserId()) + "/" + fileNameWithSuffix;
                        UploadFileEvent uploadFileEvent = new UploadFileEvent(awsUploadModel, encodeUploadFilePath);
                        uploadFileEvent.action = 0;
                        UploadTaskManager.getInstance().addUploadTask(uploadFileEvent, AddSafeBoxItemFragment.this);
                    }
                } else {
                    getSafeActivity().finish();
                }
            }
        });

        // Upload notice result: the upload dialog is always closed; a "200" code ends the screen,
        // any other result shows the message and leaves the user on the editor.
        mViewModel.bindUploadNotice(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> value) {
                dismissUploadDialog();
                DataStrModel model = value.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    getSafeActivity().finish();
                } else {
                    ToastUtils.showHintToast(model == null ? "网络请求错误" : model.message);
                }
            }
        });

        // Edit-mode file info: any failure closes the screen. On success it shows the stored title
        // and starts downloading every resource.
        mViewModel.bindDownloadFile(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> value) {
                FileDownloadInfoModel model = value.model;
                if (model == null || !TextUtils.equals(model.code, "200")) {
                    ToastUtils.showHintToast(model == null ? "网络请求错误" : model.message);
                    getSafeActivity().finish();
                    return;
                }
                // Assigned before setText because, in edit mode, the title watcher reads
                // mBoxData.displayName; with equal text it leaves isTitleChanged false.
                mBoxData = model.data;
                mBinding.titleLayout.setTitle(mBoxData.displayName);
                mBinding.titleInputView.setText(mBoxData.displayName);
                downloadBoxFile(mBoxData);
            }
        });

        // One callback per decoded resource. A single failure aborts the whole screen; the data is
        // shown only after the count of successes equals the resource count.
        mViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> value) {
                DecodeFileResponseModel model = value.model;
                if (model == null || !TextUtils.equals(model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.decry_fail));
                    dismissDialog();
                    getSafeActivity().finish();
                    return;
                }
                mCurrentDecodeFileCount++;
                if (mCurrentDecodeFileCount == mBoxData.resources.size()) {
                    dismissDialog();
                    showBoxData();
                }
            }
        });
    }

    //展示保险柜资料
    private void showBoxData() {
        mDecodePaths.clear();
        List<String> decodePaths = new ArrayList<>();
        for (int i = 0; i < mBoxData.resources.size(); i++) {
            String resourceId = mBoxData.resources.get(i).resourceId;
            String decodeFilePath = DaoUtil.getInstance().queryDownloadFileInfoById(resourceId).decodeFilePath;
            if (TextUtils.equals(mBizType, PASSWORD)) {
                if (i == 0) {
                    String textContent = PlanetEncryptUtils.readFileContentNoEncode(decodeFilePath);
                    if (!TextUtils.isEmpty(textContent)) {
                        try {
                            // mTextModel is replaced before the fields are filled so the watchers,
                            // which fire on setText, compare against the loaded values. After both
                            // setText calls in a PASSWORD item, isTextContentChanged is false when
                            // the stored values are already trimmed.
                            mTextModel = JSON.parseObject(textContent, SafeBoxTextItemModel.class);
                            mBinding.accountInputView.setText(mTextModel.account);
                            mBinding.passwordInputView.setText(mTextModel.password);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Placeholder that keeps mDecodePaths index-aligned with mBoxData.resources;
                    // the text file is never shown as an image.
                    mDecodePaths.add("");
                } else {
                    decodePaths.add(decodeFilePath);
                }
            } else if (TextUtils.equals(mBizType, NOTEPAD)) {
                if (i == 0) {
                    String textContent = PlanetEncryptUtils.readFileContentNoEncode(decodeFilePath);
                    if (!TextUtils.isEmpty(textContent)) {
                        try {
                            mTextModel = JSON.parseObject(textContent, SafeBoxTextItemModel.class);
                            // A note's text lives in the account field, which initData makes
                            // taller for NOTEPAD.
                            mBinding.accountInputView.setText(mTextModel.text);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mDecodePaths.add("");
                } else {
                    decodePaths.add(decodeFilePath);
                }
            } else {
                decodePaths.add(decodeFilePath);
            }
        }
        // Non-text paths are appended after any placeholder, and the adapter gets the same paths
        // after its add tile.
        mDecodePaths.addAll(decodePaths);
        mAdapter.addItems(decodePaths);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the cell by path value rather than by position, and marks the images as changed so
     * edit mode will save and leaving will ask first.
     */
    private void deleteImage(String imgPath) {
        isImageChanged = true;
        mAdapter.removeItem(imgPath);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Queues one download per resource into a per-resource path, and hands each finished file to
     * the view model for decoding with that resource's qf. Decode results are counted in the
     * decode observer. With no resources it returns at once, so nothing is decoded and showBoxData
     * never runs.
     */
    private void downloadBoxFile(FileDataModel downloadData) {
        if (CollectionUtils.isEmpty(downloadData.resources)) {
            return;
        }
        for (int i = 0; i < downloadData.resources.size(); i++) {
            AwsResItemModel downLoadResBean = downloadData.resources.get(i);
            String filePath = PlanetEncryptUtils.getDownloadFileDirectory(downLoadResBean.resourceId, downloadData.displayName);
            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(0, downloadData.credentials, downLoadResBean, downLoadResBean.resourceId, filePath);
            DownloadTaskManagerForFile.getInstance().addDownloadTask(downloadFileEvent, new DownloadService.AwsDownloadListener() {
                @Override
                public void downloadComplete(AwsResItemModel downloadModel, String filePath) {
                    mViewModel.decodeFile(filePath, downloadModel.qf);
                }

                @Override
                public void downloadError(AwsResItemModel model, String filePath, Exception exception) {
                    // Any single failed download shows a toast and closes the whole screen.
                    ToastUtils.showHintToast("获取文件失败");
                    getSafeActivity().finish();
                }

                @Override
                public void downloadProgress(AwsResItemModel model, String filePath, long currentBytes, long total) {

                }
            });
        }
    }

    private void initData() {
        Bundle arguments = getArguments();
        // Without arguments there is nothing to create or edit, so the activity is closed.
        if (arguments == null) {
            getSafeActivity().finish();
            return;
        }
        mFileId = arguments.getString("key_file_id");
        mParentId = arguments.getString("key_file_parent_id");
        mBizType = arguments.getString("key_bundle_biz_type");
        isModify = arguments.getBoolean("key_is_modify", false);
        mViewModel = ViewModelProviders.of(this).get(SafeBoxEditorViewModel.class);
        mBinding.setIsModify(isModify);
        // A new item gets a fixed title from its type. For an existing one the title stays blank
        // until the download response fills it in.
        mBinding.titleLayout.setTitle(TextUtils.isEmpty(mFileId) ? getCreateTitle(mBizType) : "");
        mBinding.setType(getBoxType(mBizType));
        ViewGroup.LayoutParams layoutParams = mBinding.accountViews.getLayoutParams();
        // NOTEPAD uses the account field as a multi-line note area (220dp); the other types keep a
        // single-line field (55dp).
        if (TextUtils.equals(mBizType, NOTEPAD)) {
            layoutParams.height = UiUtils.dip2px(220);
        } else {
            layoutParams.height = UiUtils.dip2px(55);
        }
        mBinding.accountViews.setLayoutParams(layoutParams);
        // The download and decode chain starts only when a file id was passed; the key_is_modify
        // flag is read on its own and does not trigger it.
        if (!TextUtils.isEmpty(mFileId)) {
            showProgressDialog("正在解密打开中");
            mViewModel.downloadFile(mFileId);
        }
    }

    /**
     * Maps the type to a new-item title. An unknown type gives "", and a null type throws
     * NullPointerException from the String switch.
     */
    private String getCreateTitle(String type) {
        String title = "";
        switch (type) {
            case IDENTITY:
                title = "新建证照";
                break;
            case PASSWORD:
                title = "新建账号资产";
                break;
            case NOTEPAD:
                title = "新建隐私笔记";
                break;
        }
        return title;
    }

    /**
     * setFilters replaces any filters declared in the layout, so TitleInputFilter is the only
     * filter on the title field.
     */
    private void initViews() {
        mBinding.titleLayout.setOnClickListener(this);
        mBinding.titleLayout.setShowAction(true);
        mBinding.setOnClickListener(this);
        mBinding.titleInputView.addTextChangedListener(mTitleWatcher);
        mBinding.accountInputView.addTextChangedListener(mAccountWatcher);
        mBinding.passwordInputView.addTextChangedListener(mPasswordWatcher);
        InputFilter[] filters = new InputFilter[1];
        TitleInputFilter titleInputFilter = new TitleInputFilter();
        filters[0] = titleInputFilter;
        mBinding.titleInputView.setFilters(filters);
        initRecycleView();
    }

    private void initRecycleView() {
        // Four-column grid. The adapter starts with only the "addItem" tile, which onItemClick
        // treats as the add button and encodeResources strips before saving.
        GridLayoutManager layoutManager = new GridLayoutManager(getSafeActivity(), 4);
        List<String> datas = new ArrayList<>();
        datas.add("addItem");
        mAdapter = new AddSafePhotoAdapter(getSafeActivity(), datas, R.layout.item_add_safe_photo_layout);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the type to the integer the layout binding uses: IDENTITY 1, NOTEPAD 2, PASSWORD 3, and
     * 0 for any other string. A null type throws from the switch.
     */
    private int getBoxType(String type) {
        int typeInt = 0;
        switch (type) {
            case IDENTITY:
                typeInt = 1;
                break;
            case PASSWORD:
                typeInt = 3;
                break;
            case NOTEPAD:
                typeInt = 2;
                break;
        }
        return typeInt;
    }

    @Override
    public boolean onClickImpl(View view) {
        switch (view.getId()) {
            // The title bar action button saves.
            case R.id.iv_action:
                encodeResources();
                break;
            case R.id.title_edit_bt:
                mBinding.setIsEditTitle(true);
                changeInputViewState(mBinding.titleInputView);
                break;
            case R.id.account_edit_bt:
                mBinding.setIsEditAccount(true);
                changeInputViewState(mBinding.accountInputView);
                break;
            case R.id.password_edit_bt:
                mBinding.setIsEditPassword(true);
                changeInputViewState(mBinding.passwordInputView);
                break;
            case R.id.account_copy_bt:
                copyAccount();
                break;
            case R.id.password_copy_bt:
                copyPassword();
                break;
            // Create mode always asks before discarding. Edit mode closes at once only when no
            // title, text or image change was recorded.
            case R.id.iv_back:
                if (!isModify) {
                    showExitDialog();
                } else {
                    if (!isTitleChanged && !isImageChanged && !isTextContentChanged) {
                        if (getSafeActivity() instanceof SafeBoxEditorActivity) {
                            getSafeActivity().finish();
                        }
                        // This branch breaks out to super.onClickImpl, while the other back paths
                        // return true.
                        finish();
                        break;
                    } else {
                        showExitDialog();
                    }
                }
                return true;
        }
        return super.onClickImpl(view);
    }

    /**
     * Makes the field focusable, then after 300 ms on the view's queue focuses it, puts the cursor
     * at the end and opens the keyboard.
     */
    private void changeInputViewState(AppCompatEditText editText) {
        editText.setFocusable(true);
        editText.postDelayed(() -> {
            editText.requestFocus();
            editText.setSelection(editText.length());
            showInputMethod(getSafeActivity(), editText);
        }, 300);
    }

    /**
     * Confirming closes the activity. The cancel handler is empty, so closing the dialog is left
     * to SimpleDialog.
     */
    private void showExitDialog() {
        new SimpleDialog.Builder(getSafeActivity())
                .setType(2)
                .setMessage("确定放弃内容编辑")
                .setNegativeButtonListener(getString(R.string.dialog_cancel), v -> {

                })
                .setPositiveButtonListener(getString(R.string.dialog_confirm), v -> getSafeActivity().finish())
                .create()
                .show();
    }

    /**
     * Copies the trimmed account text; empty text shows a hint and copies nothing.
     */
    private void copyAccount() {
        String text = mBinding.accountInputView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showHintToast("内容不能为空");
            return;
        }
        copyToClip(text);
    }

    /**
     * Same as copyAccount, for the password field.
     */
    private void copyPassword() {
        String text = mBinding.passwordInputView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showHintToast("内容不能为空");
            return;
        }
        copyToClip(text);
    }

    /**
     * Puts plain text labelled "planet" on the system clipboard. A missing clipboard service or an
     * exception from setPrimaryClip both end in the failure toast.
     */
    private void copyToClip(String text) {
        ClipboardManager cmb = (ClipboardManager) getSafeActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            ClipData clipData = ClipData.newPlainText("planet", text);
            try {
                cmb.setPrimaryClip(clipData);
                ToastUtils.showHintToast("复制成功");
            } catch (Exception e) {
                ToastUtils.showHintToast("复制失败");
            }
        } else {
            ToastUtils.showHintToast("复制失败");
        }
    }

    /**
     * Checks run in this order: edit mode with nothing changed; title; account or text for every
     * type except IDENTITY; password for PASSWORD; at least one image. The first failure shows a
     * hint and stops. Only after every check passes is the upload dialog shown and the request
     * sent.
     */
    private void encodeResources() {
        if (isModify) {
            if (!isTitleChanged && !isTextContentChanged && !isImageChanged) {
                ToastUtils.showHintToast("数据没有修改，不需要保存");
                return;
            }
        }
        String title = mBinding.titleInputView.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showHintToast("标题不能为空");
            return;
        }
        if (!TextUtils.equals(mBizType, IDENTITY)) {
            String accountContent = mBinding.accountInputView.getText().toString().trim();
            if (TextUtils.isEmpty(accountContent)) {
                accountContent = TextUtils.equals(mBizType, PASSWORD) ? "请输入账号信息" : "文本不能为空";
                ToastUtils.showHintToast(accountContent);
                return;
            }
        }
        if (TextUtils.equals(mBizType, PASSWORD)) {
            String passwordContent = mBinding.passwordInputView.getText().toString().trim();
            if (TextUtils.isEmpty(passwordContent)) {
                ToastUtils.showHintToast("请输入密码信息");
                return;
            }
        }
        // Entry 0 is the add tile, so fewer than 2 entries means no image was chosen.
        List<String> filePaths = mAdapter.getDatas();
        //因为第一张都是 add
        if (filePaths.size() < 2) {
            ToastUtils.showHintToast("最少需要上传一个图片");
            return;
        }
        showUploadDialog();
        // Drops the add tile so index 0 of filePaths is the first image before getCreateModel adds
        // any text entry.
        filePaths.remove(0);
        CreateFileRequestModel requestModel = getCreateModel(filePaths, mBizType, mParentId);
        // Assigned after getCreateModel has inserted its entry at index 0, so positions here match
        // the order of each sent resource.
        mUploadPath = filePaths;
        mCurrentIndex = 0;
        if (isModify) {
            requestModel.fileId = mFileId;
            mViewModel.updateFile(requestModel);
        } else {
            mViewModel.createFile(requestModel);
        }
    }

    /**
     * Builds the request, giving each resource an order equal to its index in filePaths. Edit
     * example, PASSWORD with unchanged text and images [storedA, newB]: filePaths becomes ["",
     * storedA, newB], and the resources are the stored text (order 0), storedA's stored metadata
     * (order 1) and a new resource for newB (order 2).
     */
    private CreateFileRequestModel getCreateModel(List<String> filePaths, String type, String parentId) {
        CreateFileRequestModel requestModel = new CreateFileRequestModel();
        requestModel.isDir = 0;
        requestModel.bizType = type;
        // Uses the raw title text, unlike the trimmed check in encodeResources.
        requestModel.displayName = mBinding.titleInputView.getText().toString();
        requestModel.parentId = parentId;
        String userId = LoginManager.getInstance().getUserId();
        String address = LoginManager.getInstance().getPin();
        String imageServerAddress = LoginManager.getInstance().getQu();
        List<ResourceItemModel> resources = new ArrayList<>();
        int startPosition = 0;
        if (!TextUtils.equals(mBizType, IDENTITY)) {
            // New text, or changed text in edit mode, is written to a file and becomes resource 0.
            // It is then handled as a new resource in the loop, since mDecodePaths only holds ""
            // at index 0.
            if (!isModify || isTextContentChanged) {
                String textFilePath = saveTextContent();
                if (!TextUtils.isEmpty(textFilePath)) {
                    filePaths.add(0, textFilePath);
                }
            } else {
                // Unchanged text in edit mode reuses the stored resource 0. The "" placeholder
                // keeps the image indices starting at 1, and the loop skips index 0.
                startPosition = 1;
                AwsResItemModel awsResItemModel = mBoxData.resources.get(0);
                ResourceItemModel resourceItemModel = new ResourceItemModel();
                resourceItemModel.macf = awsResItemModel.macf;
                resourceItemModel.qf = awsResItemModel.qf;
                resourceItemModel.resourceId = awsResItemModel.resourceId;
                resourceItemModel.size = awsResItemModel.size;
                resourceItemModel.order = 0;
                resources.add(resourceItemModel);
                filePaths.add(0, "");
            }
        }
        for (int i = startPosition; i < filePaths.size(); i++) {
            String imagePath = filePaths.get(i);
            ResourceItemModel resourceItemModel;
            // A path found in mDecodePaths is an image already stored, so its server metadata is
            // copied and the file is not recreated. The found index works on mBoxData.resources
            // because the two lists are aligned.
            int index = mDecodePaths.indexOf(imagePath);
            if (index != -1) {
                AwsResItemModel awsResItemModel = mBoxData.resources.get(index);
                resourceItemModel = new ResourceItemModel();
                resourceItemModel.macf = awsResItemModel.macf;
                resourceItemModel.qf = awsResItemModel.qf;
                resourceItemModel.resourceId = awsResItemModel.resourceId;
                resourceItemModel.size = awsResItemModel.size;
            } else {
                // Anything else is a newly picked file (or the new text file), turned into a
                // resource by PlanetEncryptUtils using the user id and the two login values.
                resourceItemModel = PlanetEncryptUtils.crateResource(
                        imagePath, userId, address, imageServerAddress);
            }
            resourceItemModel.order = i;
            resources.add(resourceItemModel);
        }
        requestModel.resources = resources;
        return requestModel;
    }

    /**
     * Serialises the text fields to JSON in the internal cache dir and returns the absolute path.
     * PASSWORD stores account and password, NOTEPAD stores the account field as text, and any
     * other type writes nothing and returns "". The file name depends only on mParentId, so each
     * save rewrites the same file.
     */
    private String saveTextContent() {
        String account = mBinding.accountInputView.getText().toString().trim();
        String password = mBinding.passwordInputView.getText().toString().trim();
        SafeBoxTextItemModel boxTextItemModel = new SafeBoxTextItemModel();
        if (TextUtils.equals(mBizType, PASSWORD)) {
            boxTextItemModel.account = account;
            boxTextItemModel.password = password;
        } else if (TextUtils.equals(mBizType, NOTEPAD)) {
            boxTextItemModel.text = account;
        } else {
            return "";
        }
        File textFile = DirUtils.getInternalCacheDir("safe_" + mParentId + "textContent.text");
        String contentStr = JSON.toJSONString(boxTextItemModel);
        FilesKt.writeText(textFile, contentStr, Charset.defaultCharset());
        return textFile.getAbsolutePath();
    }

    /**
     * Only the add tile at position 0 reacts. It opens the photo-only picker dialog, whose
     * listener is set again before each show.
     */
    @Override
    public void onItemClick(View view, ViewHolder viewHolder, int position) {
        if (position == 0) {
            if (mPhotoPubDialog == null) {
                mPhotoPubDialog = new PhotoDetailPubDialog(getSafeActivity());
                mPhotoPubDialog.setOnlyPhoto(true);
            }
            mPhotoPubDialog.setPhotoDialogClickListener(this);
            mPhotoPubDialog.show();
        }
    }

    /**
     * The add tile refuses long presses. Any image cell gets the delete dialog and shows its own
     * delete button until the dialog is dismissed.
     */
    @Override
    public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
        if (position == 0) {
            return false;
        }
        showDeleteDialog(position);
        ((ItemAddSafePhotoLayoutBinding) viewHolder.getBinding()).setShowDelBt(true);
        return true;
    }

    /**
     * position is captured at long-press time and resolved to a path only when deletion is
     * confirmed. However the dialog closes, the dismiss listener hides the delete buttons again.
     */
    private void showDeleteDialog(int position) {
        mDeleteDialog = new SimpleDialog.Builder(getSafeActivity())
                .setType(2)
                .setMessage("是否删除本地图片")
                .setNegativeButtonListener(getString(R.string.dialog_cancel), v -> mDeleteDialog.dismiss())
                .setPositiveButtonListener("删除", v -> {
                    mDeleteDialog.dismiss();
                    deleteImage(mAdapter.getItem(position));
                }).setCustomDismissListener(dialog -> mAdapter.hideDelBt()
                ).create();
        mDeleteDialog.show();
    }

    /**
     * Edit mode only: the title counts as changed while its trimmed text differs from the loaded
     * display name.
     */
    private TextWatcher mTitleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!isModify) {
                return;
            }
            String currentString = s.toString().trim();
            isTitleChanged = !TextUtils.equals(currentString, mBoxData.displayName);
        }
    };

    /**
     * For PASSWORD both fields are compared, so restoring the account does not clear a change
     * still pending in the password, and the reverse. For NOTEPAD the field is compared with the
     * stored note text. IDENTITY never sets the flag.
     */
    private TextWatcher mAccountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!isModify) {
                return;
            }
            String currentString = s.toString().trim();
            if (TextUtils.equals(mBizType, PASSWORD)) {
                isTextContentChanged = !TextUtils.equals(currentString, mTextModel.account)
                        || !TextUtils.equals(mBinding.passwordInputView.getText().toString().trim(), mTextModel.password);
            } else if (TextUtils.equals(mBizType, NOTEPAD)) {
                isTextContentChanged = !TextUtils.equals(currentString, mTextModel.text);
            }
        }
    };

    /**
     * Mirror of the account watcher for PASSWORD items; other types do not react to this field.
     */
    private TextWatcher mPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!isModify) {
                return;
            }
            String currentString = s.toString().trim();
            if (TextUtils.equals(mBizType, PASSWORD)) {
                isTextContentChanged = !TextUtils.equals(currentString, mTextModel.password)
                        || !TextUtils.equals(mBinding.accountInputView.getText().toString().trim(), mTextModel.account);
            }
        }
    };

    /**
     * Results other than RESULT_OK are ignored. Code 2 reads the picked paths through Matisse.
     * Code 3 takes the single camera image path that PubUtils recorded, so its list always holds
     * one entry. Both append to the grid and mark the images as changed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> imagePaths;
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            imagePaths = Matisse.obtainPathResult(data);
            if (!CollectionUtils.isEmpty(imagePaths)) {
                isImageChanged = true;
                mAdapter.addItems(imagePaths);
                mAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 3) {
            imagePaths = new ArrayList<>();
            imagePaths.add(PubUtils.getmCameraImagePath());
            if (!CollectionUtils.isEmpty(imagePaths)) {
                isImageChanged = true;
                mAdapter.addItems(imagePaths);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Built once, not cancelable, and reused for every save; it is closed by dismissUploadDialog.
     */
    private void showUploadDialog() {
        if (mUploadDialog == null) {
            mUploadDialog = new SafeUploadLoadingDialog.Builder(getSafeActivity())
                    .setCancelable(false)
                    .create();
        }
        mUploadDialog.show();
    }

    private void dismissUploadDialog() {
        if (mUploadDialog != null) {
            mUploadDialog.dismiss();
        }
    }

    @Override
    public void uploadProgress(AwsUploadModel uploadModel, String filePath, long currentBytes, long total) {

    }

    /**
     * Counts finished uploads and sends the success notice with "1" only when the count reaches
     * mUploadResourceCount. Example: with 3 queued resources, the notice follows the third
     * completion. mResourceId holds the file id set in the create and update observers.
     */
    @Override
    public void uploadComplete(AwsUploadModel uploadModel, String filePath) {
        mCurrentIndex++;
        if (mCurrentIndex == mUploadResourceCount) {
            mViewModel.uploadNotice(uploadModel.mResourceId, "1");
        }
    }

    /**
     * The toast is posted to the UI thread. Each failed upload with a model sends its own "0"
     * notice, and the notice observer then closes the upload dialog.
     */
    @Override
    public void uploadError(AwsUploadModel uploadModel, String filePath, Exception e) {
        ThreadManager.runOnUi(() -> ToastUtils.showFailedToast("上传失败"));
        if (uploadModel != null) {
            mViewModel.uploadNotice(uploadModel.mResourceId, "0");
        }
    }

    /**
     * Closes the picker and lets PubUtils check permissions for the album; openCamera passes true
     * as the first flag instead.
     */
    @Override
    public void openAlbum() {
        mPhotoPubDialog.dismiss();
        PubUtils.checkPermissions(this, false, true, Integer.MAX_VALUE);
    }

    @Override
    public void openCamera() {
        mPhotoPubDialog.dismiss();
        PubUtils.checkPermissions(this, true, true, Integer.MAX_VALUE);
    }
}
