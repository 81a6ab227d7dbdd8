/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfDocument (iText is AGPL, not used here): a PDF
 * read through a PdfReader, or one written through a PdfWriter by com.itextpdf.layout.Document.
 * The work is done by OpenPDF.
 */
package com.itextpdf.kernel.pdf;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public class PdfDocument implements Closeable {
    private final PdfReader reader;
    private final PdfWriter writer;

    public PdfDocument(PdfReader reader) {
        this.reader = reader;
        this.writer = null;
    }

    public PdfDocument(PdfWriter writer) {
        this.reader = null;
        this.writer = writer;
    }

    public int getNumberOfPages() {
        return reader.reader.getNumberOfPages();
    }

    /** Where layout.Document writes the pages (write mode only). */
    public OutputStream getOutputStream() {
        return writer.out;
    }

    /**
     * Closes the file only; iText also finishes writing the PDF.
     */
    @Override
    public void close() throws IOException {
        if (reader != null) {
            reader.reader.close();
        } else {
            writer.out.close();
        }
    }
}
