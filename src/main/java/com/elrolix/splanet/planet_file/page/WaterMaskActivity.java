/*
 * Previews a downloaded image under a tiled, rotated text watermark and exports it for upload.
 * initData needs fileId, which initView reads from the intent, and it closes the screen unless the
 * file is downloaded and has a decoded local path. Edits from WaterMaskEditTextActivity return as
 * a WaterMaskEvent carrying new text and a color index, and each one redraws the preview. Export
 * renders the same watermark into a new image file, then opens UploadWaterMaskActivity with that
 * path, FileFragment's upload folder and the file's display name.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityWaterMaskBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_event.WaterMaskEvent;
import com.elrolix.splanet.planet_utils.BitmapUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.PubUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UserActionUtil;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.watermark.androidwm_light.bean.WatermarkText;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterMaskActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityWaterMaskBinding mBinding;
    private String fileId;
    /**
     * Watermark text; it starts as the app-name string and is replaced by each WaterMaskEvent.
     */
    private String text;
    /**
     * Color int used to draw the text; events supply a palette index that is resolved to a color
     * before being stored here.
     */
    private int color = Color.WHITE;
    /**
     * Download record for fileId; addWaterMask and export read the decoded image path from it.
     */
    private DbDownloadFileInfo dbDownloadFileInfo;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        text = getString(R.string.splanet_name);

        // Only a completed download with a non-empty decoded path can be watermarked; otherwise
        // the screen closes.
        dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileId);
        if (dbDownloadFileInfo == null || !dbDownloadFileInfo.isDownload || TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
            finish();
            return;
        }

        addWaterMask();
    }

    private void addWaterMask() {
        // The text is centered at (0.5, 0.5), partly transparent at alpha 150, rotated -40 degrees
        // and drawn at size 30; tile mode repeats it across the image.
        WatermarkText watermarkText = new WatermarkText(text)
                .setPositionX(0.5)
                .setPositionY(0.5)
                .setTextColor(color)
                .setTextAlpha(150)
                .setRotation(-40)
                .setTextSize(30);

        // The source image is decoded from disk again on every redraw, so the watermark is always
        // applied to the clean original.
        WatermarkBuilder
                .create(this, BitmapFactory.decodeFile(dbDownloadFileInfo.decodeFilePath))
                .loadWatermarkText(watermarkText)
                .setTileMode(true)
                .getWatermark()
                .setToImageView(mBinding.imageView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityWaterMaskBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        if (mBinding == null) {
            return;
        }

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        fileId = intent.getStringExtra("key_file_id");

        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);

        mBinding.layoutTitle.setIsShowLeft(true);
        mBinding.layoutTitle.setTitle(getString(R.string.add_water_mask));
        mBinding.layoutTitle.setShowAction(true);
        mBinding.layoutTitle.setRightText(getString(R.string.export));
    }

    @Override
    protected void onResume() {
        // Records a "watermark" user action on every resume.
        UserActionUtil.getInstance().addUserAction("watermark");
        super.onResume();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity, String fileId) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, WaterMaskActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_file_id", fileId);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_action) {
            try {
                // The export goes to a new image file, so the downloaded original is left
                // unchanged.
                File file = PubUtils.createImageFile(this);
                // These settings must match addWaterMask, otherwise the exported image would
                // differ from the preview.
                WatermarkText watermarkText = new WatermarkText(text)
                        .setPositionX(0.5)
                        .setPositionY(0.5)
                        .setTextColor(color)
                        .setTextAlpha(150)
                        .setRotation(-40)
                        .setTextSize(30);

                Bitmap bitmap = WatermarkBuilder
                        .create(this, BitmapFactory.decodeFile(dbDownloadFileInfo.decodeFilePath))
                        .loadWatermarkText(watermarkText)
                        .setTileMode(true)
                        .getWatermark()
                        .getOutputImage();
                BitmapUtils.bitmap2File(file.getPath(), bitmap);

                // Passes the original display name; UploadWaterMaskActivity strips its suffix and
                // appends the watermark label.
                UploadWaterMaskActivity.startActivity(this, file.getPath(), FileFragment.getCanUploadParentId(), FileFragment.getCanUploadParentName(), dbDownloadFileInfo.displayName);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showFailedToast(getString(R.string.create_fail));
            }
        } else if (id == R.id.ll_text) {
            WaterMaskEditTextActivity.startActivity(this, text);
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WaterMaskEvent event) {
        text = event.text;
        color = event.color;

        // Maps palette index 0 to 6 to a color resource, e.g. 2 becomes red_FF5C62; any other
        // value is kept as the color int itself.
        switch (color) {
            case 0:
                color = getColor(R.color.white);
                break;
            case 1:
                color = getColor(R.color.black);
                break;
            case 2:
                color = getColor(R.color.red_FF5C62);
                break;
            case 3:
                color = getColor(R.color.orange_F5B431);
                break;
            case 4:
                color = getColor(R.color.yellow_f5f545);
                break;
            case 5:
                color = getColor(R.color.green_64E669);
                break;
            case 6:
                color = getColor(R.color.blue_3385FF);
                break;
            default:
                break;
        }
        // Redraws the preview with the new text and color.
        addWaterMask();
    }
}
