package com.elnorix.documentscanner;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the phone camera, a device that is not rebuilt here: every shot is a plain white
 * page (A4 proportions), so that the scanner screen and the PDF flow after it can run.
 */
public final class DocumentCamera {
    private static final int WIDTH = 1240;
    private static final int HEIGHT = 1754;

    private DocumentCamera() {
    }

    public static Bitmap takePicture() {
        Bitmap page = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        return page;
    }
}
