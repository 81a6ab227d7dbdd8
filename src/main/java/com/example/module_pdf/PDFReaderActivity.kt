/*
 * Shows a PDF from a local path or from a URL, and can optionally send that PDF to the system
 * print service. The start() function stores the title, source and print flag in companion fields,
 * and initView() reads them afterwards, so start() must run before the activity is created. A URL
 * is cached in filesDir under its last path segment. The cached copy is loaded directly if it
 * exists; otherwise the file is downloaded on an IO coroutine and loaded on the main thread.
 */
package com.example.module_pdf

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.FileUtils
import com.example.module_pdf.databinding.D1112ActivityPdfReaderBinding
import com.example.module_printer.MyPrintDocumentAdapter
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.io.File

class PDFReaderActivity :
    BaseActivity<BaseViewModel, D1112ActivityPdfReaderBinding>(D1112ActivityPdfReaderBinding::inflate) {

    companion object {
        private var viewTitle = ""
        private var mShowPrinter = false
        private var mUrl: String? = null
        private var mFilePath: String? = null
        /**
         * A url wins over filePath, and the other field is cleared so a source from an earlier
         * launch is not reused. If both are null, no activity starts, but the title and printer
         * flag are still overwritten.
         */
        fun start(
            context: Context?,
            viewTitle: String,
            url: String? = null,
            filePath: String? = null,
            showPrinter: Boolean = false
        ) {
            PDFReaderActivity.viewTitle = viewTitle
            mShowPrinter = showPrinter
            if (url != null) {
                mUrl = url
                mFilePath = null
                context?.goActivity(PDFReaderActivity::class.java)
            } else if (filePath != null) {
                mUrl = null
                mFilePath = filePath
                context?.goActivity(PDFReaderActivity::class.java)
            }
        }
    }


    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle(viewTitle)

        val pdfFile = if (mUrl != null) {
            File(filesDir, mUrl!!.split("/").last())
        } else if (mFilePath != null) {
            File(mFilePath!!)
        } else {
            File("/")
        }

        if (pdfFile.exists()) {
            binding.pdfView.fromFile(pdfFile)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .load()
        } else {
            // Only a URL source can be fetched. A missing local file leaves the viewer empty, with
            // no message.
            mUrl?.let { url ->
                showLoading("正在加载资源文件")
                launchIO {
                    FileUtils.downloadFile(url, pdfFile) {
                        // The download callback switches back to the main thread before touching
                        // pdfView or showing a toast.
                        launchMain {
                            stopLoading()
                            if (it) {
                                binding.pdfView.fromFile(pdfFile)
                                    .enableSwipe(true)
                                    .swipeHorizontal(false)
                                    .enableDoubletap(true)
                                    .load()
                            } else {
                                showToast("资源下载失败，请稍后再试")
                            }
                        }
                    }
                }
            }
        }

        if (mShowPrinter) {
            binding.lEventContent.visibility = View.VISIBLE
            // The listener captures pdfFile, which may still be downloading or may have failed to
            // download, so doPrint() checks again that it exists.
            binding.lEventContent.setOnClickListener {
                doPrint(pdfFile)
            }
        } else {
            binding.lEventContent.visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.adFlow)
    }


    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }


    private fun doPrint(pdfFile: File) {
        if (!pdfFile.exists()) {
            showToast("文件异常，暂时无法启动打印")
            return
        }

        val pdfPath = pdfFile.path
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        // 创建自定义的PrintDocumentAdapter
        val printAdapter = MyPrintDocumentAdapter(this, pdfPath)
        // 配置打印属性
        val printAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
            .build()
        // The print job is named after the title bar text, and its defaults are A4 paper and
        // monochrome.
        printManager.print(binding.titleBar.title, printAdapter, printAttributes)
    }

}
