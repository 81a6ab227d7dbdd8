package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding

/**
 * A binding adapter that keeps one selected row: a tap selects it, then the click listeners run.
 * Positions here are data indexes, whether or not a head view is set.
 */
abstract class BindingRvSelectAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {

    /**
     * This is a data index, and -1 means nothing is selected.
     */
    private var selected = -1
    private var onClick2: ((T, Int) -> Unit)? = null

    fun isSelected(position: Int) = position == selected

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectItem(position: Int) {
        selected = position
        // The whole list is redrawn so that the old and the new selected rows both repaint.
        notifyDataSetChanged()
    }

    fun clearSelections() = setSelectItem(-1)

    fun setOnClickListener2(listener: (T, Int) -> Unit) {
        onClick2 = listener
    }

    /**
     * Order: the selection is set first, then onClick2 with the index, then the base click
     * listener with the item.
     */
    override fun onItemClick(index: Int) {
        setSelectItem(index)
        onClick2?.invoke(items[index], index)
        super.onItemClick(index)
    }
}
