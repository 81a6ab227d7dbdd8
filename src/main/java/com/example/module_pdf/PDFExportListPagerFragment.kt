/*
 * Lists the PDF files found under a folder chosen by the fragment's "type" argument and offers
 * actions on each one. initView sets up the adapter first and then asks for the all-files storage
 * permission. Only once that is granted does updateData scan on an IO coroutine: recursive
 * searchPdfFiles fills the shared data list, the list is sorted, and the adapter receives it on
 * the main thread. Tapping a row opens a menu dialog that either opens the reader or renders every
 * page to bitmaps and saves them to the gallery.
 */
package com.example.module_pdf

import android.Manifest
import android.graphics.Color
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.SizeFormatUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.example.module_pdf.databinding.D1112DialogPdfMenuBinding
import com.example.module_pdf.databinding.D1112FragmentPdfExportListPagerBinding
import com.example.module_pdf.databinding.D1112ItemPdfListBinding
import com.example.module_pdf.model.data.PDFData
import com.example.module_pdf.util.PDFUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.File

class PDFExportListPagerFragment : BaseFragment<BaseViewModel, D1112FragmentPdfExportListPagerBinding>(
    D1112FragmentPdfExportListPagerBinding::inflate
) {

    private lateinit var adapter: BindingRvAdapter<PDFData, D1112ItemPdfListBinding>
    /**
     * Collects every match from the whole recursive scan and is then handed to the adapter as its
     * rows.
     */
    private val data = mutableListOf<PDFData>()

    /**
     * The adapter is created before the permission request because the granted callback leads to
     * adapter.setNewData.
     */
    override fun initView() {
        initAdapter()
        PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE).onGranted {
            updateData()
        }.build(this)
    }

    private fun updateData() {
        // If there are no arguments or no "type", the value falls back to "已转换", which scans the
        // app's document folder. Any other value scans the whole external storage root.
        val type = arguments?.getString("type") ?: "已转换"

        val rootFolder = if (type == "已转换") {
            FileUtils.getDocumentFile()
        } else {
            Environment.getExternalStorageDirectory()
        }

        showLoading("正在扫描")
        launchIO {
            searchPdfFiles(rootFolder)
            if (data.size > 1) {
                // Orders by lastModified milliseconds, newest first, so a file stamped 1700 is
                // listed above one stamped 1600.
                data.sortByDescending { it.modifiedDate }
            }
            withMain {
                stopLoading()
                adapter.setNewData(data)
            }
        }
    }

    /**
     * Walks the tree depth-first. The name test is case-sensitive, so "a.pdf" is listed but
     * "a.PDF" is not. Size and date strings are formatted once here so the adapter only reads
     * prepared text.
     */
    private fun searchPdfFiles(directory: File) {
        if (directory.isDirectory) {
            val files = directory.listFiles()
            // listFiles returns null for a directory that cannot be read, and such a directory is
            // skipped without error.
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
        adapter = object : BindingRvAdapter<PDFData, D1112ItemPdfListBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: PDFData) {
                (holder.binding as D1112ItemPdfListBinding).apply {
                    tvName.text = item.name
                    tvDate.text = item.modifiedDateMap
                    tvFileSize.text = item.size
                }
            }

            override fun getItemBinding(parent: ViewGroup): D1112ItemPdfListBinding {
                return D1112ItemPdfListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }

        adapter.setEmptyView(R.layout.d1112_item_base_empty)
        // The tapped row's PDFData is passed straight to the menu dialog.
        adapter.setOnClickListener { showDialog(it) }
        binding.rv.adapter = adapter
    }

    /**
     * setCancelable(false) keeps the menu open until a button is pressed, and each button
     * dismisses it before acting.
     */
    private fun showDialog(pdf: PDFData) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.d1112_dialog_pdf_menu) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val menuBinding = D1112DialogPdfMenuBinding.bind(view)

                menuBinding.tvPdf2bitmap.setOnClickListener {
                    dialog.dismiss()
                    pdf2Bitmap(pdf)
                }

                menuBinding.tvRead.setOnClickListener {
                    dialog.dismiss()
                    PDFReaderActivity.start(
                        context = this@PDFExportListPagerFragment.context,
                        viewTitle = " ",
                        filePath = pdf.path
                    )
                }

                menuBinding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * The page count is read before the coroutine starts and tells PDFUtils.pdf2Bitmap how many
     * pages to render. Bitmaps are saved one at a time, and the toast appears only after every
     * save has returned.
     */
    private fun pdf2Bitmap(pdf: PDFData){
        val count = PDFUtils.getPageCount(pdf.path)
        launchIO {
            // Pages are rendered off the main thread.
            val list = PDFUtils.pdf2Bitmap(pdf.path, count)
            list.forEach {
                MediaUtils.saveBitmap(requireContext(),it)
            }
            withMain {
                showToast("图片已保存到系统相册")
            }
        }
    }
}
