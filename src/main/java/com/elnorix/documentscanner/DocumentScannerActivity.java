package com.elnorix.documentscanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elrolix.splanet.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The scanner screen, started for a result: it shows the camera's picture of the page and, on
 * "scan", saves it as a JPEG and returns its path in the extra "filePath". Back cancels.
 */
public class DocumentScannerActivity extends AppCompatActivity {
    private Bitmap mPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPicture = DocumentCamera.takePicture();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(mPicture);
        layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button scan = new Button(this);
        scan.setText(R.string.scan);
        scan.setOnClickListener(v -> finishWithPicture());
        layout.addView(scan, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    private void finishWithPicture() {
        // The app's scan screens crop into, and write the PDF to, this folder of the scanner.
        File dir = new File(Environment.getExternalStorageDirectory(), "SplanetScanner");
        dir.mkdirs();
        File file = new File(dir, "scan_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            mPicture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("filePath", file.getPath()));
        finish();
    }
}
