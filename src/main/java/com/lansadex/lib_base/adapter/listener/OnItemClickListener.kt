/*
 * A fun interface called with the clicked item of type T.
 */
package com.lansadex.lib_base.adapter.listener

fun interface OnItemClickListener<T> {
    fun onClick(item: T)
}
