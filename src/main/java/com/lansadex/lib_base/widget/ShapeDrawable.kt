package com.lansadex.lib_base.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Fills its bounds with one colour as a rounded rectangle. Radii are in pixels.
 */
class ShapeDrawable(private val color: Int) : Drawable() {

    /**
     * The colour's own alpha is kept in the paint; setAlpha scales it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = this@ShapeDrawable.color }
    private val path = Path()
    private val rect = RectF()

    /** Radii as Path.addRoundRect takes them: x and y for top-left, top-right, bottom-right, bottom-left. */
    private val radii = FloatArray(8)
    private var drawableAlpha = 255

    /**
     * [all] rounds every corner; [top] and [bottom] override it for the top or bottom pair, so
     * setCornerRadius(null, 10f) rounds only the top two corners.
     */
    fun setCornerRadius(all: Float? = null, top: Float? = null, bottom: Float? = null): ShapeDrawable {
        // Entries 0 to 3 are the x and y of the top two corners; top wins over all, and 0 is used
        // when both are null.
        radii.fill(top ?: all ?: 0f, 0, 4)
        // Entries 4 to 7 are the bottom-right and bottom-left pairs.
        radii.fill(bottom ?: all ?: 0f, 4, 8)
        invalidateSelf()
        return this
    }

    override fun draw(canvas: Canvas) {
        // Rebuilt from the bounds on every draw so new bounds take effect; the reset stops shapes
        // from piling up in the path.
        rect.set(bounds)
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        // Out-of-range values are clamped. Example: colour alpha 128 and drawable alpha 128 give
        // paint alpha 64.
        drawableAlpha = alpha.coerceIn(0, 255)
        // The drawable's alpha scales the colour's own alpha rather than replacing it.
        paint.alpha = Color.alpha(color) * drawableAlpha / 255
        invalidateSelf()
    }

    override fun getAlpha(): Int = drawableAlpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getColorFilter(): ColorFilter? = paint.colorFilter

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = if (paint.alpha == 0) PixelFormat.TRANSPARENT else PixelFormat.TRANSLUCENT
}
