/*
 * Draws a ring sized to the smaller padded side of the view: the track is a full circle, and the
 * arc sweeps 360 * progress / max degrees clockwise from 12 o'clock. Setting max re-clamps
 * progress through progress's own setter, so the two values stay consistent and every change
 * redraws.
 */
package com.lansadex.module_tools.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A circular progress ring: a grey track with a green arc from the top, clockwise.
 */
class ProgressCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Float = 120f
        set(value) {
            field = value.coerceAtLeast(0f)
            // Assigning progress to itself runs its setter, which clamps to the new max and
            // invalidates: progress 100 becomes 60 when max is lowered to 60.
            progress = progress
        }

    /** Clamped to 0..[max]. */
    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, max)
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#E5E5E5")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#88E023")
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        val size = min(availableWidth, availableHeight).toFloat()
        if (size <= 0f) return
        // The stroke is 8% of the side, and half a stroke is taken off each edge so it stays
        // inside the square: a size of 200 gives stroke 16 and radius (200 - 16) / 2 = 92.
        val stroke = size * 0.08f
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        val radius = (size - stroke) / 2f
        val cx = paddingLeft + availableWidth / 2f
        val cy = paddingTop + availableHeight / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawOval(oval, trackPaint)
        // A max of 0 skips the arc, so the sweep never divides by zero.
        if (max > 0f && progress > 0f) {
            canvas.drawArc(oval, -90f, 360f * progress / max, false, progressPaint)
        }
    }
}
