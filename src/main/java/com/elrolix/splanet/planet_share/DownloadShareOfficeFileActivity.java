/*
 * A screen for a shared office file reached through a link: it shows the file's name, icon and
 * size, then after 500 ms checks the local download database. If the database records a decoded
 * copy, it opens the file viewer and closes. Otherwise it downloads the first content resource,
 * decrypts it in place with a key derived from the login data and the share data, and runs the
 * check again. Download progress is written to the binding as a percentage, and destroying the
 * screen cancels downloads for the file.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityDownloadOfficeFileBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;

public class DownloadShareOfficeFileActivity extends PlanetBaseActivity implements View.OnClickListener {
    private ActivityDownloadOfficeFileBinding mBinding;
    private ShareLinkDownloadInfoData data;
    /**
     * This flag is not used to gate anything here; it is only passed on to
     * `OpenShareOfficeFileActivity`.
     */
    private boolean canDownload;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_download_office_file, null, false);
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null){
            finish();
            return;
        }
        data = intent.getParcelableExtra("key_share_file");
        canDownload = intent.getBooleanExtra("key_is_can_download", false);
        initView();
        // The check starts 500 ms after setup rather than immediately.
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
        mBinding.layoutTitle.setTitle(data.displayName);
        mBinding.ivImage.setImageResource(DirUtils.getOfficeFileIconId(data.displayName));
        mBinding.setName(data.displayName);
        mBinding.setSize(DirUtils.formatSize("" + data.fileSize));
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity mActivity, ShareLinkDownloadInfoData data,boolean canDownload) {
        Intent intent = new Intent(mActivity, DownloadShareOfficeFileActivity.class);
        intent.putExtra("key_share_file", data);
        intent.putExtra("key_is_can_download",canDownload);
        mActivity.startActivity(intent);
    }

    private void download() {
        DbDownloadFileInfo queryData = DaoUtil.getInstance().queryDownloadFileInfoById(this.data.fileId);
        // A download starts when there is no record, when the record has no path, or when it has a
        // path but no decoded path. Only a recorded decoded path opens the file.
        if (queryData == null || TextUtils.isEmpty(queryData.path)) {
            mBinding.setSpeed(getString(R.string.downloading));
            downloadShareLinkFile(this.data);
        } else {
            if (TextUtils.isEmpty(queryData.decodeFilePath)) {
                mBinding.setSpeed(getString(R.string.downloading));
                downloadShareLinkFile(this.data);
            } else {
                OpenShareOfficeFileActivity.startActivity(this,data,canDownload);
                finish();
            }
        }
    }

    private void downloadShareLinkFile(ShareLinkDownloadInfoData mShareLinkFile) {
        // Only the first entry of `contentResources` is downloaded. The target directory is
        // derived from the file id and the display name.
        DownloadFileEvent mDownloadFileEvent = new DownloadFileEvent(
                0,
                mShareLinkFile.credentials,
                mShareLinkFile.contentResources.get(0),
                mShareLinkFile.fileId,
                PlanetEncryptUtils.getDownloadFileDirectory(mShareLinkFile.fileId, mShareLinkFile.displayName)
        );
        mDownloadFileEvent.displayName = mShareLinkFile.displayName;
        DownloadTaskManagerForFile.getInstance().addDownloadTask(mDownloadFileEvent, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadComplete(AwsResItemModel awsResItemModel, String localPath) {
                // The decryption key combines the logged-in user's id, pin and qu with the share's
                // `encFileId`, `qfs` and `groupPin`.
                final String decodeKey = PlanetEncryptUtils.initQug(
                        LoginManager.getInstance().getUserId(),
                        LoginManager.getInstance().getPin(),
                        LoginManager.getInstance().getQu(), mShareLinkFile.encFileId,
                        mShareLinkFile.encResource.qfs,
                        mShareLinkFile.groupPin);
                // Source and destination are the same path, so the file is decoded in place.
                String decodePath = localPath;
                DownloadTaskManagerForFile.getInstance().decodeFileByGroup(localPath, decodePath, decodeKey, mShareLinkFile.contentResources.get(0).encQfs, (aBoolean, s) -> {
                    if (aBoolean) {
                        // Calling `download()` again opens the file only if the database now holds
                        // a decoded path for it.
                        download();
                    } else {
                        ToastUtils.showHintToast(getString(R.string.decry_fail));
                    }
                    return null;
                });
            }

            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String localPath, Exception exception) {
                ToastUtils.showHintToast(getString(R.string.download_error));
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String localPath, long completeByte, long totalByte) {
                // The percentage is rounded from a byte ratio. Example: 512 of 2048 bytes gives
                // 0.25 × 100 = 25.
                mBinding.setProgress((int) Math.round(completeByte * 1.0 / totalByte * 100));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels tasks for this file id, including when the screen closes after handing off to
        // the viewer.
        DownloadTaskManagerForFile.getInstance().cancelAllDownload(data.fileId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // The back icon and the button both just close the screen.
            case R.id.tv_btn:
                finish();
                break;
        }
    }
}
