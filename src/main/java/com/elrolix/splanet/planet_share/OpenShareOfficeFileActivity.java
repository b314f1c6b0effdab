/*
 * Shows a shared office document from a share link inside an embedded TbsReaderView. startActivity
 * packs the share data and a download flag into the intent. initData reads them, closing the
 * screen when there is no data, fills the toolbar and calls download(). download() opens a
 * decrypted copy recorded in the download database, or otherwise downloads the first content
 * resource, decrypts it with a key built from the login and share fields, and runs again to open
 * the result. onDestroy deletes the decrypted copy and clears its path, so every opening decrypts
 * afresh; saving to the phone copies that decrypted file while it exists.
 */
package com.elrolix.splanet.planet_share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FileUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityOpenShareOfficeFileLayoutBinding;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class OpenShareOfficeFileActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityOpenShareOfficeFileLayoutBinding mBinding;
    /**
     * Read from the intent; only when true is the load-finished flag set on the binding.
     */
    private boolean canDownload;
    private ShareLinkDownloadInfoData data;
    private TbsReaderView mTbsReaderView;
    /**
     * Passed to the reader view; it ignores every action.
     */
    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {

        }
    };
    private FileViewModel mFileViewModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityOpenShareOfficeFileLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        Intent intent = getIntent();
        data = intent.getParcelableExtra("key_share_file");
        canDownload = intent.getBooleanExtra("key_is_can_download", false);

        // Without share data nothing below can run, so the activity closes before any field is
        // read.
        if (data == null) {
            finish();
            return;
        }
        mBinding.setOnClickListener(this);

        mBinding.toolbarLayout.setName(data.displayName);
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(data.fileSize + ""));
        mBinding.toolbarLayout.setTime(TimeUtil.longToString(data.lastModified));
        mBinding.toolbarLayout.setOnClickListener(this);

        download();
    }

    /**
     * A decrypted copy from the download record is opened only if it is a non-empty regular file.
     * With no record, no path, or no file at the path, the file is downloaded again.
     */
    private void download() {
        // The download record is keyed by the share's fileId.
        DbDownloadFileInfo queryResult = DaoUtil.getInstance().queryDownloadFileInfoById(data.fileId);
        if (queryResult != null) {
            String decryptPath = queryResult.getDecodeFilePath();
            if (!TextUtils.isEmpty(decryptPath)) {
                File file = new File(decryptPath);
                if (file.exists() && file.isFile() && file.length() > 0) {
                    mBinding.setIsLoading(false);
                    openFile(decryptPath);
                    if (canDownload) {
                        mBinding.setIsLoadFinish(true);
                    }
                    return;
                }
                if (!file.exists()) {
                    mBinding.setIsLoading(true);
                    downloadShareLinkFile(data);
                }
            } else {
                mBinding.setIsLoading(true);
                downloadShareLinkFile(data);
            }
        } else {
            mBinding.setIsLoading(true);
            downloadShareLinkFile(data);
        }
    }

    private void downloadShareLinkFile(ShareLinkDownloadInfoData mShareLinkFile) {
        // Only the first content resource is downloaded, into the directory PlanetEncryptUtils
        // derives from the fileId and display name.
        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(0, mShareLinkFile.credentials, mShareLinkFile.contentResources.get(0), mShareLinkFile.fileId, PlanetEncryptUtils.getDownloadFileDirectory(mShareLinkFile.fileId, mShareLinkFile.displayName));
        downloadFileEvent.displayName = mShareLinkFile.displayName;
        DownloadTaskManagerForFile.getInstance().addDownloadTask(downloadFileEvent, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadComplete(AwsResItemModel awsResItemModel, String filePath) {
                // The decryption key combines the logged-in user's id, pin and qu with the share's
                // encrypted file id, qfs and group pin, and is used together with the first
                // resource's encQfs.
                String qug = PlanetEncryptUtils.initQug(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(),
                        LoginManager.getInstance().getQu(), mShareLinkFile.encFileId, mShareLinkFile.encResource.qfs, mShareLinkFile.groupPin);

                DownloadTaskManagerForFile.getInstance().decodeFileByGroup(filePath, mShareLinkFile.encFileId, qug, mShareLinkFile.contentResources.get(0).encQfs, (isSuccess, strings) -> {
                    if (isSuccess) {
                        // Re-enters download(), which opens the file if the record now holds a
                        // non-empty decrypted copy and otherwise starts another download.
                        download();
                    } else {
                        ToastUtils.showHintToast(getString(R.string.decry_fail));
                    }
                    return null;
                });
            }

            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String filePath, Exception exception) {
                ToastUtils.showHintToast(getString(R.string.download_error));
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String filePath, long progress, long total) {
                // Percentage rounded to a whole number; for example 512 of 2048 bytes gives 0.25 *
                // 100 = 25, shown as "25%".
                long result = Math.round(progress * 1.0 / total * 100);
                mBinding.setProgress(result + "%");
            }
        });
    }

    private void openFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtils.showHintToast(getString(R.string.file_not_exist));
        }

        // The reader view is created once and added to the container filling its full width and
        // height; later calls reuse it.
        if (mTbsReaderView == null) {
            mTbsReaderView = new TbsReaderView(this, readerCallback);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mBinding.openFileView.addView(mTbsReaderView, layoutParams);
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        // The reader is given the app cache directory as its temporary path.
        bundle.putString("tempPath", getCacheDir().getAbsolutePath());
        // The type check uses the suffix of the display name, not of the decrypted file's path.
        String fileSuffix = DirUtils.getFileSuffix(data.displayName);
        if (!TbsReaderView.isSupportExt(this, fileSuffix)) {
            ToastUtils.showHintToast(getString(R.string.unsupported_file));
            return;
        }
        // The reader must accept the suffix in preOpen before openFile is called; otherwise an
        // open-failure hint is shown.
        if (mTbsReaderView.preOpen(fileSuffix, false)) {
            mTbsReaderView.openFile(bundle);
        } else {
            ToastUtils.showHintToast(getString(R.string.open_fail));
        }
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity, ShareLinkDownloadInfoData data, boolean canDownload) {
        Intent intent = new Intent(activity, OpenShareOfficeFileActivity.class);
        intent.putExtra("key_share_file", data);
        intent.putExtra("key_is_can_download", canDownload);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTbsReaderView != null) {
            // The reader is stopped first, before its file is deleted below.
            mTbsReaderView.onStop();
        }
        if (data == null) {
            return;
        }
        // Remove the decrypted copy and clear its path in the record
        DbDownloadFileInfo queryResult = DaoUtil.getInstance().queryDownloadFileInfoById(data.fileId);
        // Deleting the decrypted copy and clearing decodeFilePath makes the next download() call
        // fetch and decrypt the file again.
        if (queryResult != null && queryResult.getDecodeFilePath() != null) {
            FileUtils.delete(queryResult.getDecodeFilePath());
            queryResult.decodeFilePath = null;
            DaoUtil.getInstance().updateDownloadFileInfo(queryResult);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_save_to_my:
                // The single shared item is wrapped in a list and handed on with the type "FILE".
                ArrayList<ShareLinkDownloadInfoData> list = new ArrayList<>();
                list.add(data);
                AddShareFileActivity.startActivity(OpenShareOfficeFileActivity.this, list, "FILE");
                break;
            case R.id.rl_save_to_phone:
                saveToDICM(data);
                break;
            default:
                break;
        }
    }

    /**
     * Records the access as made through a link, with the given event type, via FileViewModel.
     */
    private void addFileEvent(String eventType, String fileId) {
        AddFileEventRequestModel model = new AddFileEventRequestModel();
        model.accessThrough = "LINK";
        model.fileAccessType = eventType;
        model.fileId = fileId;
        mFileViewModel.addFileEvent(model);
    }

    public void saveToDICM(ShareLinkDownloadInfoData data) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The request uses code 10001; a denied permission reaches onFailure, which does nothing.
        checkPermissions(10001, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> result) {
                DbDownloadFileInfo queryResult = DaoUtil.getInstance().queryDownloadFileInfoById(data.fileId);
                // Copies only when the record is marked downloaded and still holds a decrypted
                // path, which onDestroy clears; the "FILE_DOWNLOAD" event is logged only after a
                // copy.
                if (queryResult != null && queryResult.isDownload && !TextUtils.isEmpty(queryResult.decodeFilePath)) {
                    DirUtils.saveFileToPhone(queryResult.decodeFilePath, data.displayName);
                    addFileEvent("FILE_DOWNLOAD", data.fileId);
                }
            }

            @Override
            public void onFailure(String[] permissions, int code, String message) {

            }
        }, perms);
    }

}
