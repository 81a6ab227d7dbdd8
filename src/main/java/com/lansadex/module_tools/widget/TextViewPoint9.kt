package com.lansadex.module_tools.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lansadex.module_tools.R
import com.lansadex.module_tools.databinding.CustomTextViewPoint9Binding

/**
 * A calculator key: a label (p9_text) with an optional icon (p9_icon). The whole key takes the
 * clicks.
 */
class TextViewPoint9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CustomTextViewPoint9Binding.inflate(LayoutInflater.from(context), this, true)

    val text: CharSequence get() = binding.tv.text

    init {
        // The frame itself must be clickable, since onInterceptTouchEvent keeps every touch away
        // from the children.
        isClickable = true
        isFocusable = true
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextViewPoint9, defStyleAttr, 0)
        try {
            binding.tv.text = a.getString(R.styleable.TextViewPoint9_p9_text).orEmpty()
            // 0 means the attribute is absent, and then the icon view is hidden.
            val icon = a.getResourceId(R.styleable.TextViewPoint9_p9_icon, 0)
            if (icon != 0) binding.iv.setImageResource(icon)
            binding.iv.isVisible = icon != 0
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            a.recycle()
        }
    }

    /** Children never take the touch, so a click anywhere on the key reaches its listener. */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true
}
