package com.lansadex.module_kaman.ui.edit.page

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module_kaman.databinding.FragmentKouTuBinding
import com.lansadex.module_kaman.ui.edit.ImageEditModel

/** The 抠图 page: its button asks for the cut-out of the picture. */
class KouTuFragment : BaseFragment<ImageEditModel, FragmentKouTuBinding>(FragmentKouTuBinding::inflate) {
    override fun initView() {
        // Every tap starts a new request; the result arrives later on kouTuByteArray, not here.
        binding.btnKouTu.setOnClickListener { viewModel.requestKouTu(requireContext().contentResolver) }
    }
}
