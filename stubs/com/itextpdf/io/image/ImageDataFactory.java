/*
 * Stand-in for iText's com.itextpdf.io.image.ImageDataFactory (iText is AGPL, not used here):
 * reads an image file or the bytes of an encoded image with OpenPDF.
 */
package com.itextpdf.io.image;

import java.io.IOException;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static ImageData create(String filename) throws IOException {
        return new ImageData(com.lowagie.text.Image.getInstance(filename));
    }

    public static ImageData create(byte[] bytes) throws IOException {
        return new ImageData(com.lowagie.text.Image.getInstance(bytes));
    }
}
