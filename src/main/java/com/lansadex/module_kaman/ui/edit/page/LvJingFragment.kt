/*
 * Fills the filter page list with an entry for the original picture followed by each filter name.
 * The list's selection is kept in step with the shared filter index.
 */
package com.lansadex.module_kaman.ui.edit.page

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.hide
import com.lansadex.module_kaman.GpuFilterUtils
import com.lansadex.module_kaman.databinding.FragmentEditListBinding
import com.lansadex.module_kaman.databinding.ItemCropType2Binding
import com.lansadex.module_kaman.ui.edit.ImageEditModel

/** The 滤镜 page: 原图 and the filters; a tap sets the filter index (原图 is -1). */
class LvJingFragment : BaseFragment<ImageEditModel, FragmentEditListBinding>(FragmentEditListBinding::inflate) {
    override fun initView() {
        val adapter = AdapterUtils.createBindingSelectAdapter<String, ItemCropType2Binding> { name, _, isSelected ->
            ivIcon.hide()
            tvName.text = name
            root.isSelected = isSelected
        }
        binding.root.adapter = adapter
        // Positions are one ahead of filter indices because of the leading 原图 entry: position 0
        // gives -1, and position 3 gives filter 2.
        adapter.setOnClickListener2 { _, position -> viewModel.filterIndex.value = position - 1 }
        adapter.setNewData(listOf("原图") + GpuFilterUtils.filters.map { it.first })
        // Restores the selection from the model, so an index of -1 selects position 0.
        adapter.setSelectItem(viewModel.filterIndex.value + 1)
    }
}
