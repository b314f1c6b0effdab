/*
 * Replacement of the iText 7 members the app calls (com.itextpdf) for this build, written from its
 * callers; iText itself is not used here. It writes a plain PDF 1.4 file with each image embedded
 * as a JPEG.
 */
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

/** An image placed on a page, its size in points (one pixel a point until scaled). */
public class Image {

    private final ImageData imageData;
    private float width;
    private float height;
    private int pageNumber = 1;
    private float left;
    private float bottom;

    public Image(ImageData imageData) {
        this.imageData = imageData;
        width = imageData.getWidth();
        height = imageData.getHeight();
    }

    /** Scales the image, keeping its proportions, to the largest size within the box. */
    public Image scaleToFit(float fitWidth, float fitHeight) {
        float scale = Math.min(fitWidth / imageData.getWidth(), fitHeight / imageData.getHeight());
        width = imageData.getWidth() * scale;
        height = imageData.getHeight() * scale;
        return this;
    }

    /** Places the image on a page (1-based), its lower left corner at (left, bottom) from the page's. */
    public Image setFixedPosition(int pageNumber, float left, float bottom) {
        this.pageNumber = pageNumber;
        this.left = left;
        this.bottom = bottom;
        return this;
    }

    public float getImageScaledWidth() {
        return width;
    }

    public float getImageScaledHeight() {
        return height;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public float getLeft() {
        return left;
    }

    public float getBottom() {
        return bottom;
    }
}
