/*
 * Replacement of the iText 7 members the app calls (com.itextpdf) for this build, written from its
 * callers; iText itself is not used here. It writes a plain PDF 1.4 file with each image embedded
 * as a JPEG.
 */
package com.itextpdf.kernel.geom;

/** A page's size in points (1/72 inch). */
public class PageSize {

    public static final PageSize A4 = new PageSize(595, 842);

    private final float width;
    private final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
