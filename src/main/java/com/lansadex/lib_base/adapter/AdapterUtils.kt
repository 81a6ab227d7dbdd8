/*
 * Builds BindingRvAdapter and BindingRvSelectAdapter objects from a reified binding type and a
 * bind lambda, so callers write no subclass. Each row comes from inflateBinding, and onBind casts
 * the holder's binding back to VB. The lambda gets the data index from dataIndex rather than the
 * adapter position.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter

/**
 * Builds binding adapters from the binding type alone: its generated inflate(inflater, parent,
 * attach) makes each row.
 */
object AdapterUtils {

    inline fun <T, reified VB : ViewBinding> createBindingAdapter(
        crossinline bind: VB.(item: T, position: Int) -> Unit
    ): BindingRvAdapter<T, VB> = object : BindingRvAdapter<T, VB>() {
        override fun getItemBinding(parent: ViewGroup): ViewBinding = inflateBinding<VB>(parent)

        // The cast holds because getItemBinding inflated a VB. With a head view, adapter position
        // 3 is passed as position 2.
        @Suppress("UNCHECKED_CAST")
        override fun onBind(holder: BaseBindingHolder, item: T) =
            (holder.binding as VB).bind(item, dataIndex(holder.bindingAdapterPosition))
    }

    inline fun <T, reified VB : ViewBinding> createBindingSelectAdapter(
        noinline bind: (VB.(item: T, position: Int, isSelected: Boolean) -> Unit)? = null
    ): BindingRvSelectAdapter<T, VB> = object : BindingRvSelectAdapter<T, VB>() {
        override fun getItemBinding(parent: ViewGroup): ViewBinding = inflateBinding<VB>(parent)

        @Suppress("UNCHECKED_CAST")
        override fun onBind(holder: BaseBindingHolder, item: T) {
            val position = dataIndex(holder.bindingAdapterPosition)
            // Without a bind lambda, rows are inflated but never filled. isSelected compares data
            // indexes, the same kind setSelectItem stores.
            bind?.invoke(holder.binding as VB, item, position, isSelected(position))
        }
    }

    /**
     * The binding class's static inflate(LayoutInflater, ViewGroup, boolean) is found by
     * reflection and called with attach false. getMethod throws NoSuchMethodException if VB has no
     * such method.
     */
    inline fun <reified VB : ViewBinding> inflateBinding(parent: ViewGroup): VB =
        VB::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
}
