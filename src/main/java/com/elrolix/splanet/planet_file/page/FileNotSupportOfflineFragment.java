/*
 * Shows an offline file that the app cannot preview and lets the user open a decrypted copy in
 * another app. Each resume looks up the file's database record by model.fileId. If a decrypted
 * path is already recorded, the page offers to open it; otherwise it enters the decrypting state
 * and asks FileViewModel to decode. The observer from bindData checks the result and, on success,
 * rereads the record to switch the page to its open state. onDestroyImpl deletes the decrypted
 * copy, so each new visit decrypts again.
 */
package com.elrolix.splanet.planet_file.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FileUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentFileOfflineNotSupportBinding;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.io.File;

public class FileNotSupportOfflineFragment extends BaseUiFragment {
    /**
     * Taken from the arguments under key_bundle_file_model. onResumeImpl, initViews and
     * onDestroyImpl read its fields without a null check, so the arguments must carry it.
     */
    private FileItemOfflineModel model;
    private FragmentFileOfflineNotSupportBinding mBinding;
    private FileViewModel mFileViewModel;
    /**
     * True while decryption runs, and pushed into the binding to show the progress state.
     */
    private boolean downloading = false;
    /**
     * True once a decrypted copy exists; the main button opens a file only in this state.
     */
    private boolean isDownload = false;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // initData runs first because bindData needs the view model that initData creates.
        initData();
        bindData();
    }

    private void bindData() {
        if (mFileViewModel == null) {
            return;
        }
        mFileViewModel.bindDecodeOfflineFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> resource) {
                if (resource == null) {
                    return;
                }
                DecodeFileResponseModel model = resource.model;
                // Only code "200" shows the decrypted copy. Any other code ends the decrypting state
                // and shows an error.
                if (!"200".equals(model.code)) {
                    downloading = false;
                    mBinding.setDownloading(downloading);
                    ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
                    return;
                }
                // Success is confirmed by rereading the record, on which the decrypted path must
                // now be set.
                DbOutlineFileInfo fileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                if (fileInfo == null || TextUtils.isEmpty(fileInfo.path)) {
                    ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
                    return;
                }
                if (!TextUtils.isEmpty(fileInfo.getDecodeFilePath())) {
                    isDownload = true;
                    downloading = false;
                    mBinding.setDownloading(downloading);
                    mBinding.setIsDownload(isDownload);
                    mBinding.setBtnString(getString(R.string.open_with_other));
                } else {
                    ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
                    return;
                }
            }
        });
    }

    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            model = args.getParcelable("key_bundle_file_model");
        }
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // remove the decrypted copy when leaving the page
        DbOutlineFileInfo fileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
        // Acts only when a decrypted path is recorded: the file is deleted and the field is
        // cleared in the database, so the next onResumeImpl finds no path and decrypts again.
        if (fileInfo != null && fileInfo.getDecodeFilePath() != null) {
            FileUtils.delete(fileInfo.getDecodeFilePath());
            fileInfo.decodeFilePath = null;
            DaoUtil.getInstance().updateOutlineFileInfo(fileInfo);
        }
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFileOfflineNotSupportBinding.inflate(LayoutInflater.from(getContext()));
        initViews();
        return mBinding.getRoot();
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // Runs on every resume, so returning to the page restores the right button state from the
        // database.
        DbOutlineFileInfo fileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
        if (fileInfo == null) {
            ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
            return;
        }
        if (fileInfo.getPath() == null) {
            ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
            return;
        }
        // Example: on the first visit the path is null, so the else branch starts decryption and
        // the observer later sets isDownload. A resume after that, before the page is destroyed,
        // takes this branch and starts no new decode.
        if (fileInfo.getDecodeFilePath() != null) {
            isDownload = true;
            downloading = false;
            mBinding.setDownloading(downloading);
            mBinding.setIsDownload(isDownload);
            mBinding.setBtnString(getString(R.string.open_with_other));
        } else {
            isDownload = false;
            downloading = true;
            mBinding.setDownloading(downloading);
            mBinding.setIsDownload(isDownload);
            // Progress is set to 100 and the speed text is replaced by the decrypting label while
            // the decode runs.
            mBinding.setProgress(100);
            mBinding.setSpeed(getString(R.string.decrying));
            // Passes the record's encryption fields and both ids; the result comes back through
            // the observer registered in bindData.
            mFileViewModel.decodeOfflineFile(fileInfo.encQfs, fileInfo.qug, fileInfo.encFileId, fileInfo.fileId);
        }
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        // The root takes the focus from the page beneath, whose key listener would otherwise close
        // that page on the back key instead of this one.
        mBinding.getRoot().setFocusableInTouchMode(true);
        mBinding.getRoot().requestFocus();
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(true);
        // The title and the name both come from displayName, and the size is formatted by
        // DirUtils.formatSize.
        mBinding.layoutTitle.setTitle(model.displayName);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.setName(model.displayName);
        mBinding.setSize(DirUtils.formatSize(model.size));
    }

    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        switch (v.getId()) {
            case R.id.iv_back:
                // Back and cancel close the host activity when it is a FileNotSupportActivity,
                // then end this fragment as well.
                if (getSafeActivity() instanceof FileNotSupportActivity) {
                    getSafeActivity().finish();
                }
                finish();
                break;
            case R.id.tv_btn:
                if (isDownload) {
                    try {
                        // The path is read fresh from the database. A missing record or path
                        // throws and lands in the catch, which shows the failure toast.
                        DbOutlineFileInfo fileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                        FileOpenUtil.openFile(new File(fileInfo.decodeFilePath));
                    } catch (Exception e) {
                        ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.outline_fun_error));

                }

                break;
            case R.id.tv_cancel:
                if (getSafeActivity() instanceof FileNotSupportActivity) {
                    getSafeActivity().finish();
                }
                finish();
                break;
            default:
                break;
        }
        return true;
    }
}
