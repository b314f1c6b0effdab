/*
 * Shows the photos of a share link as full-screen pages in a ViewPager2, fetching and decrypting
 * each one on demand. When a page binds, the adapter looks up the file's local download record. If
 * a decrypted copy exists it shows it; otherwise it starts a download whose completion decrypts
 * the file and rebinds the pages. The loading flags and progress live on the activity binding, so
 * all pages share one overlay. mCurrentPosition ties the pager, the toolbar details and the click
 * handlers to the item on screen, and onDestroy deletes the decrypted copies and clears their
 * paths in the records.
 */
package com.elrolix.splanet.planet_share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityPreviewSharePhotoBinding;
import com.elrolix.splanet.databinding.ItemPreviewPhotoLayoutBinding;
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_data.StaticFileModelData;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PreviewSharePhotoActivity extends PlanetBaseActivity implements View.OnClickListener {

    /**
     * Layout binding of the whole activity; its isLoading, isLoadFinish and progress values are
     * screen-wide, so every page and every download writes to the same overlay.
     */
    private ActivityPreviewSharePhotoBinding mBinding;

    private SingleTypeAdapter<ShareLinkDownloadInfoData> mAdapter;

    /**
     * Share entries shown as pages; the same list is saved on rotation and walked in onDestroy to
     * remove decrypted copies.
     */
    private List<ShareLinkDownloadInfoData> mData;

    /**
     * Index of the page on screen, first from the key_file_position extra and then from
     * onPageSelected; onClick acts on the item at this index.
     */
    private int mCurrentPosition = 0;
    private FileViewModel mFileViewModel;
    /**
     * Comes from the key_is_can_download extra; isLoadFinish is set to true only when this is true
     * and a decrypted copy is shown.
     */
    private boolean canDownload;

    /**
     * Builds the page adapter, loads the list, moves to the start page and fills the toolbar. It
     * writes to mBinding, so initViews must have inflated the layout before this runs.
     */
    @Override
    protected void initData(Bundle saveBundle) {
        super.initData(saveBundle);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        Intent intent = getIntent();
        // Without an intent the method returns before the adapter and list are set, leaving the
        // pager empty.
        if (intent == null) {
            return;
        }
        // Each bind decides from the local download record whether the page can be shown now or
        // must first be downloaded and decrypted.
        mAdapter = new SingleTypeAdapter<ShareLinkDownloadInfoData>(this, R.layout.item_preview_photo_layout) {
            @Override
            protected void convert(ViewHolder holder, ShareLinkDownloadInfoData data, int position) {
                ItemPreviewPhotoLayoutBinding binding = holder.getBinding();
                DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(data.fileId);
                // The record must exist, have a download path and be marked downloaded; anything
                // less sends the page to a fresh download.
                if (downloadFileInfo != null && !TextUtils.isEmpty(downloadFileInfo.path) && downloadFileInfo.isDownload) {
                    // Only the decrypted copy is displayed, never the downloaded file itself.
                    if (!TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                        // These flags belong to the activity, not the page, so binding any
                        // decrypted page hides the overlay for the whole screen.
                        mBinding.setIsLoading(false);
                        if (canDownload) {
                            mBinding.setIsLoadFinish(true);
                        }
                        try {
                            // The EXIF rotation lets the scale view turn the bitmap upright; if
                            // reading fails, setOrientation is skipped and the view keeps whatever
                            // orientation it already had.
                            ExifInterface exifInterface = new ExifInterface(downloadFileInfo.decodeFilePath);
                            int degress = exifInterface.getRotationDegrees();
                            LogUtils.d("\u83b7\u53d6\u56fe\u7247\u89d2\u5ea6==" + degress);
                            binding.previewPhotoContentView.setOrientation(degress);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // GIFs go to the Glide view so they animate and the scale view is hidden,
                        // and the reverse for other images, so a reused holder never shows both
                        // views.
                        if (DirUtils.isGif(downloadFileInfo.decodeFilePath)) {
                            binding.previewGifContentView.setVisibility(View.VISIBLE);
                            binding.previewPhotoContentView.setVisibility(View.GONE);
                            Glide.with(mContext).asGif().load(downloadFileInfo.decodeFilePath).into(binding.previewGifContentView);
                        } else {
                            binding.previewPhotoContentView.setVisibility(View.VISIBLE);
                            binding.previewGifContentView.setVisibility(View.GONE);
                            binding.previewPhotoContentView.setImage(ImageSource.uri(downloadFileInfo.decodeFilePath));
                        }
                    } else {
                        // A finished download whose decrypted copy is gone, as after onDestroy
                        // cleared decodeFilePath, is downloaded and decrypted again rather than
                        // decrypted in place.
                        mBinding.setIsLoading(true);
                        downloadShareLinkFile(data);
                    }
                } else {
                    // No record or no finished download yet, so the overlay is shown and a
                    // download task is queued for this entry.
                    mBinding.setIsLoading(true);
                    downloadShareLinkFile(data);
                }
            }
        };
        // The list arrives through the static holder filled by startActivity, not through the
        // intent, and is released right after being read. A screen made anew, as on rotation,
        // takes it back from the state that onSaveInstanceState kept.
        if (saveBundle != null) {
            mData = saveBundle.getParcelableArrayList("key_file_list");
        } else {
            mData = (List<ShareLinkDownloadInfoData>) StaticFileModelData.getInstance(ArrayList.class).getObject();
            StaticFileModelData.getInstance(ArrayList.class).recycle();
        }
        // Defaults to the first page; the value must be a valid index into mData, since getItem is
        // called with it right below.
        mCurrentPosition = intent.getIntExtra("key_file_position",0);
        canDownload = intent.getBooleanExtra("key_is_can_download", false);
        mAdapter.setItems(mData);
        mBinding.viewPager.setAdapter(mAdapter);
        // false jumps straight to the start page without a smooth scroll.
        mBinding.viewPager.setCurrentItem(mCurrentPosition,false);
        // Fills the toolbar for the start page; onPageSelected keeps it current after that.
        mBinding.toolbarLayout.setName(mAdapter.getItem(mCurrentPosition).displayName);
        mBinding.toolbarLayout.setTime(TimeUtil.longToString(mAdapter.getItem(mCurrentPosition).lastModified));
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(mAdapter.getItem(mCurrentPosition).fileSize + ""));

    }

    /**
     * Inflates the layout and makes it the content view, then sets the initial overlay state and
     * listeners.
     */
    @Override
    protected void initViews(Bundle saveBundle) {
        super.initViews(saveBundle);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_preview_share_photo, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    private void initViews() {
        // Starts with the loading overlay shown and the finished state hidden until a decrypted
        // page binds.
        mBinding.setIsLoadFinish(false);
        mBinding.setIsLoading(true);
        // The same listener goes on the root layout and the toolbar, so onClick handles back, save
        // to phone and save to my files by view id.
        mBinding.setOnClickListener(this);
        mBinding.toolbarLayout.setOnClickListener(this);
        // On each page change the current index and the toolbar details follow the page, so
        // onClick acts on the item actually shown.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentPosition = position;
                mBinding.toolbarLayout.setName(mAdapter.getItem(mCurrentPosition).displayName);
                mBinding.toolbarLayout.setTime(TimeUtil.longToString(mAdapter.getItem(mCurrentPosition).lastModified));
                mBinding.toolbarLayout.setSize(DirUtils.formatSize(mAdapter.getItem(mCurrentPosition).fileSize + ""));
            }
        });
    }


    @Override
    protected void preHandle() {
        super.preHandle();
        // Sets immersive system bars for the full-screen preview.
        SystemBarUtils.immersive(this);
    }

    /**
     * Launches the preview with the list in StaticFileModelData instead of the intent, and with
     * the start index and download flag as extras; a null activity launches nothing.
     */
    public static void startActivity(Activity activity, ArrayList<ShareLinkDownloadInfoData> list, int filePosition, boolean canDownload) {
        if (activity != null) {
            Intent intent = new Intent(activity, PreviewSharePhotoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The list is stored before the launch, so initData finds it when it reads and
            // recycles the holder.
            StaticFileModelData.getInstance(ArrayList.class).setObject(list);
            intent.putExtra("key_file_position", filePosition);
            intent.putExtra("key_is_can_download", canDownload);
            activity.startActivity(intent);
        }
    }

    /**
     * Saves the list under key_file_list, the key initData reads when the activity is recreated,
     * because the static holder was already cleared after the first read.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("key_file_list", new ArrayList<>(mData));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Remove the decrypted copies once the preview is closed
        for (ShareLinkDownloadInfoData shareFile : mData) {
            DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(shareFile.fileId);
            if (downloadFileInfo != null && downloadFileInfo.getDecodeFilePath() != null) {
                FileUtils.delete(downloadFileInfo.getDecodeFilePath());
                downloadFileInfo.decodeFilePath = null;
                DaoUtil.getInstance().updateDownloadFileInfo(downloadFileInfo);
            }
        }
    }

    /**
     * Queues the download of one share entry into the directory PlanetEncryptUtils derives from
     * its fileId and display name. On completion it builds a qug value from the logged-in user's
     * id, pin and qu together with the share's encFileId, qfs and groupPin, and decrypts the file
     * with it.
     */
    private void downloadShareLinkFile(ShareLinkDownloadInfoData mShareLinkFile) {
        // Only the first content resource is downloaded, so contentResources must hold at least
        // one entry; its encQfs is used again for decryption.
        DownloadFileEvent event = new DownloadFileEvent(0, mShareLinkFile.credentials, mShareLinkFile.contentResources.get(0), mShareLinkFile.fileId
                , PlanetEncryptUtils.getDownloadFileDirectory(mShareLinkFile.fileId, mShareLinkFile.displayName));
        event.displayName = mShareLinkFile.displayName;
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadComplete(AwsResItemModel resItemModel, String filePath) {
                String qug = PlanetEncryptUtils.initQug(LoginManager.getInstance().getUserId(),
                        LoginManager.getInstance().getPin(),
                        LoginManager.getInstance().getQu(),
                        mShareLinkFile.encFileId,
                        mShareLinkFile.encResource.qfs, mShareLinkFile.groupPin);
                DownloadTaskManagerForFile.getInstance().decodeFileByGroup(filePath, mShareLinkFile.encFileId, qug, mShareLinkFile.contentResources.get(0).encQfs, (isSuccess, message) -> {
                    if (isSuccess) {
                        // Rebinding every page makes convert read the download records again, so
                        // the page whose file was just decrypted can now be shown.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showHintToast(getString(R.string.decry_fail));
                    }
                    return null;
                });
            }

            @Override
            public void downloadError(AwsResItemModel resItemModel, String filePath, Exception e) {
                // Only a toast is shown; the loading overlay stays up.
                ToastUtils.showHintToast(getString(R.string.download_error));
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String filePath, long progressCurrent, long progressMax) {
                // Progress as a rounded percentage, e.g. 512 of 2048 gives 0.25 * 100 = 25 and
                // shows "25%"; it goes to the shared overlay whichever page is downloading.
                mBinding.setProgress(Math.round(progressCurrent * 1.0 / progressMax * 100) + "%");
            }
        });
    }

    /**
     * Records through FileViewModel that the file was accessed by link, with the given access
     * type.
     */
    private void addFileEvent(String fileAccessType, String fileId) {
        AddFileEventRequestModel requestModel = new AddFileEventRequestModel();
        requestModel.accessThrough = "LINK";
        requestModel.fileAccessType = fileAccessType;
        requestModel.fileId = fileId;
        mFileViewModel.addFileEvent(requestModel);
    }

    /**
     * Asks for storage and camera permissions under request code 10001. Once they are granted, it
     * copies the decrypted file into the gallery under its display name and records a
     * FILE_DOWNLOAD event; a denial does nothing.
     */
    public void saveToDICM(ShareLinkDownloadInfoData shareLinkDownloadInfoData) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        checkPermissions(10001, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> shouldCallBack) {
                DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(shareLinkDownloadInfoData.fileId);
                // Saving needs the decrypted copy; if it is missing, the decryption failure toast
                // is shown instead.
                if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                    DirUtils.saveImageToDic(PreviewSharePhotoActivity.this, downloadFileInfo.decodeFilePath, shareLinkDownloadInfoData.displayName);
                    addFileEvent("FILE_DOWNLOAD", shareLinkDownloadInfoData.fileId);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.decry_fail));
                }
            }

            @Override
            public void onFailure(String[] permissions, int requestCode, String message) {
            }
        }, permissions);
    }

    @Override
    public void onClick(View v) {
        // The current item is read before the switch, so even the back button needs a valid
        // mCurrentPosition.
        ShareLinkDownloadInfoData item = mAdapter.getItem(mCurrentPosition);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_save_to_phone:
                saveToDICM(item);
                break;
            case R.id.rl_save_to_my:
                // The single current item is wrapped in a list with type FILE for
                // AddShareFileActivity.
                ArrayList<ShareLinkDownloadInfoData> list = new ArrayList<>();
                list.add(item);
                AddShareFileActivity.startActivity(this, list, "FILE");
                break;
            default:
                break;
        }
    }
}
