/*
 * A fun interface for a click callback without arguments.
 */
package com.lansadex.lib_base.adapter.listener

fun interface OnClickListener {
    fun onClick()
}
