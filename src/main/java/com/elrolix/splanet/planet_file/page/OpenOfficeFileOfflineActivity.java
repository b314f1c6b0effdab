/*
 * Shows a downloaded offline document in a TbsReaderView that is placed inside the layout's
 * openFileView container. initData reads the FileItemOfflineModel that startActivity put under
 * "key_file_info" and fills the toolbar. It then registers the decode observer through bindData
 * and either opens the recorded decoded copy at once or asks PlayerViewModel to decode it. When
 * decoding reports code "200", the observer queries the database again and opens the file.
 * onDestroy stops the reader and asks DirUtils to clear the decoded copy for the file id.
 */
package com.elrolix.splanet.planet_file.page;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityOpenOfflineOfficeFileLayoutBinding;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_file.PlayerViewModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.Map;

public class OpenOfficeFileOfflineActivity extends PlanetBaseActivity implements View.OnClickListener {
    /**
     * Created on the first successful call into openFile and reused afterwards, so it stays null
     * if nothing was opened; onDestroy checks for that.
     */
    private TbsReaderView mTbsReaderView;
    private ActivityOpenOfflineOfficeFileLayoutBinding mBinding;
    private PlayerViewModel mViewModel;
    private FileItemOfflineModel  mFileItemModel;

    /**
     * Passed to every TbsReaderView this screen creates; it ignores each action the reader
     * reports.
     */
    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // ViewModelProviders scopes the instance to this activity, so the later lookup in bindData
        // gets this same object back.
        mViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);
        mBinding = ActivityOpenOfflineOfficeFileLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Without the extra the activity ends before any view is filled, so every later method can
        // rely on mFileItemModel being non-null.
        mFileItemModel = getIntent().getParcelableExtra("key_file_info");
        if (mFileItemModel == null) {
            finish();
            return;
        }
        mBinding.toolbarLayout.setName(mFileItemModel.displayName);
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(mFileItemModel.size));
        mBinding.toolbarLayout.setTime(TimeUtil.longToString(mFileItemModel.lastModified));
        mBinding.toolbarLayout.setOnClickListener(this);

        // The observer has to be registered before any decode request below, or the result of that
        // request would have no receiver here.
        bindData();
        // The dialog stays up until openFile runs or one of the error branches below dismisses it.
        showProgressDialog();
        // A recorded decoded copy is opened only when it is an existing, non-empty regular file.
        // When no usable decoded copy is recorded, decoding is requested and the observer opens the file.
        DbOutlineFileInfo fileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(mFileItemModel.fileId);
        Log.d("BaseActivity", "initData: " + fileInfo);
        if(fileInfo != null) {
            // Only a null path is rejected here, while the observer also rejects an empty path.
            if (fileInfo.getPath() != null) {
                String filePath = fileInfo.getDecodeFilePath();
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists() && file.isFile() && file.length() > 0) {
                        mBinding.setIsLoadFinish(true);
                        openFile(filePath);
                    } else {
                        mViewModel.decodeOfflineFile(fileInfo.encQfs, fileInfo.qug, fileInfo.encFileId, fileInfo.fileId);
                    }
                }else {
                    mViewModel.decodeOfflineFile(fileInfo.encQfs, fileInfo.qug, fileInfo.encFileId, fileInfo.fileId);
                }
            } else {
                dismissDialog();
                ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
            }
        } else {
            dismissDialog();
            ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
        }
    }

    private void bindData() {
        mViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);
        // Receives the result of decodeOfflineFile and opens the file only after a successful
        // decode.
        mViewModel.bindDecodeOfflineFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> okRespond) {
                if(okRespond != null){
                    DecodeFileResponseModel data = okRespond.model;
                    // Any code other than "200" is ignored by this observer.
                    if ("200".equals(data.code)) {
                        // The decoded path is read back from the database record, not from the
                        // response model.
                        DbOutlineFileInfo fileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(mFileItemModel.fileId);
                        if(fileInfo != null && !TextUtils.isEmpty(fileInfo.path)){
                            String filePath = fileInfo.getDecodeFilePath();
                            if (!TextUtils.isEmpty(filePath)) {
                                File file = new File(filePath);
                                // The same check as in initData: the copy must exist, be a regular
                                // file and be non-empty before the reader gets it.
                                if (file.exists() && file.isFile() && file.length() > 0) {
                                    mBinding.setIsLoadFinish(true);
                                    openFile(filePath);
                                }
                            }else {
                                ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
                            }
                        }else{
                            ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
                        }
                    }
                }
            }
        });
    }

    private void openFile(String filePath) {
        // The dialog is dismissed first, so every outcome of this method leaves it hidden.
        dismissDialog();
        if (!new File(filePath).exists()) {
            ToastUtils.showHintToast(getString(R.string.file_not_exist));
        }
        if (mTbsReaderView == null) {
            mTbsReaderView = new TbsReaderView(this, readerCallback);
            mBinding.openFileView.addView(mTbsReaderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The bundle carries the decoded file path and the app cache directory, under the keys
        // that TbsReaderView.openFile receives.
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", filePath);
        localBundle.putString("tempPath", getCacheDir().getAbsolutePath());
        // The type comes from the display name's suffix, so the name of the decoded file on disk
        // plays no part.
        String fileType = DirUtils.getFileSuffix(mFileItemModel.displayName);
        if (!TbsReaderView.isSupportExt(this, fileType)) {
            ToastUtils.showHintToast(getString(R.string.unsupported_file));
            return;
        }
        // The reader must accept the type in preOpen before openFile gets the bundle; a refusal
        // only shows a hint.
        boolean result = mTbsReaderView.preOpen(fileType, false);
        if (result) {
            mTbsReaderView.openFile(localBundle);
        } else {
            ToastUtils.showHintToast(getString(R.string.open_fail));
        }
    }

    /**
     * Builds a dialog that cannot be cancelled; its positive button ends the activity and its
     * negative listener does nothing itself.
     */
    private void showErrorDialog(String desc) {
        new SimpleDialog.Builder(this).setType(2).setTitle(desc).setCancelable(false)
                .setPositiveButtonListener(getString(R.string.quit), v -> {
                    finish();
                })
                .setNegativeButtonListener(getString(R.string.dialog_cancel), v -> {

                })
                .create().show();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity, FileItemOfflineModel model) {
        Intent intent = new Intent(activity, OpenOfficeFileOfflineActivity.class);
        // The key must match the one initData reads, or the new screen finishes at once.
        intent.putExtra("key_file_info", model);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        if (mFileItemModel != null) {
            // mFileItemModel is null when initData finished early, and in that case there is no
            // copy to clear.
            DirUtils.clearOutlineDecodeFile(mFileItemModel.fileId);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener is set on the toolbar layout, so these ids are views inside that toolbar.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.rl_send) {
            send(mFileItemModel);

        } else if (v.getId() == R.id.rl_save) {
            saveToPhone(mFileItemModel);
        }
    }

    public void send(FileItemOfflineModel model) {
        DbOutlineFileInfo fileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
        // Sending needs a record marked isDownload that has a non-empty decodeFilePath; otherwise
        // the delete_fail string is shown as the failure toast.
        if (fileInfo != null && fileInfo.isDownload && !TextUtils.isEmpty(fileInfo.decodeFilePath)) {
            FileOpenUtil.sendFile(new File(fileInfo.decodeFilePath));
        } else {
            ToastUtils.showFailedToast(getString(R.string.delete_fail));
        }
    }

    public void saveToPhone(FileItemOfflineModel model) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Request code 10001 is used, and the record is read only after the permissions are
        // granted, so the decodeFilePath check reflects the state at that moment.
        checkPermissions(10001, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> result) {
                DbOutlineFileInfo fileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                if (fileInfo != null && fileInfo.isDownload && !TextUtils.isEmpty(fileInfo.decodeFilePath)) {
                    DirUtils.saveFileToPhone(fileInfo.decodeFilePath,model.displayName);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.delete_fail));
                }
            }

            @Override
            public void onFailure(String[] permissions, int type, String message) {
                // A denial is only logged, and the user gets no toast.
                Log.d("BaseActivity", "onFailure: ");
            }
        }, permissions);
    }
}
