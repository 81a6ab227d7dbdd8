/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfReader (iText is AGPL, not used here): parses
 * a PDF file with OpenPDF.
 */
package com.itextpdf.kernel.pdf;

import java.io.IOException;

public class PdfReader {
    final com.lowagie.text.pdf.PdfReader reader;

    public PdfReader(String filename) throws IOException {
        reader = new com.lowagie.text.pdf.PdfReader(filename);
    }
}
