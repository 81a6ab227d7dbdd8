/*
 * Shows a web page for a typed address and prints what the WebView currently draws. An Enter or Go
 * action in the text field loads the address. The WebViewClient records the first finished URL of
 * each search, and the back button uses it as the point where WebView history stops and the screen
 * closes. A tap on the print area draws the WebView to a bitmap and turns it into a PDF through
 * PDFUtils with progress updates. The resulting file then goes to the system print service, while
 * an ad is loaded on every resume and released on destroy.
 */
package com.example.module_printer

import android.content.Context
import android.graphics.Bitmap
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.example.module_pdf.util.PDFUtils
import com.example.module_printer.databinding.D1126ActivityPrinterWebPreviewBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class PrinterWebPreviewActivity :
    BaseActivity<BaseViewModel, D1126ActivityPrinterWebPreviewBinding>(
        D1126ActivityPrinterWebPreviewBinding::inflate
    ) {

    companion object {
        fun start(context: Context?) {
            context?.goActivity(PrinterWebPreviewActivity::class.java)
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)

        initEvent()
    }

    /**
     * Reset to false on each search so that the next finished page becomes the new back-navigation
     * boundary.
     */
    private var isInitialPageFinished = false
    private var initialPageFinishedUrl = ""
    private var baseUrl = ""

    private fun initEvent() {
        // 设置 WebView 可以执行 JavaScript
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : android.webkit.WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.scrollTo(0, 0)
                // onPageFinished also fires for pages opened later from links, so only the first
                // one after a search is recorded.
                if (!isInitialPageFinished) {
                    isInitialPageFinished = true
                    // If the client reports no URL, the requested address is used instead.
                    initialPageFinishedUrl = url ?: baseUrl
                }
            }
        }
        binding.titleBar.setBackClick {
            if (canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        binding.lEventContent.setOnClickListener {
            showLoading("正在截取网页长图...0%")
            // Posting runs the capture after pending layout, so the height check sees the view's
            // current size.
            binding.webView.post {
                // A zero height is treated as no page shown, and the capture is abandoned before
                // drawing.
                if (binding.webView.height == 0) {
                    stopLoading()
                    showToast("请先搜索想打印的网址")
                    return@post
                }
                val bitmap: Bitmap = binding.webView.drawToBitmap(Bitmap.Config.ARGB_8888)
                PDFUtils.bitmap2pdf2(
                    lifecycleScope,
                    this@PrinterWebPreviewActivity,
                    bitmap,
                    { i, max ->
                        showLoading("正在截取网页长图...${(i / max.toFloat() * 100).toInt()}%")
                    },
                    {
                        Thread.sleep(2)
                        // When no file is produced nothing is printed, but the loading dialog is
                        // still closed.
                        it?.let { file -> doPrint(file.path) }
                        stopLoading()
                    }
                )
            }
        }
        binding.etv.doOnKeyboardEnter {
            val url = binding.etv.text.toString()
            if (url.isNotEmpty()) {
                isInitialPageFinished = false
                baseUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
                    url
                } else {
                    "https://$url"
                }
                binding.webView.loadUrl(baseUrl)
            }
        }
    }

    /**
     * The adapter serves the PDF at pdfPath, and the job is named after the title bar text. A4
     * monochrome is passed as the initial print settings.
     */
    fun doPrint(pdfPath: String) {
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        val jobName = binding.titleBar.title
        val printDocumentAdapter = MyPrintDocumentAdapter(this, pdfPath)

        val printAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME) // 设置打印为黑白
            .build()

        printManager.print(jobName, printDocumentAdapter, printAttributes)
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    /**
     * Example: after searching a.com and following a link to b.com, the current URL b.com differs
     * from a.com, so WebView history decides. Back at a.com this returns false, so the screen
     * closes even if earlier searches remain in history.
     */
    private fun canGoBack(): Boolean {
        val webView: WebView = binding.webView
        val webBackForwardList = webView.copyBackForwardList()
        val currentItem = webBackForwardList.currentItem
        val currentUrl = currentItem?.url
        if (currentUrl != null && currentUrl != initialPageFinishedUrl) {
            return webView.canGoBack()
        }
        return false
    }
}

/**
 * A hardware Enter also sends IME_ACTION_UNSPECIFIED.
 */
fun EditText.doOnKeyboardEnter(event: () -> Unit) {
    // Returning true consumes only Go and unspecified actions; every other action returns false
    // and keeps its default handling.
    setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_GO -> {
                event()
                true
            }

            else -> {
                false
            }

        }
    }
}
