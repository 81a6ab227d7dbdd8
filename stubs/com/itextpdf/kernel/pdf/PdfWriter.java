/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfWriter (iText is AGPL, not used here): the file
 * a new PDF is written to; it is opened at once, as iText does.
 */
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class PdfWriter {
    final OutputStream out;

    public PdfWriter(File file) throws FileNotFoundException {
        out = new FileOutputStream(file);
    }
}
