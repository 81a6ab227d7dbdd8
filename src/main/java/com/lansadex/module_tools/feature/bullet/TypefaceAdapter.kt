/*
 * Binds each name-and-typeface pair to a row of item_typeface, whose root view shows the name
 * drawn in that typeface and is marked selected when the base adapter's isSelected reports the
 * item chosen.
 */
package com.lansadex.module_tools.feature.bullet

import android.graphics.Typeface
import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.module_tools.R
import com.lansadex.module_tools.databinding.ItemTypefaceBinding

class TypefaceAdapter : BaseRvSelectAdapter<Pair<String, Typeface>>() {
    override fun onBind(itemView: View, item: Pair<String, Typeface>, position: Int) {

        val binding = ItemTypefaceBinding.bind(itemView)
        binding.root.apply {
            isSelected = isSelected(item)
            text = item.first
            typeface = item.second
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_typeface
    }
}
