package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import kotlin.math.ceil
import kotlin.math.min

/**
 * A text sticker. Its text size (sp) is the largest from the max down to the min at which the
 * widest line fits in 80% of the screen's width; the setters return the sticker for chaining.
 */
class TextSticker(private val context: Context) : Sticker() {
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var text = ""
    private var align = Layout.Alignment.ALIGN_NORMAL
    private var minTextSize = 12f
    private var maxTextSize = 32f
    private lateinit var layout: StaticLayout

    init {
        // Runs after the property initialisers, so layout exists, empty text included, before
        // width or height is first read.
        resizeText()
    }

    override val width get() = layout.width
    override val height get() = layout.height

    fun setText(text: String) = apply { this.text = text }.resizeText()

    fun setTextColor(color: Int) = apply { paint.color = color }

    fun setTextAlign(align: Layout.Alignment) = apply { this.align = align }.resizeText()

    fun setMinTextSize(size: Float) = apply { minTextSize = size }.resizeText()

    fun setMaxTextSize(size: Float) = apply { maxTextSize = size }.resizeText()

    fun resizeText() = apply {
        val maxWidth = context.resources.displayMetrics.widthPixels * 0.8f
        var size = maxTextSize
        // Steps down 1 sp at a time and stops at the first size that fits or is not above
        // minTextSize. With max 32 and a line that fits only below 27.4 sp, it tries 32, 31 and so
        // on and settles on 27.
        while (size > minTextSize && widest(size) > maxWidth) size -= 1f
        // Caps the width at 80% so text still too wide at the minimum wraps. Empty text measures
        // 0, and coerceAtLeast keeps the width at 1 or more.
        val width = ceil(min(widest(size), maxWidth)).toInt().coerceAtLeast(1)
        layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width).setAlignment(align).build()
    }

    /** Sets the paint to [size] sp and measures the widest line at it. */
    private fun widest(size: Float): Float {
        val metrics = context.resources.displayMetrics
        // Changes the shared paint, so the layout built next uses the size measured last.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, metrics)
        return text.lines().maxOf { paint.measureText(it) }
    }

    override fun draw(canvas: Canvas) = layout.draw(canvas)
}
