/*
 * Replacement of the iText 7 members the app calls (com.itextpdf) for this build, written from its
 * callers; iText itself is not used here. It writes a plain PDF 1.4 file with each image embedded
 * as a JPEG.
 */
package com.itextpdf.io.image;

/** An image file and its size in pixels. */
public class ImageData {

    private final String path;
    private final int width;
    private final int height;

    ImageData(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
