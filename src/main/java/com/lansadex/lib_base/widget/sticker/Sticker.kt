package com.lansadex.lib_base.widget.sticker

import android.graphics.Canvas
import android.graphics.Matrix

/**
 * Something StickerView draws over a picture. A sticker draws itself in its own box
 * (0, 0, width, height); [matrix] places that box on the view.
 */
abstract class Sticker {
    val matrix = Matrix()

    abstract val width: Int
    abstract val height: Int

    abstract fun draw(canvas: Canvas)

    /** Whether the view point (x, y) falls on this sticker. */
    fun contains(x: Float, y: Float): Boolean {
        val point = floatArrayOf(x, y)
        // A matrix that cannot be inverted leaves the new Matrix as identity, so the point is
        // tested unmapped.
        Matrix().also { matrix.invert(it) }.mapPoints(point)
        // Points on the edges of the box count as inside.
        return point[0] in 0f..width.toFloat() && point[1] in 0f..height.toFloat()
    }
}
