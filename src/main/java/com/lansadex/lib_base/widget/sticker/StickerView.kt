package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The layer over a picture that holds its stickers. A new sticker is put in the middle and
 * selected; a tap on a sticker selects it (framed) and a drag moves it. A tap beside every sticker
 * is not taken, so it reaches the views below.
 */
class StickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Drawn in list order, so a later sticker is drawn above earlier ones.
     */
    private val stickers = mutableListOf<Sticker>()
    private var selected: Sticker? = null
    private var lastX = 0f
    private var lastY = 0f
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.parseColor("#88E023")
    }

    /** The size of the picture area this layer covers; update() applies it. */
    var layoutWidth = 0
    var layoutHeight = 0

    fun update() {
        layoutParams?.let {
            it.width = layoutWidth
            it.height = layoutHeight
            // Reassigning the params makes the view lay out again; before the view has params,
            // nothing changes.
            layoutParams = it
        }
        invalidate()
    }

    fun addSticker(sticker: Sticker) {
        // Centred on the view's current size; before layout (size 0) it lands above and left of
        // the origin.
        sticker.matrix.setTranslate((width - sticker.width) / 2f, (height - sticker.height) / 2f)
        stickers += sticker
        selected = sticker
        invalidate()
    }

    fun removeAllStickers() {
        stickers.clear()
        clearSelect()
    }

    fun clearSelect() {
        selected = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        for (sticker in stickers) {
            canvas.save()
            canvas.concat(sticker.matrix)
            sticker.draw(canvas)
            if (sticker === selected) {
                canvas.drawRect(0f, 0f, sticker.width.toFloat(), sticker.height.toFloat(), framePaint)
            }
            canvas.restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The last match is the topmost sticker, so it wins where stickers overlap.
                selected = stickers.lastOrNull { it.contains(event.x, event.y) }
                invalidate()
                // Returning false lets the tap reach the views below; no further events of this
                // gesture come here.
                if (selected == null) return false
            }
            MotionEvent.ACTION_MOVE -> {
                // postTranslate moves by the finger's change since the previous event, in view
                // coordinates.
                selected?.matrix?.postTranslate(event.x - lastX, event.y - lastY)
                invalidate()
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        // Recorded after every handled event; the DOWN position is the start for the first MOVE.
        lastX = event.x
        lastY = event.y
        return true
    }
}
