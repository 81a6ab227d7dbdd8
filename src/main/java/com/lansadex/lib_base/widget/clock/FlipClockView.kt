package com.lansadex.lib_base.widget.clock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.lansadex.lib_base.widget.ShapeDrawable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Shows [displayText] (by default the current time, HH:mm:ss) as flip cards, one card per
 * ':'-separated part. Each card is a top and a bottom half with a thin gap between them, and the
 * digits are drawn across both halves.
 */
open class FlipClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }
    /**
     * Round top corners only for the top half and bottom corners only for the bottom half, 10 px
     * each.
     */
    private var topDrawable: Drawable = ShapeDrawable(DEFAULT_CARD_COLOR).setCornerRadius(null, 10f)
    private var bottomDrawable: Drawable = ShapeDrawable(DEFAULT_CARD_COLOR).setCornerRadius(null, null, 10f)

    /**
     * 24-hour pattern; the locale only affects the digits used.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    private val ticker = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            invalidate()
            // Lands just after the next whole second so the seconds card changes on time.
            ticker.postDelayed(this, 1000L - System.currentTimeMillis() % 1000L)
        }
    }

    /** What the cards currently show. */
    val text: String get() = displayText()

    init {
        // Runs after textPaint is built; moving this init above that property would touch a paint
        // not yet created.
        setTextSize(48f)
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setTopDrawable(drawable: Drawable) {
        topDrawable = drawable
        invalidate()
    }

    fun setBottomDrawable(drawable: Drawable) {
        bottomDrawable = drawable
        invalidate()
    }

    /** Sets the digit size in sp; the cards are sized from it. */
    fun setTextSize(size: Float) {
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)
        requestLayout()
        invalidate()
    }

    /**
     * Subclasses can show other text; ':' splits it into cards.
     */
    protected open fun displayText(): String = timeFormat.format(Date())

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ticker.removeCallbacks(tick)
        // Removed first so a second attach does not start a second ticker.
        ticker.post(tick)
    }

    override fun onDetachedFromWindow() {
        // Stops the ticker so it does not keep redrawing a detached view.
        ticker.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    /**
     * Padding is 0.2 of the text size and the gap 0.3, e.g. 28.8 px and 43.2 px for 144 px text.
     */
    private val cardPadding get() = textPaint.textSize * 0.2f
    private val cardGap get() = textPaint.textSize * 0.3f
    private val cardHeight get() = textPaint.fontMetrics.let { it.descent - it.ascent } + 2 * cardPadding

    /** Every card is as wide as its widest part would be in zeros, so the cards do not jitter. */
    private fun cardWidth(parts: List<String>): Float =
        textPaint.measureText("0".repeat(parts.maxOf { it.length }.coerceAtLeast(1))) + 2 * cardPadding

    /**
     * Example: three parts give 3 card widths plus 2 gaps.
     */
    private fun contentWidth(parts: List<String>): Float =
        parts.size * cardWidth(parts) + (parts.size - 1) * cardGap

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size follows the text at measure time; a tick only redraws and does not measure
        // again.
        val parts = displayText().split(':')
        val width = contentWidth(parts).toInt() + paddingLeft + paddingRight
        val height = cardHeight.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val parts = displayText().split(':')
        val cardWidth = cardWidth(parts)
        val cardHeight = cardHeight
        val contentWidth = contentWidth(parts)
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        val availableHeight = (height - paddingTop - paddingBottom).toFloat()
        // Skips drawing when the padding leaves no room, instead of scaling to zero or below.
        if (availableWidth <= 0f || availableHeight <= 0f) return

        // Cards are centred, and shrunk to fit when the view is smaller than they want to be.
        val scale = min(1f, min(availableWidth / contentWidth, availableHeight / cardHeight))
        canvas.save()
        canvas.translate(paddingLeft + availableWidth / 2f, paddingTop + availableHeight / 2f)
        canvas.scale(scale, scale)
        // Order matters: move to the centre, scale about it, then step back to the content's
        // top-left.
        canvas.translate(-contentWidth / 2f, -cardHeight / 2f)

        // At least 1 px, so the split shows even for small text; 144 px text gives 1.44 px.
        val halfGap = max(1f, textPaint.textSize * 0.01f)
        val middle = cardHeight / 2f
        val fm = textPaint.fontMetrics
        // Centres the digits on the split, so each digit spans both halves.
        val baseline = middle - (fm.ascent + fm.descent) / 2f
        parts.forEachIndexed { index, part ->
            val left = index * (cardWidth + cardGap)
            val right = left + cardWidth
            topDrawable.setBounds(left.toInt(), 0, right.toInt(), (middle - halfGap).toInt())
            topDrawable.draw(canvas)
            bottomDrawable.setBounds(left.toInt(), (middle + halfGap).toInt(), right.toInt(), cardHeight.toInt())
            bottomDrawable.draw(canvas)
            // The paint is centre-aligned, so x is the middle of the card.
            canvas.drawText(part, left + cardWidth / 2f, baseline, textPaint)
        }
        canvas.restore()
    }

    private companion object {
        val DEFAULT_CARD_COLOR = Color.parseColor("#333333")
    }
}
