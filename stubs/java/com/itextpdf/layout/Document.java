/*
 * Replacement of the iText 7 members the app calls (com.itextpdf) for this build, written from its
 * callers; iText itself is not used here. It writes a plain PDF 1.4 file with each image embedded
 * as a JPEG.
 */
package com.itextpdf.layout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;

import java.io.ByteArrayOutputStream;

/** Lays images out on pages of one size; close writes the PDF. */
public class Document {

    private static final int MAX_SIDE = 2480;
    private static final int JPEG_QUALITY = 90;

    private final PdfDocument pdfDocument;
    private final PageSize pageSize;

    public Document(PdfDocument pdfDocument, PageSize pageSize) {
        this.pdfDocument = pdfDocument;
        this.pageSize = pageSize;
    }

    /** Margins bound flowing content; every image here has a fixed position, which they do not move. */
    public void setMargins(float top, float right, float bottom, float left) {
    }

    /** Puts the image, as a JPEG of at most MAX_SIDE pixels a side, on its page at its position. */
    public Document add(Image image) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(image.getImageData().getWidth(), image.getImageData().getHeight()) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(image.getImageData().getPath(), options);
        if (bitmap == null) {
            throw new IllegalArgumentException("Cannot decode " + image.getImageData().getPath());
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, jpeg);
        pdfDocument.placeJpeg(image.getPageNumber(), pageSize, jpeg.toByteArray(), bitmap.getWidth(), bitmap.getHeight(),
                image.getLeft(), image.getBottom(), image.getImageScaledWidth(), image.getImageScaledHeight());
        bitmap.recycle();
        return this;
    }

    public void close() {
        pdfDocument.close();
    }
}
