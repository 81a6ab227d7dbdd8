/*
 * Stand-in for iText's com.itextpdf.io.image.ImageData (iText is AGPL, not used here): a decoded
 * image (PNG, JPEG, ...) held as an OpenPDF image.
 */
package com.itextpdf.io.image;

public class ImageData {
    private final com.lowagie.text.Image image;

    ImageData(com.lowagie.text.Image image) {
        this.image = image;
    }

    public com.lowagie.text.Image getImage() {
        return image;
    }
}
