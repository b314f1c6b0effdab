/*
 * Replacement of Android-Image-Cropper 2.x (com.theartofdev.edmodo.cropper) for this build: only
 * the members the app calls, written from its callers.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the source image with a crop frame that the user drags; Crop writes the framed part as a
 * JPEG to the output Uri and returns RESULT_OK, back returns RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    private static final int MAX_SIDE = 2048;
    private CropImageView mCropView;
    private Uri mOutput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        mOutput = getIntent().getParcelableExtra(CropImage.EXTRA_OUTPUT);
        Bitmap bitmap = source == null ? null : load(source);
        if (bitmap == null || mOutput == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mCropView = new CropImageView(this, bitmap);
        root.addView(mCropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        LinearLayout.LayoutParams cropParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        cropParams.gravity = Gravity.END;
        root.addView(crop, cropParams);
        setContentView(root);
    }

    private Bitmap load(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private void crop() {
        Bitmap cropped = mCropView.getCroppedImage();
        try (OutputStream out = "file".equals(mOutput.getScheme()) ? new FileOutputStream(mOutput.getPath())
                : getContentResolver().openOutputStream(mOutput)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // Only the output Uri comes back, as the Intent's data. The library instead returns an
            // ActivityResult in an extra, which is read through CropImage.getActivityResult.
            setResult(RESULT_OK, new Intent().setData(mOutput));
        } catch (Exception e) {
            // A failed write ends with RESULT_CANCELED here, whereas the library reports such
            // failures with its own error result code.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
