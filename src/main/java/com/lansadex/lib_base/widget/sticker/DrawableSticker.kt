/*
 * Takes the sticker's size from the drawable's intrinsic size and draws it in the sticker's own
 * box, which the Sticker matrix then places.
 */
package com.lansadex.lib_base.widget.sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/** A picture sticker at the drawable's own size. */
class DrawableSticker(private val drawable: Drawable) : Sticker() {
    override val width get() = drawable.intrinsicWidth
    override val height get() = drawable.intrinsicHeight

    override fun draw(canvas: Canvas) {
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
    }
}
