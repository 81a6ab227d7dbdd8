/*
 * Shows four sticker images in a list. On a tap, it wraps the tapped drawable in a DrawableSticker
 * and posts it on the default EventBus inside a StickerEvent.
 */
package com.lansadex.module_kaman.ui.edit.page

import androidx.core.content.ContextCompat
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.module_kaman.R
import com.lansadex.module_kaman.databinding.FragmentEditListBinding
import com.lansadex.module_kaman.databinding.ItemCropType2Binding
import com.lansadex.module_kaman.ui.edit.event.StickerEvent
import org.greenrobot.eventbus.EventBus

/** The 贴纸 page: a tap on a sticker puts it on the picture. */
class TieZhiFragment : BaseFragment<BaseViewModel, FragmentEditListBinding>(FragmentEditListBinding::inflate) {
    override fun initView() {
        val adapter = AdapterUtils.createBindingAdapter<Int, ItemCropType2Binding> { item, _ ->
            ivIcon.setImageResource(item)
            tvName.hide()
        }
        binding.root.adapter = adapter
        adapter.setOnClickListener {
            // it is the tapped item's drawable resource id. The drawable is asserted non-null, so
            // an unresolvable resource throws here instead of posting an event.
            val sticker = DrawableSticker(ContextCompat.getDrawable(requireContext(), it)!!)
            // clear is left at its default of false, so this event does not ask for existing
            // stickers to be removed.
            EventBus.getDefault().post(StickerEvent(sticker))
        }
        adapter.setNewData(listOf(
            R.mipmap.kaman_sticker_1, R.mipmap.kaman_sticker_2, R.mipmap.kaman_sticker_3, R.mipmap.kaman_sticker_4
        ))
    }
}
