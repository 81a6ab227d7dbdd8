/*
 * Lists the PDF files found under external storage and lets the user open one in the reader or
 * save its pages as gallery images. initView builds the adapter first and then asks for all-files
 * storage permission. Only when that permission is granted does updateData scan storage on an IO
 * coroutine into the shared data list, sort it newest first and hand it to the adapter on the main
 * thread. Tapping a row opens a centred menu dialog, and each of its actions dismisses the dialog
 * before acting.
 */
package com.example.module_pdf

import android.Manifest
import android.graphics.Color
import android.os.Environment
import android.view.View
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.SizeFormatUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.example.module_pdf.databinding.D1112ActivityPdfPrinterListBinding
import com.example.module_pdf.databinding.D1112DialogPdfMenuBinding
import com.example.module_pdf.databinding.D1112ItemPdfListBinding
import com.example.module_pdf.model.data.PDFData
import com.example.module_pdf.util.PDFUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.io.File

class PDFPrinterListActivity :
    BaseActivity<BaseViewModel, D1112ActivityPdfPrinterListBinding>(D1112ActivityPdfPrinterListBinding::inflate) {
    override fun initView() {

        // initAdapter has to run before the permission callback, because updateData later writes
        // to the lateinit adapter.
        initAdapter()
        PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .onGranted {
                updateData()
            }
            .build(this)
    }

    private fun updateData() {
        val directory = Environment.getExternalStorageDirectory()
        showLoading("正在扫描")
        // The scan walks the whole storage tree, so it runs off the main thread while the loading
        // indicator is shown; the indicator is stopped on the main thread once sorting is done.
        launchIO {
            searchPdfFiles(directory)

            if (data.size > 1) {
                // Sorting is by millisecond timestamp, highest first, so a file modified at 2000
                // is listed before one modified at 1000.
                data.sortByDescending { it.modifiedDate }
            }

            withMain {
                stopLoading()
                adapter.setNewData(data)
            }
        }
    }

    lateinit var adapter: BindingRvAdapter<PDFData, D1112ItemPdfListBinding>
    /**
     * The list is only ever appended to here, so each call of updateData adds to whatever entries
     * are already present.
     */
    var data = mutableListOf<PDFData>()

    /**
     * Recurses depth-first into every subdirectory. The suffix match is case-sensitive, so "a.pdf"
     * is collected but "A.PDF" is not. When listFiles returns null, as it does for an unreadable
     * directory, that directory is skipped without error.
     */
    private fun searchPdfFiles(directory: File) {
        if (directory.isDirectory) {
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isFile && file.name.endsWith(".pdf")) {
                        data.add(
                            PDFData(
                                path = file.absolutePath,
                                name = file.name,
                                size = SizeFormatUtils.formatByte(file.length()),
                                modifiedDate = file.lastModified(),
                                modifiedDateMap = DateTimeUtils.toDateTime(
                                    file.lastModified(),
                                    "yyyy-MM-dd  HH:mm:ss"
                                )
                            )
                        )
                    } else if (file.isDirectory) {
                        searchPdfFiles(file)
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        adapter = AdapterUtils.createBindingAdapter<PDFData, D1112ItemPdfListBinding> { item, _ ->
            tvName.text = item.name
            tvDate.text = item.modifiedDateMap
            tvFileSize.text = item.size
        }
        // This layout is shown whenever the list has no entries, for example when no PDF was
        // found.
        adapter.setEmptyView(R.layout.d1112_item_base_empty)
        adapter.setOnClickListener {
            showDialog(it)
        }

        binding.rv.adapter = adapter
    }

    private fun showDialog(pdf: PDFData) {
        // Cancelling is turned off, so the dialog closes only through the dismiss calls in its
        // three button listeners.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1112_dialog_pdf_menu) {
            override fun onBind(dialog: CustomDialog, view: View) {
                D1112DialogPdfMenuBinding.bind(view).apply {
                    tvRead.text = "查看或打印PDF"

                    tvPdf2bitmap.setOnClickListener {
                        dialog.dismiss()
                        pdf2Bitmap(pdf)
                    }

                    // Opens the reader with printing enabled for the selected file's path.
                    tvRead.setOnClickListener {
                        dialog.dismiss()
                        //阅读
                        PDFReaderActivity.start(
                            this@PDFPrinterListActivity,
                            "文档打印",
                            filePath = pdf.path,
                            showPrinter = true
                        )
                    }

                    tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    fun pdf2Bitmap(pdf: PDFData) {
        // The page count is read on the calling thread before the coroutine starts, and is then
        // passed along to decide how many pages get rendered.
        val pageCount = PDFUtils.getPageCount(pdf.path)

        launchIO {
            // Pages are rendered off the main thread.
            val pdf2BitmapList = PDFUtils.pdf2Bitmap(pdf.path, pageCount)
            // Every rendered bitmap is saved in turn, and the toast appears only after the last
            // one has been saved.
            pdf2BitmapList.forEach { bitmap ->
                MediaUtils.saveBitmap(this@PDFPrinterListActivity, bitmap)
            }
            withMain {
                showToast("图片已保存到系统相册")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad is loaded again on every resume into the adFlow container, and it is released in
        // onDestroy.
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
