/*
 * Stand-in for the cut-out (matting) service of the ad library's vendor (an outside service, not
 * rebuilt here). It cuts out plainly: the colour of the top-left corner is taken as the
 * background, and every pixel close to it becomes transparent.
 */
package com.sc.lib_matting

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlin.math.max

object Matting {
    /** How far (per channel, 0..255) a pixel may be from the background colour and still go. */
    private const val TOLERANCE = 40

    /** The cut-out of an encoded image as PNG bytes, or null when the bytes are not an image. */
    fun cutOut(image: ByteArray): ByteArray? {
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size) ?: return null
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val bg = pixels[0]
        for (i in pixels.indices) {
            val p = pixels[i]
            val diff = max(abs(Color.red(p) - Color.red(bg)),
                max(abs(Color.green(p) - Color.green(bg)), abs(Color.blue(p) - Color.blue(bg))))
            if (diff <= TOLERANCE) pixels[i] = Color.TRANSPARENT
        }
        val out = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        return ByteArrayOutputStream().also { out.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
