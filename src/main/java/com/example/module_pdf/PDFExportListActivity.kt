package com.example.module_pdf

import androidx.core.os.bundleOf
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.module_pdf.databinding.D1112ActivityPdfExportListBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel

/** The documents screen: PDFs converted by the app (已转换) and all PDFs in storage (全部). */
class PDFExportListActivity :
    BaseActivity<BaseViewModel, D1112ActivityPdfExportListBinding>(D1112ActivityPdfExportListBinding::inflate) {

    // Each tab's text is also the "type" argument of its page.
    private val types = listOf("已转换", "全部")

    /**
     * The tabs and the pages come from the same list, so position n of each refers to the same
     * type.
     */
    override fun initView() {
        setTopView(binding.titleBar)
        // FragmentStateAdapter(this) ties the pages to this activity's fragment manager and
        // lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = types.size

            override fun createFragment(position: Int) =
                PDFExportListPagerFragment().apply { arguments = bundleOf("type" to types[position]) }
        }
        // The mediator needs the adapter to be set first; attach() fails on a ViewPager2 without
        // one.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position -> tab.text = types[position] }.attach()
        initInformationFlowAd(binding.adFlow)
    }
}
