/*
 * Shows a set of bitmaps in two vertical lists and prints them as a monochrome A4 PDF. The
 * companion's start stores the bitmaps, each with a width:height ratio string, in a static source
 * list and then opens the activity. initAdapter gives that list to both adapters. The title bar's
 * right button can replace it with pictures picked on the device. Tapping the content area draws
 * the second list to one bitmap off the main thread, converts it to a PDF through PDFUtils, and
 * passes the file path to the system print service.
 */
package com.example.module_printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.PicSelector
import com.example.module_pdf.util.PDFUtils
import com.example.module_printer.databinding.D1126ActivityPrinterImageListPreviewBinding
import com.example.module_printer.databinding.D1126ItemPrinterImageBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class PrinterImageListPreviewActivity :
    BaseActivity<BaseViewModel, D1126ActivityPrinterImageListPreviewBinding>(D1126ActivityPrinterImageListPreviewBinding::inflate) {
    /**
     * Backs rv, while adapter1 backs rv1; both are always given the same list, so the two views
     * show identical items.
     */
    private lateinit var adapter0: BindingRvAdapter<Pair<Bitmap, String>, D1126ItemPrinterImageBinding>
    private lateinit var adapter1: BindingRvAdapter<Pair<Bitmap, String>, D1126ItemPrinterImageBinding>

    override fun initView() {
        setTopView(binding.titleBar)
        initAdapter()
        initEvent()
    }

    private fun initEvent() {
        binding.titleBar.setRightClick {
            // Picker allows several pictures and hides the camera entry.
            PicSelector.Build(this).isSingleMode(false).isDisPlayCamera(false).setResultsListener {
                // A new selection replaces the whole list rather than appending to it, with each
                // ratio string built from the decoded bitmap's size; files that hold no picture
                // are left out.
                source = it.mapNotNull { medium ->
                    val bitmap = BitmapFactory.decodeFile(medium.realPath) ?: return@mapNotNull null
                    Pair(bitmap, "${bitmap.width}:${bitmap.height}")
                }
                adapter0.setNewData(source)
                adapter1.setNewData(source)
            }.build()
        }
        binding.lEventContent.setOnClickListener {
            showLoading("正在解析...")
            launchIO {
                // Render the list into a single bitmap and turn it into a PDF for printing
                val bitmap =
                    withMain { binding.rv1.drawToBitmap(Bitmap.Config.ARGB_8888) }
                val path = PDFUtils.bitmap2pdf(this@PrinterImageListPreviewActivity, bitmap).path
                Thread.sleep(2)
                // The print dialog and hiding the loading indicator both touch UI, so they run on
                // the main thread after the PDF exists.
                withMain {
                    doPrint(path)
                    stopLoading()
                }
            }
        }
    }

    private fun initAdapter() {
        adapter0 =
            object : BindingRvAdapter<Pair<Bitmap, String>, D1126ItemPrinterImageBinding>() {
                override fun getItemBinding(parent: ViewGroup): ViewBinding {
                    return D1126ItemPrinterImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }

                // The ratio string sizes the image to its picture's shape, so a 1080x1920 bitmap
                // yields "1080:1920". Reassigning layoutParams is what makes the changed ratio
                // take effect.
                override fun onBind(
                    holder: BaseBindingHolder,
                    item: Pair<Bitmap, String>,
                ) {
                    val iv = (holder.binding as D1126ItemPrinterImageBinding).iv
                    iv.setImageBitmap(item.first)
                    val layoutParams = iv.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = item.second
                    iv.layoutParams = layoutParams
                }
            }
        adapter1 =
            object : BindingRvAdapter<Pair<Bitmap, String>, D1126ItemPrinterImageBinding>() {
                override fun getItemBinding(parent: ViewGroup): ViewBinding {
                    return D1126ItemPrinterImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }

                override fun onBind(
                    holder: BaseBindingHolder,
                    item: Pair<Bitmap, String>,
                ) {
                    val iv = (holder.binding as D1126ItemPrinterImageBinding).iv
                    iv.setImageBitmap(item.first)
                    val layoutParams = iv.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = item.second
                    iv.layoutParams = layoutParams
                }
            }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv1.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter0
        binding.rv1.adapter = adapter1
        // The first data shown is whatever start last stored, which is an empty list if start was
        // never called.
        adapter0.setNewData(source)
        adapter1.setNewData(source)
    }

    /**
     * The job is named after the title bar text. MyPrintDocumentAdapter is built from the PDF
     * path, and A4 paper and monochrome are preset as the starting attributes.
     */
    fun doPrint(pdfPath: String) {
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager

        val printAdapter: PrintDocumentAdapter = MyPrintDocumentAdapter(this, pdfPath)

        val attributes = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME).build()
        printManager.print(binding.titleBar.title, printAdapter, attributes)
    }

    override fun onResume() {
        super.onResume()
        // Loaded on every resume but destroyed only in onDestroy, so returning to the screen
        // requests the ad again.
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    companion object {
        /**
         * Static, so it outlives each activity instance and keeps holding its bitmaps after the
         * screen closes, until start or a new pick replaces it.
         */
        private var source: List<Pair<Bitmap, String>> = listOf()
        /**
         * A null context still replaces the stored list but opens nothing.
         */
        fun start(context: Context?, bitmaps: List<Bitmap>) {
            source = bitmaps.map { bitmap ->
                Pair(bitmap, "${bitmap.width}:${bitmap.height}")
            }
            context?.goActivity(PrinterImageListPreviewActivity::class.java)
        }
    }
}
