/*
 * Sets up the print home page. The title is padded below the status bar and the feed ad is loaded.
 * Each print entry is then tied to the screen that handles that kind of print.
 */
package com.example.module_printer

import com.example.module_pdf.PDFPrinterListActivity
import com.example.module_printer.databinding.D1126FragmentHomePrinterBinding
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity

/**
 * @Description: 打印页面, one entry per kind of print
 */
class PrinterHomeFragment : BaseFragment<BaseViewModel, D1126FragmentHomePrinterBinding>(
    D1126FragmentHomePrinterBinding::inflate
) {
    override fun initView() {
        setTopView(binding.ivTitle)
        initInformationFlowAd(binding.adFlow)
        // The three card entries open one preview screen and differ only in the
        // PrinterCardPreviewType they pass.
        binding.ivShenFenZheng.setOnClickListener {
            PrinterCardPreviewActivity.start(context, PrinterCardPreviewType.ShenFenZheng)
        }
        binding.ivJiaShiZheng.setOnClickListener {
            PrinterCardPreviewActivity.start(context, PrinterCardPreviewType.JiaShiZheng)
        }
        binding.ivYinHangKa.setOnClickListener {
            PrinterCardPreviewActivity.start(context, PrinterCardPreviewType.YinHangKa)
        }
        binding.ivYinYeZhiZhao.setOnClickListener { PrinterLicensePreviewActivity.start(context) }
        binding.ivCuoTiDaYin.setOnClickListener { PrinterWrongQuestionPreviewActivity.start(context) }
        binding.ivTuPianDaYin.setOnClickListener { PrinterImageTypeSelectorActivity.start(context) }
        binding.ivWangYeDaYin.setOnClickListener { PrinterWebPreviewActivity.start(context) }
        // This is the Fragment extension of goActivity, which starts the list screen from
        // requireContext().
        binding.ivWenDangDaYin.setOnClickListener { goActivity(PDFPrinterListActivity::class.java) }
    }
}
