package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose rows are view bindings. With an empty view set, an empty list shows that
 * layout as its only row; with a head view set, that layout is row 0 and the data follow it.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder>() {

    protected val items = mutableListOf<T>()
    @LayoutRes
    private var emptyLayout = 0
    @LayoutRes
    private var headLayout = 0
    private var headerBinder: ((View) -> Unit)? = null
    private var onClick: ((T) -> Unit)? = null

    abstract fun onBind(holder: BaseBindingHolder, item: T)

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    /** Copies [list], so the caller may keep changing its own list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy, so it shows later setNewData calls.
     */
    fun getData(): List<T> = items

    fun setEmptyView(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun setHeadView(@LayoutRes layout: Int) {
        headLayout = layout
    }

    fun bindHeader(block: (View) -> Unit) {
        headerBinder = block
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    /**
     * At most one head row. Data positions are shifted by this count.
     */
    private val headCount get() = if (headLayout != 0) 1 else 0

    /** The data index of an adapter position, or -1 for the head or empty row. */
    fun dataIndex(position: Int): Int =
        if (items.isEmpty() || position < headCount) -1 else position - headCount

    /** Called on a row tap before the click listener. */
    protected open fun onItemClick(index: Int) {
        onClick?.invoke(items[index])
    }

    /**
     * Example: head plus 3 items gives 4. Head, no items and an empty view give 2. No head and no
     * items give 0 rows.
     */
    override fun getItemCount() = headCount + if (items.isEmpty() && emptyLayout != 0) 1 else items.size

    /**
     * An empty list gives TYPE_EMPTY only when getItemCount counted an empty row for it.
     */
    override fun getItemViewType(position: Int) = when {
        position < headCount -> TYPE_HEAD
        items.isEmpty() -> TYPE_EMPTY
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        if (viewType == TYPE_ITEM) return BaseBindingHolder(getItemBinding(parent))
        val view = LayoutInflater.from(parent.context)
            .inflate(if (viewType == TYPE_HEAD) headLayout else emptyLayout, parent, false)
        // ViewBinding has the single method getRoot, so the lambda stands in for a binding of the
        // inflated view.
        return BaseBindingHolder { view }
    }

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEAD) {
            headerBinder?.invoke(holder.itemView)
            return
        }
        val index = dataIndex(position)
        // The empty row has no item, so it gets no click and no bind.
        if (index < 0) return
        holder.itemView.setOnClickListener {
            // The index is read again at tap time. A negative index, from the head or a detached
            // row, is ignored.
            val at = dataIndex(holder.bindingAdapterPosition)
            if (at >= 0) onItemClick(at)
        }
        onBind(holder, items[index])
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEAD = 1
        const val TYPE_EMPTY = 2
    }
}
