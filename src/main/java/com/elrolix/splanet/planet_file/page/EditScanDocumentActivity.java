/*
 * Lets the user review scanned page images one per ViewPager2 page, then add, rescan, crop or
 * delete pages before passing them to UploadDocumentActivity. imageList holds the page paths in
 * order and position holds the current index. The page-change callback and onActivityResult keep
 * both up to date. Scan, rescan and crop results come back through onActivityResult and either
 * append to or replace the entry at position. The hardware back key is swallowed, so the page
 * closes through the back icon, the give-up dialog, or deleting the last page. On destroy, every
 * non-PDF file in the scanner folder is deleted.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityEditScanDocumentBinding;
import com.elrolix.splanet.databinding.ItemEditPhotoLayoutBinding;
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.PubUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditScanDocumentActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityEditScanDocumentBinding mBinding;

    private SingleTypeAdapter<String> mAdapter;
    /**
     * Page image paths in display order; the same list object is handed to the adapter and to the
     * upload page.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Index of the page currently shown; edits, rescans and crops apply to this index.
     */
    private int position = 0;

    /**
     * Output path chosen in cropPhoto and read when the crop result returns, since that result
     * branch does not read the returned intent.
     */
    private String currentCropFilePath;

    /**
     * Folder on external storage where crop outputs are written; its non-PDF contents are removed
     * in onDestroy.
     */
    private String fileDirPath = Environment.getExternalStorageDirectory().toString() + "/SplanetScanner/";

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityEditScanDocumentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        if (mBinding == null) return;
        Intent intent = getIntent();
        if (intent == null) return;

        // The first page comes from the launch extra written by startActivity.
        String keyFileName = intent.getStringExtra("key_file_name");
        imageList.add(keyFileName);
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(false);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.scan_result));
        mBinding.layoutTitle.setRightText(getString(R.string.give_up_all));
        mBinding.layoutTitle.setShowAction(true);

        initRecyclerView();
        // Keeps position and the counter in step with swipes, e.g. the second of five pages shows
        // "2/5".
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                EditScanDocumentActivity.this.position = position;
                mBinding.setCountText((position + 1) + "/" + imageList.size());
            }
        });
        // The export button shows the current page count and is reformatted after every change.
        mBinding.setBtnText(getString(R.string.export_file, imageList.size()));
    }

    private void initRecyclerView() {
        mAdapter = new SingleTypeAdapter<String>(this, R.layout.item_edit_photo_layout) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                ItemEditPhotoLayoutBinding binding = (ItemEditPhotoLayoutBinding) holder.getBinding();
                try {
                    // Reads the EXIF rotation from the file so the subsampling view draws the
                    // photo upright.
                    ExifInterface exifInterface = new ExifInterface(item);
                    int degrees = exifInterface.getRotationDegrees();
                    binding.previewPhotoContentView.setOrientation(degrees);
                    binding.previewPhotoContentView.setImage(ImageSource.uri(item));
                    // Deleting the only page closes the screen. Otherwise the item at this bound
                    // position is removed and the pager is refreshed.
                    binding.ivDelete.setOnClickListener(view -> {
                        if (imageList.size() == 1) {
                            finish();
                        } else {
                            imageList.remove(position);
                            mAdapter.setItems(imageList);
                            notifyDataSetChanged();
                            mBinding.setBtnText(getString(R.string.export_file, imageList.size()));
                        }
                    });
                    // The counter is refreshed on every bind, so it also reflects removals.
                    mBinding.setCountText((mBinding.viewPager.getCurrentItem() + 1) + "/" + imageList.size());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        mBinding.setCountText("1/" + imageList.size());
        mAdapter.setItems(imageList);
        mBinding.viewPager.setAdapter(mAdapter);
        // Starts on the first page without animation.
        mBinding.viewPager.setCurrentItem(0, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The filter accepts every file whose name is not a PDF, so scans and crops are deleted
        // and PDFs are kept.
        FileUtils.deleteFilesInDirWithFilter(fileDirPath,
                new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        if (!DirUtils.isPdf(pathname.getName())) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity, String keyFileName) {
        if (activity != null) {
            Intent intent = new Intent(activity, EditScanDocumentActivity.class);
            intent.putExtra("key_file_name", keyFileName);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_edit) {
            // Crops the page currently shown.
            cropPhoto(imageList.get(position));
        } else if (viewId == R.id.tv_add) {
            PubUtils.scanDocument(this);
        } else if (viewId == R.id.tv_retake) {
            PubUtils.rescanDocument(this);
        } else if (viewId == R.id.tv_next) {
            // The list is passed as an ArrayList together with the upload folder id and name held
            // by FileFragment.
            UploadDocumentActivity.startActivity(this, (ArrayList<String>) imageList, FileFragment.getCanUploadParentId(), FileFragment.getCanUploadParentName());
        } else if (viewId == R.id.tv_action) {
            // The left button is labelled cancel and does nothing. The right button, labelled
            // confirm, closes the page; the title includes the page count.
            new SimpleDialog.Builder(this)
                    .setType(2)
                    .setTitle(getString(R.string.confirm_to_give_up_scan, imageList.size()))
                    .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {
                    })
                    .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                    .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                        finish();
                    })
                    .setNegativeButtonColor(getColor(R.color.red_FF5C62))
                    .create().show();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so the system back action does nothing on this page.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("BaseActivity", "onActivityResult: ");
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results skip every branch and only refresh the button text below.
        if (resultCode == RESULT_OK) {
            // A new scan is appended and shown. position is set directly so later edits target the
            // new page.
            if (requestCode == REQUEST_SCAN_DOCUMENT) {
                String filePath = data.getStringExtra("filePath");
                if (filePath != null) {
                    imageList.add(filePath);
                    mAdapter.setItems(imageList);
                    mAdapter.notifyDataSetChanged();
                    mBinding.viewPager.setCurrentItem(imageList.size() - 1, false);
                    position = imageList.size() - 1;
                } else {
                    ToastUtils.showFailedToast(getString(R.string.scan_error));
                }
            } else if (requestCode == 13) {
                String rescanFilePath = data.getStringExtra("filePath");
                if (rescanFilePath != null) {
                    imageList.set(position, rescanFilePath);
                    mAdapter.setItems(imageList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showFailedToast(getString(R.string.scan_error));
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                imageList.set(position, currentCropFilePath);
                mAdapter.setItems(imageList);
                mAdapter.notifyDataSetChanged();
            }
        }
        mBinding.setBtnText(getString(R.string.export_file, imageList.size()));
    }

    public void cropPhoto(String filePath) {
        File file = new File(filePath);
        // The file name comes from the current time to the second, so two crops in the same second
        // get the same name.
        File croppedFile = new File(fileDirPath, new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + ".jpg");
        currentCropFilePath = croppedFile.getPath();

        Uri uri = Uri.fromFile(file);
        Uri croppedUri = Uri.fromFile(croppedFile);
        // The cropper reads the source URI and writes to croppedUri; its result returns with
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri).setOutputUri(croppedUri).start(this);
    }
}
