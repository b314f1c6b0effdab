/*
 * Shows one office file's download and decryption progress, then opens it in
 * OpenOfficeFileActivity and closes itself. After the observers are bound, download() checks the
 * local download record: a decrypted copy opens at once, a downloaded copy of the same user is
 * decrypted locally, and anything else asks the view model for download info. A successful info
 * response starts a download task, whose completion triggers getFileEncResource and then
 * decodeFile. The encQfs field carries the key value from the info response to the later decode
 * step. Progress, status text and server error messages are shown through the data binding.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityDownloadOfficeFileBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

/**
 * 下载office文件页面
 */
public class DownloadOfficeFileActivity extends PlanetBaseActivity implements View.OnClickListener {

    /**
     * Inflated in initViews, which must run before initData because every later step writes to it.
     */
    private ActivityDownloadOfficeFileBinding mBinding;
    /**
     * 下载的文件的model
     */
    private FileNecessaryModel fileNecessaryModel;
    /**
     * 父文件的名字
     */
    private String parentName;
    /**
     * Not read here; only passed through unchanged to OpenOfficeFileActivity.
     */
    private boolean canCancelOutline;
    /**
     * Set from the first download resource when download info arrives. Read when the
     * encrypted-resource response arrives; null there means the decrypt-failed text is shown.
     */
    private String encQfs;

    //====================================  viewModel  ====================================
    private FileViewModel mFileViewModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Inflated with no parent and then set as the content view, so the layout root becomes the
        // whole window.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_download_office_file, null, false);
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // Keys match the extras written by startActivity below.
        fileNecessaryModel = intent.getParcelableExtra("key_bundle_file_model");
        parentName = intent.getStringExtra("key_file_parent_name");
        canCancelOutline = intent.getBooleanExtra("key_can_cancel_outline", false);
        initView();
        bindData();
        // Runs 500 ms later on the UI thread; bindData has already registered all observers, so
        // the first response is not missed.
        ThreadManager.postOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, 500);
    }

    private void initView() {
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(true);
        mBinding.layoutTitle.setTitle(fileNecessaryModel.displayName);
        mBinding.ivImage.setImageResource(DirUtils.getOfficeFileIconId(fileNecessaryModel.displayName));
        mBinding.setName(fileNecessaryModel.displayName);
        mBinding.setSize(DirUtils.formatSize(fileNecessaryModel.fileSize));
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    /**
     * 启动本页面
     */
    public static void startActivity(Activity activity, FileNecessaryModel fileModel, String parentName, boolean canCancelOutline) {
        if (activity != null) {
            Intent intent = new Intent(activity, DownloadOfficeFileActivity.class);
            // NEW_TASK lets the start succeed even when the caller is not the foreground task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_bundle_file_model", fileModel);
            intent.putExtra("key_file_parent_name", parentName);
            intent.putExtra("key_can_cancel_outline", canCancelOutline);
            activity.startActivity(intent);
        }
    }

    /**
     * 订阅数据
     */
    private void bindData() {
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> t) {
                // Requires the string code "200" and non-null data; other responses are ignored
                // silently.
                if (t.model != null && "200".equals(t.model.code)) {
                    EncResourceData data = t.model.data;
                    if (data != null) {
                        if (encQfs == null) {
                            mBinding.setSpeed(getString(R.string.decry_fail));
                        } else {
                            // Decrypts using the target file id from the response, the model's
                            // encrypted file id, and the encQfs from the download info.
                            mFileViewModel.decodeFile(data.targetFileId, fileNecessaryModel.encFileId, data, encQfs);
                        }
                    }
                }
            }
        });
        mFileViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> t) {
                DecodeFileResponseModel responseModel = t.model;
                // On "200" the viewer opens and this page finishes; on any other code the server
                // message replaces the button text.
                if (responseModel != null && TextUtils.equals(responseModel.code, "200")) {
                    OpenOfficeFileActivity.startActivity(DownloadOfficeFileActivity.this, fileNecessaryModel, parentName, canCancelOutline);
                    finish();
                } else if (responseModel != null) {
                    mBinding.tvBtn.setText(responseModel.message);
                }
            }
        });
        mFileViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> t) {
                if (t.model != null) {
                    FileDownloadInfoModel fileDownloadInfo = t.model;
                    // Needs code "200" and at least one resource. Only the first resource is
                    // downloaded.
                    if ("200".equals(fileDownloadInfo.code) && fileDownloadInfo.data.resources != null && fileDownloadInfo.data.resources.size() > 0) {
                        //执行下载
                        AwsResItemModel awsResModel = t.model.data.resources.get(0);
                        // A size above Integer.MAX_VALUE stops here: the dialog is dismissed and
                        // no download starts.
                        if (awsResModel.size > Integer.MAX_VALUE) { // 文件过大
                            dismissDialog();
                            return;
                        }
                        // Copies qug from the response onto the resource before it goes into the
                        // download event.
                        awsResModel.qug = t.model.data.qug;
                        encQfs = awsResModel.encQfs;
                        // The target directory is derived from the file id and display name.
                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(0, fileDownloadInfo.data.credentials, awsResModel, fileDownloadInfo.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(fileDownloadInfo.data.fileId, fileDownloadInfo.data.displayName));
                        downloadFileEvent.displayName = fileDownloadInfo.data.displayName;
                        downloadFile(downloadFileEvent);
                    } else {
                        if (t != null && t.model != null) {
                            mBinding.tvBtn.setText(t.model.message);
                        }
                    }
                }
            }
        });
        // Receives the result of decrypting an already-downloaded local copy.
        mFileViewModel.bindDecodeDownloadFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> t) {
                if (t != null && t.model != null) {
                    DecodeFileResponseModel responseModel = t.model;
                    if ("200".equals(responseModel.code)) {
                        OpenOfficeFileActivity.startActivity(DownloadOfficeFileActivity.this, fileNecessaryModel, parentName, canCancelOutline);
                        finish();
                    } else if (responseModel != null) {
                        mBinding.tvBtn.setText(responseModel.message);
                    }
                }
            }
        });
    }

    /**
     * 下载文件
     */
    private void download() {
        // Looks up the stored download record by this file's id.
        DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileNecessaryModel.fileId);
        // A record with a path means the encrypted file was downloaded before; an empty
        // decodeFilePath means it was not yet decrypted.
        if (downloadFileInfo != null && !TextUtils.isEmpty(downloadFileInfo.path)) {
            if (TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                // Local decryption needs all four stored values and a record owned by the
                // logged-in user; otherwise the file is fetched again.
                if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null
                        && LoginManager.getInstance().getUserId().equals(downloadFileInfo.userId)) {
                    // Progress is set to 100 because the download step is skipped.
                    mBinding.setProgress(100);
                    mBinding.setSpeed(getString(R.string.decrying));
                    mFileViewModel.decodeDownloadFile(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                } else {
                    mBinding.setSpeed(getString(R.string.get_download_info));
                    mFileViewModel.downloadFileInfoNofication(fileNecessaryModel.fileId);
                }
            } else {
                // Already decrypted, so the viewer opens directly without any network call.
                OpenOfficeFileActivity.startActivity(DownloadOfficeFileActivity.this, fileNecessaryModel, parentName, canCancelOutline);
                finish();
            }
        } else {
            mBinding.setSpeed(getString(R.string.get_download_info));
            mFileViewModel.downloadFileInfoNofication(fileNecessaryModel.fileId);
        }
    }

    private void downloadFile(DownloadFileEvent downloadFileEvent) {
        mBinding.setSpeed(getString(R.string.downloading));
        // The listener drives the rest of the chain: completion starts decryption, errors only
        // change the status text.
        DownloadTaskManagerForFile.getInstance().addDownloadTask(downloadFileEvent, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadComplete(AwsResItemModel awsResItemModel, String filePath) {
                mBinding.setSpeed(getString(R.string.decrying));
                // The downloaded path goes to the view model; its answer reaches the
                // encrypted-resource observer in bindData.
                mFileViewModel.getFileEncResource(filePath);
            }

            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String downPath, Exception exception) {
                mBinding.setSpeed(getString(R.string.download_error));
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String filePath, long completed, long total) {
                try {
                    // For example, 512 of 2048 bytes gives 0.25 × 100 = 25. A zero total gives NaN
                    // or Infinity, which the int cast turns into 0 or Integer.MAX_VALUE rather
                    // than throwing.
                    mBinding.setProgress((int) (completed * 1.0 / total * 100));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this file's downloads, so leaving the page stops a running transfer.
        DownloadTaskManagerForFile.getInstance().cancelAllDownload(fileNecessaryModel.fileId);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The back icon and the bottom button both just close the page.
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_btn) {
            finish();
        }
    }
}
