/*
 * Runs the PDF screens under Robolectric: listing and printing stored PDFs, downloading a PDF by
 * URL into the app's files directory, the document entry with its two tabs, and the PDFUtils
 * page-count and image-to-PDF helpers. Test PDFs are generated by writePdf, and print jobs are
 * captured by the RecordingPrintManager shadow, whose adapters the tests then have write real
 * files for comparison. grantAllFilesAccess runs before each test.
 */
package com.example.module_pdf

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.print.PageRange
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_pdf.util.PDFUtils
import com.lansadex.RecordingPrintManager
import com.lansadex.clickText
import com.lansadex.grantAllFilesAccess
import com.lansadex.open
import com.lansadex.writeTo
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.viewsWithText
import com.lansadex.waitFor
import com.lansadex.module_host.MainActivity
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingPrintManager::class])
class PdfJobsTest {
    /**
     * A getter, so the application is read again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun grantAccess() = grantAllFilesAccess()

    /**
     * Builds a real PDF with the com.lowagie classes, one paragraph per page, then sets the
     * modification time last, since writing the file would overwrite an earlier one.
     */
    private fun writePdf(file: File, pages: Int, modified: Long = System.currentTimeMillis()) = file.apply {
        parentFile!!.mkdirs()
        val doc = com.lowagie.text.Document()
        PdfWriter.getInstance(doc, outputStream())
        doc.open()
        // A new page is started before every page but the first, so pages = 2 gives exactly two
        // pages.
        repeat(pages) { if (it > 0) doc.newPage(); doc.add(Paragraph("page $it")) }
        doc.close()
        setLastModified(modified)
    }

    /**
     * Only laid-out rows are read, and rows without a TextView of that id are dropped.
     */
    private fun RecyclerView.texts(id: Int) =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun documentPrintListsPdfsNewestFirstAndPrintsTheChosenOne() {
        // With no PDF in storage the list shows its empty view.
        val empty = Robolectric.buildActivity(PDFPrinterListActivity::class.java).setup().get()
        waitFor { empty.viewsWithText("暂无PDF文件").isNotEmpty() }

        val storage = Environment.getExternalStorageDirectory()
        // A file of 1536 bytes with an earlier fixed timestamp: it sorts after new.pdf, and 1536 /
        // 1024 gives the "1.5 KB" asserted below.
        val old = File(storage, "old.pdf").apply { writeBytes(ByteArray(1536)); setLastModified(1_600_000_000_000) }
        // Placed two folders deep, so the listing must search subfolders to show it.
        val new = writePdf(File(storage, "Download/a/new.pdf"), pages = 2)
        // A non-PDF file that must not appear in the list.
        File(storage, "notes.txt").writeText("not a pdf")
        val list = open<PDFPrinterListActivity>("打印", "文档打印")
        waitFor { list.binding.rv.texts(R.id.tv_name) == listOf("new.pdf", "old.pdf") }
        // The pattern, two spaces included, has to match the list's own date text exactly.
        val dates = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
        // Index 1 is old.pdf, because the newest file comes first.
        assertEquals(dates.format(Date(old.lastModified())), list.binding.rv.texts(R.id.tv_date)[1])
        assertEquals("1.5 KB", list.binding.rv.texts(R.id.tv_fileSize)[1])

        // PDF转图片: the page count is read, then android.graphics.pdf.PdfRenderer is built off the
        // main thread; it needs the native pdfium library, which Robolectric does not have, so it
        // throws there and saving the page images to the gallery cannot run here.
        list.binding.rv.getChildAt(0).performClick()
        // Swapping the default handler catches the exception thrown on the background thread
        // instead of letting it fail the run.
        var error: Throwable? = null
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> error = e }
        try {
            list.clickText("PDF转图片")
            waitFor { error != null }
        } finally {
            // Restored in finally so later tests keep the usual handler.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Checks that the failure came from PdfRenderer itself and not from an earlier step.
        assertTrue(error!!.stackTrace.any { it.className == "android.graphics.pdf.PdfRenderer" })

        // Clicking the first row, new.pdf, opens its action menu again.
        list.binding.rv.getChildAt(0).performClick()
        list.clickText("查看或打印PDF")
        // The reader is built from the very intent the list started, so its extras reach the
        // activity.
        val reader = Robolectric.buildActivity(PDFReaderActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().get()
        assertEquals("文档打印", reader.binding.titleBar.title)
        assertEquals(View.VISIBLE, reader.binding.lEventContent.visibility)
        // Cleared so single() sees only the job from the next click.
        RecordingPrintManager.jobs.clear()
        reader.clickText("打印")
        val (name, adapter) = RecordingPrintManager.jobs.single()
        assertEquals("文档打印", name)

        // The spooler has the adapter write the job into a file of its own.
        val spooled = File(app.cacheDir, "spooled.pdf")
        // All pages are reported and the spooled bytes equal new.pdf, so the adapter copies the
        // file unchanged.
        assertArrayEquals(arrayOf(PageRange.ALL_PAGES), adapter.writeTo(spooled))
        assertArrayEquals(new.readBytes(), spooled.readBytes())
    }

    @Test
    fun readerDownloadsAUrlIntoFilesDirFirstAndReportsFailures() {
        val served = writePdf(File(app.cacheDir, "served.pdf"), pages = 1).readBytes()
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val found = exchange.requestURI.path == "/manual.pdf"
            // A length of -1 sends the 404 with no body; a 200 declares the exact length of the
            // PDF.
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) served.size.toLong() else -1)
            if (found) exchange.responseBody.write(served)
            exchange.close()
        }
        server.start()
        try {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            // Starts the reader through its own start method from a bare activity, then builds the
            // intent that call sent.
            fun open(url: String? = null, path: String? = null, print: Boolean = false): PDFReaderActivity {
                PDFReaderActivity.start(host, "说明书", url = url, filePath = path, showPrinter = print)
                return Robolectric.buildActivity(PDFReaderActivity::class.java, shadowOf(host).nextStartedActivity)
                    .setup().get()
            }
            val base = "http://127.0.0.1:${server.address.port}"
            assertEquals("说明书", open(url = "$base/manual.pdf").binding.titleBar.title)
            // The downloaded file is handed to PDFView.load(). PDFView draws with pdfium's native
            // library, which Robolectric cannot load, so its decoding ends in PDFView's load error.
            waitFor { ShadowLog.getLogsForTag("PDFView").any { it.throwable is UnsatisfiedLinkError } }
            // The download is stored under filesDir with the URL's last path segment as its name.
            assertArrayEquals(served, File(app.filesDir, "manual.pdf").readBytes())

            open(url = "$base/missing.pdf")
            waitFor { ShadowToast.getTextOfLatestToast() == "资源下载失败，请稍后再试" }
            // A failed download leaves no partial file behind.
            assertFalse(File(app.filesDir, "missing.pdf").exists())

            // A path to a file that does not exist, with printing on, so 打印 has to report the file
            // instead of starting a job.
            open(path = File(app.filesDir, "gone.pdf").path, print = true).clickText("打印")
            assertEquals("文件异常，暂时无法启动打印", ShadowToast.getTextOfLatestToast())
        } finally {
            // Stopped with no delay in finally, even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun documentEntryListsConvertedPdfsAndAllPdfs() {
        // Written into the document folder, the folder bitmap2pdf writes into in the last test.
        writePdf(File(FileUtils.getDocumentFile(), "scan.pdf"), pages = 1)
        // Outside the document folder and older, so it appears only in the second tab, after
        // scan.pdf.
        writePdf(File(Environment.getExternalStorageDirectory(), "Download/other.pdf"), 1, 1_600_000_000_000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabDocument.performClick()
        // 文档 is an entry, not a tab: the current tab stays selected.
        assertTrue(main.binding.tabTools.isSelected)
        val screen = Robolectric.buildActivity(PDFExportListActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        assertEquals("文档", screen.binding.titleBar.title)
        // FragmentStateAdapter tags its fragments "f" plus the item id, so index 0 is the first
        // tab and 1 the second; null until that page exists.
        fun page(i: Int) = (screen.supportFragmentManager.findFragmentByTag("f$i") as PDFExportListPagerFragment?)?.binding?.rv
        // The first tab lists only scan.pdf, so files outside the document folder are left out
        // there.
        waitFor { page(0)?.texts(R.id.tv_name) == listOf("scan.pdf") }
        screen.clickText("全部")
        waitFor { page(1)?.texts(R.id.tv_name) == listOf("scan.pdf", "other.pdf") }

        page(1)!!.getChildAt(1).performClick()
        screen.clickText("查看PDF")
        val reader = Robolectric.buildActivity(PDFReaderActivity::class.java, shadowOf(screen).nextStartedActivity)
            .setup().get()
        // Opened from this entry, the reader hides lEventContent, which the print list's reader
        // shows.
        assertEquals(View.GONE, reader.binding.lEventContent.visibility)
    }

    @Test
    fun pdfUtilsCountsPagesAndWritesImagesAsPdfs() {
        assertEquals(3, PDFUtils.getPageCount(writePdf(File(app.cacheDir, "three.pdf"), pages = 3).path))
        // Images keep their own size (1 px = 1 pt) on A4 pages: two 400x500 images need two pages.
        val png = File(app.cacheDir, "photo.png")
        png.outputStream().use { Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The file overload writes into the document folder and names the result after the source
        // image followed by "-".
        val single = PDFUtils.bitmap2pdf(png)
        assertEquals(FileUtils.getDocumentFile(), single.parentFile)
        assertTrue(single.name.startsWith("photo-"))
        assertEquals(1, PDFUtils.getPageCount(single.path))
        assertEquals(2, PDFUtils.getPageCount(PDFUtils.bitmaps2pdf(listOf(png, png)).path))
        // A long bitmap is cut into slices of the A4 area's proportions (523 x 770 pt inside 36 pt
        // margins): 600 px wide gives 883 px slices, so 2000 px make 3 pages.
        val long = PDFUtils.bitmap2pdf(app, Bitmap.createBitmap(600, 2000, Bitmap.Config.ARGB_8888))
        // Reads the result back with the same PDF library to check page count and size.
        val pages = com.lowagie.text.pdf.PdfReader(long.path)
        assertEquals(3, pages.numberOfPages)
        // 595 x 842 pt is the A4 page size.
        assertEquals(595f to 842f, pages.getPageSize(1).let { it.width to it.height })
    }
}
