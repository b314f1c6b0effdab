/*
 * Replacement of the iText 7 members the app calls (com.itextpdf) for this build, written from its
 * callers; iText itself is not used here. It writes a plain PDF 1.4 file with each image embedded
 * as a JPEG.
 */
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.PageSize;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The document being built: pages of placed JPEG images, written out as a PDF on close. */
public class PdfDocument {

    private final PdfWriter writer;
    private final List<PageSize> pageSizes = new ArrayList<>();
    private final List<List<Placed>> pages = new ArrayList<>();

    private static final class Placed {
        byte[] jpeg;
        int pixelWidth;
        int pixelHeight;
        float left;
        float bottom;
        float width;
        float height;
    }

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    /** Places a JPEG on a page (1-based), adding pages of the given size up to it. */
    public void placeJpeg(int pageNumber, PageSize size, byte[] jpeg, int pixelWidth, int pixelHeight,
                          float left, float bottom, float width, float height) {
        while (pages.size() < pageNumber) {
            pages.add(new ArrayList<>());
            pageSizes.add(size);
        }
        Placed placed = new Placed();
        placed.jpeg = jpeg;
        placed.pixelWidth = pixelWidth;
        placed.pixelHeight = pixelHeight;
        placed.left = left;
        placed.bottom = bottom;
        placed.width = width;
        placed.height = height;
        pages.get(pageNumber - 1).add(placed);
    }

    public void close() {
        try {
            // All objects are built in memory and written here in one pass, and an IOException
            // comes out as IllegalStateException; iText's close wraps such failures in its own
            // PdfException instead.
            writer.out.write(toPdf());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            try {
                writer.out.close();
            } catch (IOException ignored) {
                // the bytes are written; only the release failed
            }
        }
    }

    /** Objects: 1 catalog, 2 page tree, then per page the page, its contents and its images. */
    private byte[] toPdf() throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        int next = 3;
        for (List<Placed> page : pages) {
            kids.append(next).append(" 0 R ");
            next += 2 + page.size();
        }
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        for (int p = 0; p < pages.size(); p++) {
            List<Placed> images = pages.get(p);
            int pageObject = offsets.size() + 1;
            StringBuilder resources = new StringBuilder();
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < images.size(); i++) {
                Placed image = images.get(i);
                resources.append("/Im").append(i).append(' ').append(pageObject + 2 + i).append(" 0 R ");
                content.append(String.format(Locale.US, "q %.2f 0 0 %.2f %.2f %.2f cm /Im%d Do Q\n",
                        image.width, image.height, image.left, image.bottom, i));
            }
            PageSize size = pageSizes.get(p);
            object(pdf, offsets, String.format(Locale.US, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 %.2f %.2f]"
                            + " /Resources << /XObject << %s>> >> /Contents %d 0 R >>",
                    size.getWidth(), size.getHeight(), resources, pageObject + 1));
            byte[] contentBytes = content.toString().getBytes(StandardCharsets.US_ASCII);
            stream(pdf, offsets, "<< /Length " + contentBytes.length + " >>", contentBytes);
            for (Placed image : images) {
                stream(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + image.pixelWidth + " /Height "
                        + image.pixelHeight + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length "
                        + image.jpeg.length + " >>", image.jpeg);
            }
        }
        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(pdf, table.toString());
        return pdf.toByteArray();
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) throws IOException {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void stream(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] data)
            throws IOException {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + dictionary + "\nstream\n");
        pdf.write(data);
        write(pdf, "\nendstream\nendobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) throws IOException {
        pdf.write(text.getBytes(StandardCharsets.US_ASCII));
    }
}
