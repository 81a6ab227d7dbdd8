/*
 * Stand-in for iText's com.itextpdf.layout.Document (iText is AGPL, not used here): lays out
 * images one below the other on pages of one size (A4 unless given) with 36pt margins; an image
 * that does not fit below the previous one goes on a new page. OpenPDF does the layout and writing.
 */
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.geom.Rectangle;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;
import java.io.Closeable;

public class Document implements Closeable {
    private static final float MARGIN = 36;

    private final com.lowagie.text.Document document;

    public Document(PdfDocument pdf) {
        this(pdf, PageSize.A4);
    }

    public Document(PdfDocument pdf, PageSize pageSize) {
        document = new com.lowagie.text.Document(
                new com.lowagie.text.Rectangle(pageSize.getWidth(), pageSize.getHeight()),
                MARGIN, MARGIN, MARGIN, MARGIN);
        com.lowagie.text.pdf.PdfWriter.getInstance(document, pdf.getOutputStream());
        document.open();
    }

    /** The part of a page inside the margins. */
    public Rectangle getPageEffectiveArea(PageSize pageSize) {
        // Size only here; iText also places the area at the left and bottom margins.
        return new Rectangle(pageSize.getWidth() - 2 * MARGIN, pageSize.getHeight() - 2 * MARGIN);
    }

    public Document add(Image image) {
        document.add(image.getImageData().getImage());
        return this;
    }

    /** Finishes the PDF and closes its file. */
    @Override
    public void close() {
        document.close();
    }
}
