/*
 * Draws a half-circle scale with a tick every 10°, longer ticks and labels every 30°, and an arm
 * at angle. The centre sits on the bottom padding edge, raised by one line stroke so the baseline
 * is not clipped. Down and move touches turn the finger position into an angle with atan2, store
 * it, redraw and notify the one listener. Centre and radius are recomputed from the current size
 * and padding on every draw and every touch, so the drawing and the touch math always agree.
 */
package com.lansadex.module_tools.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A semicircular protractor centred at the bottom middle of the view, 0° on the right and 180°
 * on the left, with an arm at [angle] that follows the finger.
 */
class ProtractorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The arm's angle in degrees, 0..180. */
    var angle: Int = 90
        private set

    /**
     * Only one listener is kept; a second call to setAngleListener replaces the first.
     */
    private var angleListener: ((Int) -> Unit)? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = dp(2f)
    }
    private val armPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#88E023")
        strokeWidth = dp(3f)
        strokeCap = Paint.Cap.ROUND
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val arcRect = RectF()

    fun setAngleListener(listener: (Int) -> Unit) {
        angleListener = listener
    }

    private val centerX get() = paddingLeft + (width - paddingLeft - paddingRight) / 2f
    private val centerY get() = (height - paddingBottom).toFloat() - linePaint.strokeWidth
    /**
     * The radius is the smaller of half the padded width and the padded height, less one stroke: a
     * 400 x 300 view with no padding and a 2 px stroke gives min(200, 300) - 2 = 198.
     */
    private val radius
        get() = min((width - paddingLeft - paddingRight) / 2f, height - paddingTop - paddingBottom.toFloat()) -
            linePaint.strokeWidth

    override fun onDraw(canvas: Canvas) {
        val r = radius
        if (r <= 0f) return
        val cx = centerX
        val cy = centerY
        arcRect.set(cx - r, cy - r, cx + r, cy + r)
        canvas.drawArc(arcRect, 180f, 180f, false, linePaint)
        canvas.drawLine(cx - r, cy, cx + r, cy, linePaint)

        // Labels sit inside the ticks at 78% of the radius, pulled in by half the text size so
        // they do not touch the longer ticks.
        val labelRadius = r * 0.78f - labelPaint.textSize / 2f
        for (degrees in 0..180 step 10) {
            val major = degrees % 30 == 0
            val tickLength = if (major) r * 0.1f else r * 0.05f
            val rad = Math.toRadians(degrees.toDouble())
            val c = cos(rad).toFloat()
            val s = sin(rad).toFloat()
            // The angle runs counter-clockwise from the right, so the sine is subtracted from cy
            // because screen y grows downward.
            canvas.drawLine(cx + r * c, cy - r * s, cx + (r - tickLength) * c, cy - (r - tickLength) * s, linePaint)
            if (major) {
                // Labels are centred on their spoke but kept above the baseline, where 0 and 180 sit.
                val baseline = min(
                    cy - labelRadius * s - (labelPaint.ascent() + labelPaint.descent()) / 2f,
                    cy - labelPaint.descent() - linePaint.strokeWidth
                )
                canvas.drawText(degrees.toString(), cx + labelRadius * c, baseline, labelPaint)
            }
        }

        val rad = Math.toRadians(angle.toDouble())
        canvas.drawLine(cx, cy, cx + r * cos(rad).toFloat(), cy - r * sin(rad).toFloat(), armPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking over the gesture partway through a drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                setAngleFromTouch(event.x, event.y)
            }
        }
        // Returning true for every action, including the down, is what makes the view receive the
        // moves that follow.
        return true
    }

    private fun setAngleFromTouch(x: Float, y: Float) {
        // atan2 of the upward and rightward distances gives 0 to the right of the centre and 90
        // straight above it; a touch 50 px left and 50 px up gives 135.
        var degrees = Math.toDegrees(atan2((centerY - y).toDouble(), (x - centerX).toDouble()))
        // Below the baseline, snap to whichever end of the protractor is nearer.
        if (degrees < 0) degrees = if (degrees < -90) 180.0 else 0.0
        // The value is rounded to whole degrees, so 44.6 is stored and reported as 45.
        angle = degrees.coerceIn(0.0, 180.0).roundToInt()
        invalidate()
        // The listener runs after the redraw request, on every down and move, even when the angle
        // has not changed.
        angleListener?.invoke(angle)
    }

    private fun dp(value: Float) = value * resources.displayMetrics.density
}
