/*
 * Replacement of the iText 7 members the app calls (com.itextpdf) for this build, written from its
 * callers; iText itself is not used here. Pages are drawn and written with Android's
 * android.graphics.pdf.PdfDocument.
 */
package com.itextpdf.layout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;

/** Lays images out on pages of one size and writes the PDF on close. */
public class Document {

    private static final int MAX_SIDE = 2480;

    private final PdfDocument pdfDocument;
    private final PageSize pageSize;

    public Document(PdfDocument pdfDocument, PageSize pageSize) {
        this.pdfDocument = pdfDocument;
        this.pageSize = pageSize;
    }

    /** Margins bound flowing content; every image here has a fixed position, which they do not move. */
    public void setMargins(float top, float right, float bottom, float left) {
    }

    /** Draws the image on its page, at its fixed position (PDF coordinates grow upwards). */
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
        Canvas canvas = pdfDocument.getPageCanvas(image.getPageNumber(), pageSize);
        float top = pageSize.getHeight() - image.getBottom() - image.getImageScaledHeight();
        RectF box = new RectF(image.getLeft(), top, image.getLeft() + image.getImageScaledWidth(),
                top + image.getImageScaledHeight());
        canvas.drawBitmap(bitmap, null, box, new Paint(Paint.FILTER_BITMAP_FLAG));
        bitmap.recycle();
        return this;
    }

    public void close() {
        pdfDocument.close();
    }
}
