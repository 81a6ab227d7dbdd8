package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

/** Starts [cls]; [block] can add extras to the intent first. */
fun Context.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) {
    // From a context that is not an activity, block must add FLAG_ACTIVITY_NEW_TASK.
    startActivity(Intent(this, cls).apply(block))
}

fun Fragment.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) = requireContext().goActivity(cls, block)

/**
 * For callers with only a context and no extras.
 */
fun goActivity(context: Context, cls: Class<*>) = context.goActivity(cls)

fun View.click(block: () -> Unit) = setOnClickListener { block() }

/** Like click, but hands the typed view itself to [block]. */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithListener(block: (T) -> Unit) = setOnClickListener { block(it as T) }

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun hide(vararg views: View) = views.forEach { it.hide() }

fun showOrHide(view: View, show: Boolean) = if (show) view.show() else view.hide()
