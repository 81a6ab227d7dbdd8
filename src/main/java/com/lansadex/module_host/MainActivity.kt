/*
 * Pairs each tab view with a factory for its page; switchTab creates a page only the first time
 * its tab is chosen, tags it with the tab's view id, and afterwards just shows or hides it.
 */
package com.lansadex.module_host

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.module_pdf.PDFExportListActivity
import com.example.module_printer.PrinterHomeFragment
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_host.databinding.ActivityMainBinding
import com.lansadex.module_kaman_player2.XiuTuFragment
import com.lansadex.module_tools.ToolsFragment

/**
 * The launcher: bottom tabs switch between the feature pages, which are kept alive while hidden.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(ActivityMainBinding::inflate) {

    private lateinit var tabs: List<Pair<TextView, () -> Fragment>>

    override fun initView() {
        tabs = listOf(
            binding.tabTools to { ToolsFragment() },
            binding.tabXiutu to { XiuTuFragment() },
            binding.tabPrinter to { PrinterHomeFragment() },
        )
        tabs.forEach { (tab, _) -> tab.setOnClickListener { switchTab(tab) } }
        switchTab(binding.tabTools)
        // 文档 is an entry, not a tab: it opens its own screen and the current tab stays selected.
        binding.tabDocument.setOnClickListener { goActivity(PDFExportListActivity::class.java) }
    }

    private fun switchTab(tab: TextView) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEach { (view, create) ->
            view.isSelected = view == tab
            // Tagging by view id lets a page restored by the fragment manager after recreation be
            // found and reused rather than added again.
            val tag = view.id.toString()
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            when {
                // Pages of other tabs are hidden only if they already exist; a tab never opened
                // has no page.
                view != tab -> fragment?.let { transaction.hide(it) }
                fragment == null -> transaction.add(R.id.container, create(), tag)
                else -> transaction.show(fragment)
            }
        }
        // commitNow applies the changes at once, so the next switchTab already finds a page added
        // here by its tag.
        transaction.commitNow()
    }
}
