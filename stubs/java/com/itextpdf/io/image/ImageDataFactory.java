/*
 * Replacement of the iText 7 members the app calls (com.itextpdf) for this build, written from its
 * callers; iText itself is not used here. It writes a plain PDF 1.4 file with each image embedded
 * as a JPEG.
 */
package com.itextpdf.io.image;

import android.graphics.BitmapFactory;

import java.net.MalformedURLException;

public final class ImageDataFactory {

    private ImageDataFactory() {
    }

    /** Reads the size of the image file at the path. */
    public static ImageData create(String filename) throws MalformedURLException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("Not an image: " + filename);
        }
        return new ImageData(filename, options.outWidth, options.outHeight);
    }
}
