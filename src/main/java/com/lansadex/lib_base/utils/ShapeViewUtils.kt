package com.lansadex.lib_base.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Changes the fill or the outline of a view whose background is a shape, keeping the shape's
 * form and corners.
 */
object ShapeViewUtils {
    private const val STROKE_DP = 2

    fun setStroke(view: View, color: Int) {
        // 2dp in pixels, e.g. 6 px at density 3.
        shape(view).setStroke((STROKE_DP * view.resources.displayMetrics.density).toInt(), color)
    }

    fun setBackground(view: View, color: Int) {
        shape(view).setColor(color)
    }

    /**
     * mutate() keeps the change off other views sharing the same drawable. A background that is
     * not a GradientDrawable is replaced, losing its form.
     */
    private fun shape(view: View): GradientDrawable =
        (view.background as? GradientDrawable)?.mutate() as? GradientDrawable
            ?: GradientDrawable().also { view.background = it }
}
