/*
 * Shows the offline files passed in the launching Intent as pages of a ViewPager2, and decrypts
 * each one on demand. Each page binding looks up the file's database record. If the record has no
 * decrypted path, the page asks FileViewModel to decrypt it. The observer set up in bindData then
 * refreshes the adapter, so the pages bind again and find the decrypted path. A decrypted image is
 * shown either through Glide as a GIF or in the subsampling view, rotated from its EXIF data.
 * mCurrentPosition is kept in step with the pager so the toolbar and the save and send buttons
 * always act on the visible item.
 */
package com.elrolix.splanet.planet_file.page;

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

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityPreviewOfflinePhotoBinding;
import com.elrolix.splanet.databinding.ItemPreviewPhotoLayoutBinding;
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_file.FileViewModel;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PreviewOfflinePhotoActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityPreviewOfflinePhotoBinding mBinding;
    /**
     * Item list read from the "key_file_info" extra; it backs the adapter and is walked again in
     * onDestroy to remove each decrypted copy.
     */
    private List<FileItemOfflineModel> mData;
    /**
     * Index of the visible page: starts from the "key_file_position" extra, is then updated by
     * onPageSelected, and is read by onClick to choose the item.
     */
    private int mCurrentPosition = 0;
    private SingleTypeAdapter<FileItemOfflineModel> mAdapter;
    private FileViewModel mFileViewModel;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // convert runs each time a page is bound, including after notifyDataSetChanged, so the
        // same page may first start decryption and later display the result.
        mAdapter = new SingleTypeAdapter<FileItemOfflineModel>(this, R.layout.item_preview_photo_layout) {
            @Override
            protected void convert(ViewHolder holder, FileItemOfflineModel data, int position) {
                ItemPreviewPhotoLayoutBinding binding = (ItemPreviewPhotoLayoutBinding) holder.getBinding();
                // The record is queried fresh on every bind rather than cached, so a decrypted
                // path written after decryption is picked up when the page binds again.
                DbOutlineFileInfo info = DaoUtil.getInstance().queryOutlineFileInfoById(data.fileId);
                if (info == null || TextUtils.isEmpty(info.path)) {
                    ToastUtils.showFailedToast(PreviewOfflinePhotoActivity.this.getString(R.string.outline_fun_error));
                    return;
                }
                if (TextUtils.isEmpty(info.decodeFilePath)) {
                    // 解密文件为空 去解密
                    if (info.encQfs == null || info.qug == null || info.encFileId == null || info.fileId == null) {
                        ToastUtils.showFailedToast(PreviewOfflinePhotoActivity.this.getString(R.string.outline_fun_error));
                        return;
                    }
                    // The loading flag lives on the activity binding, not on the page, so it
                    // reflects whichever page bound last.
                    mBinding.setIsLoading(true);
                    mFileViewModel.decodeOfflineFile(info.encQfs, info.qug, info.encFileId, info.fileId);
                } else {
                    // 加载解密的图片
                    mBinding.setIsLoading(false);
                    mBinding.setIsLoadFinish(true);

                    try {
                        // The EXIF rotation is applied only to the subsampling view; if reading
                        // fails, the IOException is only printed and the image still loads with
                        // its current orientation.
                        ExifInterface exif = new ExifInterface(info.decodeFilePath);
                        int rotation = exif.getRotationDegrees();
                        LogUtils.d("获取图片角度==" + rotation);
                        binding.previewPhotoContentView.setOrientation(rotation);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Exactly one of the two views is made visible: Glide's GIF view for an
                    // animated file, otherwise the subsampling view loaded from the decrypted
                    // path.
                    if (DirUtils.isGif(info.decodeFilePath)){
                        ToastUtils.debugToast("加载gif");
                        binding.previewGifContentView.setVisibility(View.VISIBLE);
                        binding.previewPhotoContentView.setVisibility(View.GONE);
                        Glide.with(mContext)
                                .asGif()
                                .load(info.decodeFilePath)
                                .into(binding.previewGifContentView);
                    } else {
                        binding.previewPhotoContentView.setVisibility(View.VISIBLE);
                        binding.previewGifContentView.setVisibility(View.GONE);
                        binding.previewPhotoContentView.setImage(ImageSource.uri(info.decodeFilePath));
                    }
                }

            }
        };

        // These extra keys must match the ones written by startActivity below.
        mData = intent.getParcelableArrayListExtra("key_file_info");
        mCurrentPosition = intent.getIntExtra("key_file_position", 0);

        mAdapter.setItems(mData);
        mBinding.viewPager.setAdapter(mAdapter);
        // Passing false jumps straight to the starting page without a smooth-scroll animation.
        mBinding.viewPager.setCurrentItem(mCurrentPosition, false);

        // The toolbar is filled here for the starting item; later changes come from
        // onPageSelected.
        mBinding.toolbarLayout.setName(mAdapter.getItem(mCurrentPosition).displayName);
        mBinding.toolbarLayout.setTime(TimeUtil.longToString(mAdapter.getItem(mCurrentPosition).lastModified));
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(mAdapter.getItem(mCurrentPosition).size));

        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        bindData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Inflated with a null parent and attached through setContentView; initData later reads
        // mBinding, so this binding must exist before then.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_preview_offline_photo, null, false);
        setContentView(mBinding.getRoot());
        initViews();

    }

    private void initViews() {
        // Starts in the loading state until a page binds a decrypted file or decryption fails.
        mBinding.setIsLoadFinish(false);
        mBinding.setIsLoading(true);
        mBinding.setOnClickListener(this);
        mBinding.toolbarLayout.setOnClickListener(this);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentPosition = position;
                // Loading is shown only when a record exists and still lacks a decrypted path;
                // when no record is found, loading is turned off.
                DbOutlineFileInfo info = DaoUtil.getInstance().queryOutlineFileInfoById(mAdapter.getItem(position).fileId);
                mBinding.setIsLoading(info != null && TextUtils.isEmpty(info.decodeFilePath));
                mBinding.toolbarLayout.setName(mAdapter.getItem(mCurrentPosition).displayName);
                mBinding.toolbarLayout.setTime(TimeUtil.longToString(mAdapter.getItem(mCurrentPosition).lastModified));
                mBinding.toolbarLayout.setSize(DirUtils.formatSize(mAdapter.getItem(mCurrentPosition).size));
            }
        });
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    /**
     * 传入图片列表，即可预览图片
     */
    public static void startActivity(Activity activity, ArrayList<FileItemOfflineModel> previewOfflineModels, int position) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, PreviewOfflinePhotoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is added to the Intent used to launch the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putParcelableArrayListExtra("key_file_info", previewOfflineModels);
        intent.putExtra("key_file_position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the decrypted copy for every previewed item, so plain files are not left behind
        // after leaving the screen.
        for (FileItemOfflineModel itemOfflineModel : mData) {
            DirUtils.clearOutlineDecodeFile(itemOfflineModel.fileId);
        }
    }


    private void bindData() {
        // A null result, a missing model or any code other than "200" stops loading and shows a
        // decryption-failure toast. Success rebinds all pages, so the newly decrypted file is
        // displayed.
        mFileViewModel.bindDecodeOfflineFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> responseModelResource) {
                // Only a "200" code refreshes; any other result clears loading and reports the failure.
                if (responseModelResource == null || responseModelResource.model == null || !"200".equals(responseModelResource.model.code)) {
                    mBinding.setIsLoading(false);
                    ToastUtils.showFailedToast(getString(R.string.decry_fail));
                    return;
                }
                mAdapter.notifyDataSetChanged();

            }
        });
    }


    @Override
    public void onClick(View v) {
        // The current item is fetched before the button id is checked, so this runs for every
        // click, including back.
        FileItemOfflineModel fileItem = mAdapter.getItem(mCurrentPosition);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_save) {
            saveToDICM(fileItem);
        } else if (id == R.id.rl_send) {
            send(fileItem);
        }
    }

    /**
     * 发送文件
     */
    public void send(FileItemOfflineModel fileItem) {
        DbOutlineFileInfo info = DaoUtil.getInstance().queryOutlineFileInfoById(fileItem.fileId);
        // Sending requires that the record is marked as downloaded and has a decrypted path;
        // otherwise the decryption-failure toast is shown.
        if (info == null || !info.isDownload || TextUtils.isEmpty(info.decodeFilePath)) {
            ToastUtils.showFailedToast(getString(R.string.decry_fail));
            return;
        }

        FileOpenUtil.sendFile(new File(info.decodeFilePath));
    }

    /**
     * 保存到本地
     */
    public void saveToDICM(FileItemOfflineModel fileItem) {
        // Asks for storage and camera permissions under request code 10001 before any save is
        // attempted.
        String permissions[] = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        checkPermissions(10001, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] grantedPermission, Map<String, Boolean> result) {
                // The record is queried again inside the callback, because decryption may have
                // finished while permissions were being requested.
                DbOutlineFileInfo info = DaoUtil.getInstance().queryOutlineFileInfoById(fileItem.fileId);
                if (info == null || !info.isDownload || TextUtils.isEmpty(info.decodeFilePath)) {
                    ToastUtils.showFailedToast(PreviewOfflinePhotoActivity.this.getString(R.string.decry_fail));
                    return;
                }
                // Only names that DirUtils accepts as images are saved; for any other item this
                // does nothing and shows no message.
                if (DirUtils.isImage(fileItem.displayName)) {
                    DirUtils.saveImageToDic(PreviewOfflinePhotoActivity.this, info.decodeFilePath, fileItem.displayName);
                }

            }

            // A denied permission is ignored, so nothing is saved and nothing is shown.
            @Override
            public void onFailure(String[] deniedPermission, int requestCode, String result) {

            }
        }, permissions);
    }
}
