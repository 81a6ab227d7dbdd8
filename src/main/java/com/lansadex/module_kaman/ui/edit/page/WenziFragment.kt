/*
 * Builds the text-sticker panel: two selectable lists choose a size and a colour, and the add
 * button turns the typed text into a TextSticker posted on the default EventBus as a StickerEvent.
 * The chosen size and colour live in two local variables inside initView. The click listeners
 * update them, and the add-button handler reads them when it builds the sticker. initView must
 * fill both adapters before preselecting their first items.
 */
package com.lansadex.module_kaman.ui.edit.page

import android.text.Layout
import android.view.View

import androidx.core.graphics.toColorInt

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.lansadex.module_kaman.R
import com.lansadex.module_kaman.databinding.FragmentTextBinding
import com.lansadex.module_kaman.databinding.ItemTextColorBinding
import com.lansadex.module_kaman.databinding.ItemTextSizeBinding
import com.lansadex.module_kaman.ui.edit.ImageEditModel
import com.lansadex.module_kaman.ui.edit.event.StickerEvent

import org.greenrobot.eventbus.EventBus

class WenziFragment : BaseFragment<ImageEditModel, FragmentTextBinding>(FragmentTextBinding::inflate) {
    override fun initView() {
        // These locals are captured by the three listeners below and hold the current choice
        // between clicks; 16f matches size position 0, which is preselected.
        var color = 0
        var textSize = 16f

        val sizeAdapter = getSizeAdapter()
        val colorAdapter = getColorAdapter()

        binding.rvSize.adapter = sizeAdapter
        binding.rvColor.adapter = colorAdapter

        // Maps the list position to a size in steps of 16: position 0 gives 16f and position 2
        // gives (2 + 1) * 16 = 48f, so the five entries span 16f to 80f.
        sizeAdapter.setOnClickListener2 { _, position: Int ->
            textSize = (position + 1) * 16f
        }

        // The colour listener receives the item itself, an ARGB int, rather than its position.
        colorAdapter.setOnClickListener {
            color = it
        }

        // The data has to be loaded before setSelectItem and getData()[0], since indexing an empty
        // list throws.
        initAdapterData(sizeAdapter, colorAdapter)
        sizeAdapter.setSelectItem(0)
        colorAdapter.setSelectItem(0)
        // The colour is copied from the first entry so that the stored value matches the
        // preselected swatch even before any click.
        color = colorAdapter.getData()[0]

        binding.btnAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val text = binding.et.text.toString()

                // Blank or whitespace-only input posts nothing and shows a toast instead.
                if (text.isNotBlank()) {
                    // Min and max text size are both set to the chosen value, so the sticker keeps
                    // that one size.
                    EventBus.getDefault().post(
                        StickerEvent(
                            TextSticker(requireContext())
                                .setText(text)
                                .setTextColor(color)
                                .setTextAlign(Layout.Alignment.ALIGN_CENTER)
                                .resizeText()
                                .setMinTextSize(textSize)
                                .setMaxTextSize(textSize)
                        )
                    )
                } else {
                    showToast("请先输入文字")
                }
            }
        })
    }

    /**
     * Both lists are index-aligned with the code above: the five size icons line up with positions
     * 0 to 4 used for textSize, and colour entries are passed as-is.
     */
    private fun initAdapterData(
        sizeAdapter: BindingRvSelectAdapter<Int, ItemTextSizeBinding>,
        colorAdapter: BindingRvSelectAdapter<Int, ItemTextColorBinding>
    ) {
        val sizeData = listOf(
            R.mipmap.icon_wenzi_zihao1,
            R.mipmap.icon_wenzi_zihao2,
            R.mipmap.icon_wenzi_zihao3,
            R.mipmap.icon_wenzi_zihao4,
            R.mipmap.icon_wenzi_zihao5
        )

        // Each hex string is parsed to an ARGB int once, here, so items and listeners deal only in
        // ints.
        val colorData = listOf(
            "#000000".toColorInt(),
            "#FFFFFF".toColorInt(),
            "#ED312D".toColorInt(),
            "#FFD124".toColorInt(),
            "#2EC66B".toColorInt(),
            "#6435BB".toColorInt(),
            "#00EFFE".toColorInt(),
        )


        sizeAdapter.setNewData(sizeData)
        colorAdapter.setNewData(colorData)
    }

    /**
     * Each colour item paints its swatch with the colour int and mirrors the adapter's selection
     * in the root view's selected state.
     */
    private fun getColorAdapter(): BindingRvSelectAdapter<Int, ItemTextColorBinding> =
        AdapterUtils.createBindingSelectAdapter<Int, ItemTextColorBinding> { item, _, isSelected ->
            viewColor.setBackgroundColor(item)
            root.isSelected = isSelected
        }

    /**
     * Each size item shows its icon resource; the selected flag drives the root's selected state
     * for highlighting.
     */
    private fun getSizeAdapter(): BindingRvSelectAdapter<Int, ItemTextSizeBinding> =
        AdapterUtils.createBindingSelectAdapter<Int, ItemTextSizeBinding> { item, _, isSelected ->
            ivSize.setImageResource(item)
            root.isSelected = isSelected
        }
}
