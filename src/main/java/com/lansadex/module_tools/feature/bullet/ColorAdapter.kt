/*
 * Binds a row of colour choices in which the value 0 stands for the colour-picker entry and shows
 * an icon instead of a swatch. The item that BaseRvSelectAdapter reports as selected gets strokes
 * on both its outer ring and its swatch. A tap reports to the listener for that kind of entry and
 * then marks the item selected.
 */
package com.lansadex.module_tools.feature.bullet

import android.graphics.Color
import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.adapter.listener.OnClickListener
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.module_tools.R
import com.lansadex.module_tools.databinding.ItemColorBinding

class ColorAdapter : BaseRvSelectAdapter<Int>() {

    private var onColorClickListener: OnItemClickListener<Int>? = null
    private var onColorPickerClickListener: OnClickListener? = null

    override fun getLayoutId() = R.layout.item_color

    override fun onBind(itemView: View, item: Int, position: Int) {
        val bind = ItemColorBinding.bind(itemView)
        // Selection ring: a translucent dark stroke on the outer layout, and transparent when the
        // item is not selected.
        ShapeViewUtils.setStroke(
            bind.sclStroke,
            if (isSelected(item)) Color.parseColor("#26000000") else Color.TRANSPARENT
        )
        ShapeViewUtils.setStroke(
            bind.sbColor,
            if (isSelected(item)) Color.parseColor("#FFE5E8EA") else Color.TRANSPARENT
        )
        ShapeViewUtils.setBackground(bind.sbColor, item)
        //颜色选择器模式
        if (item == 0) {
            bind.sbColor.hide()
            bind.ivColor.show()
        } else {
            bind.sbColor.show()
            bind.ivColor.hide()
            // White always gets the light grey stroke, selected or not, so the swatch keeps an
            // outline.
            if (item == Color.WHITE) {
                ShapeViewUtils.setStroke(bind.sbColor, Color.parseColor("#FFE5E8EA"))
            }
        }
        bind.ivColor.setOnClickListener {
            // The listener is called first, and only then is the item marked selected.
            onColorPickerClickListener?.onClick()
            this.selectItem(item, position)
        }
        bind.sbColor.setOnClickListener {
            onColorClickListener?.onClick(item)
            this.selectItem(item, position)
        }
    }

    fun setColorPickerClick(listener: OnClickListener) {
        onColorPickerClickListener = listener
    }

    fun setColorClick(listener: OnItemClickListener<Int>) {
        onColorClickListener = listener
    }

}
