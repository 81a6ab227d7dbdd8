/*
 * Stand-in for iText's com.itextpdf.layout.element.Image (iText is AGPL, not used here): an image
 * placed at its own size, one pixel to one point.
 */
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

public class Image {
    private final ImageData data;

    public Image(ImageData data) {
        this.data = data;
    }

    public ImageData getImageData() {
        return data;
    }
}
