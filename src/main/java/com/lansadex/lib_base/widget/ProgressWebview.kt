/*
 * The chrome client set in init stores each reported load percentage and asks for a redraw, so
 * draw paints the page first and then the line over it.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView

/** A WebView that draws a thin green progress line along its top while a page loads. */
class ProgressWebview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Starts at 100, so no line shows before a page reports progress.
     */
    private var progress = 100
    private val paint = Paint().apply { color = 0xFF88E023.toInt() }
    private val lineHeight = 3 * resources.displayMetrics.density

    init {
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress = newProgress
                invalidate()
            }
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (progress < 100) {
            // The canvas uses scrolled content coordinates, so adding scrollX and scrollY keeps
            // the line at the visible top; at width 1080 and progress 40 it spans 432 pixels.
            canvas.drawRect(scrollX.toFloat(), scrollY.toFloat(), scrollX + width * progress / 100f, scrollY + lineHeight, paint)
        }
    }
}
