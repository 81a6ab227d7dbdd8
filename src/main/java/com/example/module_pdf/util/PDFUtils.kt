/*
 * Converts between PDF files and Android bitmaps, and counts a PDF's pages. Reading uses two
 * libraries: iText opens a file to count its pages, and the platform PdfRenderer draws each page
 * into its own ARGB_8888 bitmap. pdf2Bitmap needs a pageCount no larger than the file's real page
 * count, which getPageCount supplies. Writing goes through iText's PdfWriter, PdfDocument and
 * Document, and the file is complete only once the Document is closed. The bitmap2pdf(context,
 * bitmap) and bitmap2pdf2 methods cut one tall bitmap into A4-proportioned slices, one per page.
 * bitmap2pdf2 does this off the main thread and reports through progress and result callbacks.
 */
package com.example.module_pdf.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LifecycleCoroutineScope
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PDFUtils {

    /**
     * Closing the PdfDocument through use also releases the reader opened on filePath.
     */
    fun getPageCount(filePath:String):Int {
        val pdfReader = PdfReader(filePath)
        return PdfDocument(pdfReader).use { pdfDocument ->
            pdfDocument.numberOfPages
        }
    }

    /**
     * Renders pages 0 until pageCount, each at its own page size. Every bitmap is held in memory
     * together, so memory use grows with page count and page size.
     */
    fun pdf2Bitmap(file: File,pageCount: Int): List<Bitmap> {
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(fileDescriptor)
        val bitmapList = mutableListOf<Bitmap>()
        for (i in 0 until pageCount){
            val page = renderer.openPage(i)

            // 创建 Bitmap，大小为页面尺寸
            val bmp = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)

            page.render(bmp,null,null,PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            bitmapList.add(bmp)

            // PdfRenderer allows only one open page at a time, so each page must be closed before
            // the next openPage.
            page.close()
        }
        // Closing the renderer closes its file descriptor too.
        renderer.close()

        return bitmapList
    }

    /**
     * Does the same rendering as the File overload, starting from a path. A missing file makes
     * ParcelFileDescriptor.open throw FileNotFoundException.
     */
    fun pdf2Bitmap(filePath:String, pageCount: Int):List<Bitmap>{
        val bitmapList = mutableListOf<Bitmap>()

        //创建一个待解析的pdf文件
        val file = File(filePath)
        //从 file的parcelFileDescriptor创建一个PdfRenderer
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = PdfRenderer(fileDescriptor)

        for (i in 0 until pageCount){
            //获取指定的page索引
            val currentPage = pdfRenderer.openPage(i)

            // 创建一个新的bitmap用来盛放渲染之后的图片
            val bitmap = Bitmap.createBitmap(currentPage.width,currentPage.height, Bitmap.Config.ARGB_8888)

            currentPage.render(bitmap,null,null,PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            bitmapList.add(bitmap)

            currentPage.close()
        }
        // Closing the renderer closes its file descriptor too.
        pdfRenderer.close()
        return bitmapList
    }

    /**
     * Writes each image file, in list order, as one image element into a new PDF in the document
     * folder. The name comes from the first file plus a timestamp, so an empty list throws.
     */
    fun bitmaps2pdf(files:List<File>):File{
        val pdfFile = File(FileUtils.getDocumentFile(), "${files[0].nameWithoutExtension}-${System.currentTimeMillis()}.pdf")
        pdfFile.parentFile?.takeIf { !it.exists() }?.mkdirs()

        val writer = PdfWriter(pdfFile)
        val pdfDocument = PdfDocument(writer)
        // use closes the Document, which flushes and closes the PdfDocument and writer. The file
        // is only complete after this block ends.
        Document(pdfDocument).use { document ->

            files.forEach { imageFile ->
                val imageData = ImageDataFactory.create(imageFile.path)
                val image = Image(imageData)

                document.add(image)
            }
        }

        return pdfFile
    }

    /**
     * Splits a tall bitmap into page-sized slices and writes them top to bottom into an A4 PDF in
     * the app cache, named only by the current time.
     */
    fun bitmap2pdf(context: Context,bitmap: Bitmap):File{
        val pdfFile = File(context.cacheDir, "${System.currentTimeMillis()}.pdf")
        pdfFile.parentFile?.takeIf { !it.exists() }?.mkdirs()

        val writer = PdfWriter(pdfFile)
        val pdfDocument = PdfDocument(writer)
        val document = Document(pdfDocument, PageSize.A4)

        val area = document.getPageEffectiveArea(PageSize.A4)
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        // Height of the bitmap slice that fills one A4 page at full bitmap width
        val cutHeight = bitmapWidth / area.width * area.height

        // Rounds up, by the whole-pixel slice height the loop cuts, so a final partial slice still
        // gets a page; e.g. width 1000, A4 area 523x770 gives cutHeight ≈1472, so a 3000px bitmap
        // yields 3 slices.
        val cutCount = ceil(bitmapHeight / cutHeight.toInt().toFloat()).toInt()
        LoggerUtils.d("准备开始","$cutHeight,$cutCount")

        repeat(cutCount) {
            // Offsets use the truncated slice height so that slices tile without gaps. For
            // example, cutHeight ≈1472 on a 3000px bitmap gives rows 0–1472, 1472–2944 and
            // 2944–3000, with the last row capped by min.
            val startY = it * cutHeight.toInt()
            val endY = min(cutHeight.toInt() * (it + 1), bitmapHeight)
            LoggerUtils.d("$startY,$endY,$bitmapHeight")
            val slice = Bitmap.createBitmap(bitmap, 0, startY, bitmapWidth, endY - startY)

            val outputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument has no effect. iText then reads the bytes
            // back as image data.
            slice.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            val pngBytes = outputStream.toByteArray()
            document.add(Image(ImageDataFactory.create(pngBytes)))
        }
        // Must run after all slices are added, because it writes the pages and closes the file.
        document.close()

        return pdfFile
    }

    /**
     * Single-image form of bitmaps2pdf: one image file becomes a PDF in the document folder, named
     * after that file plus a timestamp.
     */
    fun bitmap2pdf(file: File): File {
        val pdfFile = File(FileUtils.getDocumentFile(), "${file.nameWithoutExtension}-${System.currentTimeMillis()}.pdf")
        pdfFile.parentFile?.takeIf { !it.exists() }?.mkdirs()
        val writer = PdfWriter(pdfFile)
        val pdfDocument = PdfDocument(writer)
        Document(pdfDocument).use { document ->
            val imageData = ImageDataFactory.create(file.path)
            val image = Image(imageData)
            document.add(image)
        }
        return pdfFile
    }

    /**
     * Runs the same slicing as bitmap2pdf(context, bitmap) inside lifecycleScope on
     * Dispatchers.IO.
     */
    fun bitmap2pdf2(
        lifecycleScope: LifecycleCoroutineScope,
        context: Context,
        bitmap: Bitmap,
        progress: (Int,Int) -> Unit,
        callback: (File?) -> Unit
    ){
        // A failure while writing answers the callback with null on Main.
        lifecycleScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, _ -> lifecycleScope.launch { callback(null) } }
        ){
            val pdfFile = File(context.cacheDir, "${System.currentTimeMillis()}.pdf")
            pdfFile.parentFile?.takeIf { !it.exists() }?.mkdirs()

            val writer = PdfWriter(pdfFile)
            val pdfDocument = PdfDocument(writer)
            val document = Document(pdfDocument, PageSize.A4)

            val area = document.getPageEffectiveArea(PageSize.A4)
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            // Height of the bitmap slice that fills one A4 page at full bitmap width
            val cutHeight = bitmapWidth / area.width * area.height

            // Uses the same rounding up as bitmap2pdf, so a final shorter slice still gets its own
            // page.
            val cutCount = ceil(bitmapHeight / cutHeight.toInt().toFloat()).toInt()
            LoggerUtils.d("准备开始","$cutHeight,$cutCount")

            repeat(cutCount) {

                val startY = it * cutHeight.toInt()
                val endY = min(cutHeight.toInt() * (it + 1), bitmapHeight)
                LoggerUtils.d("$startY,$endY,$bitmapHeight")
                val slice = Bitmap.createBitmap(bitmap, 0, startY, bitmapWidth, endY - startY)
                val outputStream = ByteArrayOutputStream()
                slice.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                val pngBytes = outputStream.toByteArray()
                document.add(Image(ImageDataFactory.create(pngBytes)))

                // progress receives the zero-based slice index and the total, and it runs on the
                // IO thread rather than Main. For example, 3 slices report (0,3), (1,3) and (2,3).
                progress(it,cutCount)
            }
            document.close()

            // If lifecycleScope is cancelled first, the coroutine ends with a cancellation, which
            // the exception handler ignores, so callback is never called.
            withContext(Dispatchers.Main){
                callback(pdfFile)
            }
        }
    }
}
