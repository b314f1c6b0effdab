/*
 * Replacement of the iText 7 members the app calls (com.itextpdf) for this build, written from its
 * callers; iText itself is not used here. Pages are drawn and written with Android's
 * android.graphics.pdf.PdfDocument.
 */
package com.itextpdf.kernel.pdf;

import android.graphics.Canvas;

import com.itextpdf.kernel.geom.PageSize;

import java.io.IOException;

/** The document being written: pages are opened in order, each one finished before the next. */
public class PdfDocument {

    private final PdfWriter writer;
    private final android.graphics.pdf.PdfDocument document = new android.graphics.pdf.PdfDocument();
    private android.graphics.pdf.PdfDocument.Page page;
    private int pages;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    /** The canvas of the given page (1-based), opening the pages up to it. */
    public Canvas getPageCanvas(int pageNumber, PageSize size) {
        if (pageNumber < pages) {
            throw new IllegalStateException("Page " + pageNumber + " is already written");
        }
        while (pages < pageNumber) {
            finishPage();
            pages++;
            page = document.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder(
                    Math.round(size.getWidth()), Math.round(size.getHeight()), pages).create());
        }
        return page.getCanvas();
    }

    private void finishPage() {
        if (page != null) {
            document.finishPage(page);
            page = null;
        }
    }

    public void close() {
        finishPage();
        try {
            document.writeTo(writer.out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            document.close();
            try {
                writer.out.close();
            } catch (IOException ignored) {
                // the bytes are written; only the release failed
            }
        }
    }
}
