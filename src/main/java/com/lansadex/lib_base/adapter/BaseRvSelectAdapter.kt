package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A single-choice list built from a layout id. A tap on a row selects it and calls the click
 * listener; selectedItem holds the chosen position and item.
 */
abstract class BaseRvSelectAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items are copied in by setNewData. selectedItem is kept when the data change.
     */
    private val data = mutableListOf<T>()
    private var onClick: ((T) -> Unit)? = null

    /** (position, item) of the selected row, or null while nothing is selected. */
    var selectedItem: Pair<Int, T>? = null
        private set

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: T, position: Int)

    /**
     * Compares by equals, so every row equal to the selected item shows as selected.
     */
    fun isSelected(item: T) = selectedItem?.second == item

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(item: T, position: Int) {
        selectedItem = position to item
        // The whole list is redrawn because the previously selected row must repaint too.
        notifyDataSetChanged()
    }

    /**
     * position must be a valid index of the current data, or the lookup throws.
     */
    fun setSelectItem(position: Int) = selectItem(data[position], position)

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // The row is selected before the listener runs, so the listener already sees the new
        // selectedItem.
        holder.itemView.setOnClickListener {
            selectItem(item, position)
            onClick?.invoke(item)
        }
        onBind(holder.itemView, item, position)
    }
}
