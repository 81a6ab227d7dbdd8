/*
 * Drives the printing screens under Robolectric with native graphics: card, 营业执照 and 错题打印 screens,
 * the image list, the collage and web printing. The tests open a screen, check the toast shown for
 * an empty slot or a file that holds no picture, fill slots through the album picker or a
 * registered camera activity, then press 打印 and inspect the job recorded by RecordingPrintManager.
 * printedPages has a PDF job's adapter write a file and counts its pages; printedPicture only lays
 * a picture job out. Recorded jobs are cleared before each test, so jobs.last() always belongs to
 * the current test.
 */
package com.example.module_printer

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.example.module_pdf.util.PDFUtils
import com.lansadex.RecordingPrintManager
import com.lansadex.answerPicker
import com.lansadex.clickText
import com.lansadex.frame
import com.lansadex.grantAllFilesAccess
import com.lansadex.idle
import com.lansadex.layOut
import com.lansadex.launchMain
import com.lansadex.nextActivity
import com.lansadex.notAPicture
import com.lansadex.open
import com.lansadex.picture
import com.lansadex.waitFor
import com.lansadex.writeTo
import com.lowagie.text.pdf.PdfReader
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RecordingPrintManager::class])
class PrinterJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        grantAllFilesAccess()
        RecordingPrintManager.jobs.clear()
    }

    /** The job printed last, written out by its adapter as the spooler would; returns its pages. */
    private fun printedPages(name: String): Int {
        val (jobName, adapter) = RecordingPrintManager.jobs.last()
        assertEquals(name, jobName)
        // The file is numbered by the job count, so two calls in one test do not write over each
        // other's file.
        val file = File(app.cacheDir, "spooled-${RecordingPrintManager.jobs.size}.pdf")
        adapter.writeTo(file)
        return PdfReader(file.path).numberOfPages
    }

    /**
     * A picture job of PrintHelper, laid out as the spooler would: one photo page. Its adapter then
     * writes through android.graphics.pdf.PdfDocument, whose native side Robolectric lacks, so the
     * writing step cannot run here.
     */
    private fun printedPicture(name: String) {
        val (jobName, adapter) = RecordingPrintManager.jobs.last()
        assertEquals(name, jobName)
        // Only layout runs for a picture job; its page count and content type are all that is
        // checked.
        val info = adapter.layOut()
        assertEquals(listOf(1, PrintDocumentInfo.CONTENT_TYPE_PHOTO), listOf(info.pageCount, info.contentType))
    }

    /**
     * Opens the slot's chooser, lets it settle, picks 相册 and answers the picker with the given
     * files in order.
     */
    private fun Activity.pickFromAlbum(slot: View, vararg files: File) {
        slot.performClick()
        idle()
        clickText("相册")
        answerPicker(*files)
    }

    @Test
    fun j19to21CardPrintFollowsItsTypeAndPrintsBothSides() {
        // For the 驾驶证 and 银行卡 entries, the title and the first slot's label follow the card type
        // chosen.
        for ((entry, title, front) in listOf(Triple("驾驶证", "驾驶证打印", "驾驶证正面"), Triple("银行卡", "银行卡打印", "银行卡正面"))) {
            val card = open<PrinterCardPreviewActivity>("打印", entry)
            assertEquals(listOf(title, front), listOf(card.binding.titleBar.title, card.binding.tvImageContent0.text.toString()))
        }
        // The 身份证 entry has two slots, each with its own label.
        val card = open<PrinterCardPreviewActivity>("打印", "身份证")
        val b = card.binding
        assertEquals(listOf("身份证打印", "身份证正面", "身份证反面"),
            listOf(b.titleBar.title, b.tvImageContent0.text.toString(), b.tvImageContent1.text.toString()))
        card.clickText("打印")
        // With nothing picked, 打印 asks for the front picture first.
        assertEquals("请选择正面图片", ShadowToast.getTextOfLatestToast())
        // A file that holds no picture leaves the front slot empty, so the same toast comes back.
        card.pickFromAlbum(b.lImageContent0, notAPicture())
        card.clickText("打印")
        assertEquals("请选择正面图片", ShadowToast.getTextOfLatestToast())
        card.pickFromAlbum(b.lImageContent0, picture("front.png"))
        card.clickText("打印")
        // Once the front is set, the toast moves on to the back.
        assertEquals("请选择反面图片", ShadowToast.getTextOfLatestToast())

        // 相机: Robolectric has no camera app, so one is registered for the capture intent; it
        // answers with the photo's thumbnail.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" }
        })
        fun takePhoto(slot: View, result: Intent) {
            slot.performClick()
            idle()
            card.clickText("相机")
            // The permission request is handled only if one was made; it must ask for CAMERA alone
            // and is answered with 0, PERMISSION_GRANTED.
            shadowOf(card).lastRequestedPermission?.let { request ->
                assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
                shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
                card.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
                idle()
            }
            val capture = shadowOf(card).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
            // Delivers RESULT_OK with the given intent as the camera's answer to the captured
            // request.
            shadowOf(card).receiveResult(capture.intent, Activity.RESULT_OK, result)
        }
        takePhoto(b.lImageContent1, Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        // A width of 40 shows the bitmap from the "data" extra is shown as delivered.
        assertEquals(40, (b.ivImageContent1.drawable as BitmapDrawable).bitmap.width)
        // A camera that answers with the photo's uri instead: Glide loads it.
        val fromAlbum = b.ivImageContent0.drawable
        takePhoto(b.lImageContent0, Intent().setData(Uri.fromFile(picture("photo.png"))))
        // Compares by identity: the wait ends when Glide has put a new drawable in the slot.
        waitFor { b.ivImageContent0.drawable !== fromAlbum }
        card.clickText("打印")
        // Both previews are filled once both slots hold pictures and 打印 is pressed.
        assertTrue(b.ivPreview1.drawable != null && b.ivPreview0.drawable != null)
        printedPicture("身份证打印")
    }

    @Test
    fun j22j23OneImagePrintsRefuseAnEmptySlot() {
        for ((entry, empty, cls) in listOf(
            Triple("营业执照", "请选择图片", PrinterLicensePreviewActivity::class.java),
            Triple("错题打印", "请选择错题", PrinterWrongQuestionPreviewActivity::class.java)
        )) {
            // A fresh main activity for each entry, so the started intent belongs to this round.
            val main = launchMain()
            main.clickText("打印")
            main.clickText(entry)
            val intent = shadowOf(main).nextStartedActivity
            // Each entry must open its own preview class.
            assertEquals(cls.name, intent.component!!.className)
            val screen = org.robolectric.Robolectric.buildActivity(cls, intent).setup().get()
            screen.clickText("打印")
            assertEquals(empty, ShadowToast.getTextOfLatestToast())
            // A file that holds no picture leaves the slot empty.
            screen.pickFromAlbum(screen.findViewById<View>(R.id.l_image_content0)!!, notAPicture())
            screen.clickText("打印")
            assertEquals(empty, ShadowToast.getTextOfLatestToast())
            screen.pickFromAlbum(screen.findViewById<View>(R.id.l_image_content0)!!, picture("page.png"))
            screen.clickText("打印")
            // The job is named after the screen's title bar.
            printedPicture(screen.findViewById<com.lansadex.lib_base.widget.TitleBar2>(R.id.title_bar)!!.title)
        }
    }

    @Test
    fun j24ImagePrintPicksReplacesAndPrintsTheListAsAPdf() {
        val selector = open<PrinterImageTypeSelectorActivity>("打印", "图片打印")
        // Three files, one of which holds no picture, so the list shows two items.
        selector.pickFromAlbum(selector.binding.lTuKuDaYin, picture("1.png"), notAPicture(), picture("2.png"))
        val list = selector.nextActivity<PrinterImageListPreviewActivity>()
        frame()
        assertEquals(2, list.binding.rv.adapter!!.itemCount)
        list.clickText("重新选择")
        // A new pick replaces the list instead of adding to it: one picture, one item.
        list.answerPicker(picture("3.png"), notAPicture())
        assertEquals(1, list.binding.rv.adapter!!.itemCount)
        list.clickText("打印")
        waitFor { RecordingPrintManager.jobs.isNotEmpty() }
        // One picture prints as a one-page PDF.
        assertEquals(1, printedPages("图片打印"))
        // The PDF is gone when the spooler writes: the write fails instead of never answering.
        var failed = false
        // Deletes every PDF in the cache except the spooled copies, so the job's source file is
        // gone.
        app.cacheDir.walk().filter { it.name.endsWith(".pdf") && !it.name.startsWith("spooled") }.forEach { it.delete() }
        // Calls onWrite directly with a fresh descriptor and a callback that only records a
        // failure.
        RecordingPrintManager.jobs.last().second.onWrite(arrayOf(PageRange.ALL_PAGES),
            ParcelFileDescriptor.open(File(app.cacheDir, "gone.pdf"), ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_WRITE_ONLY),
            CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFailed(error: CharSequence?) { failed = true }
            })
        assertTrue(failed)
    }

    @Test
    fun j25CollagePrintTellsMissingCellsAndPrintsThePuzzle() {
        val selector = open<PrinterImageTypeSelectorActivity>("打印", "图片打印")
        selector.clickText("拼图打印")
        // The pictures are picked before the collage screen opens.
        selector.answerPicker(picture("4.png"), picture("5.png"))
        val art = selector.nextActivity<PrinterImageArtPreviewActivity>()
        frame()
        // Finds the first layout with three areas; the adapter's positions are taken to follow
        // getAllPuzzleLayouts' order.
        val threeCells = (0 until art.binding.rv.adapter!!.itemCount).first {
            com.lansadex.lib_base.utils.PuzzleUtils.getAllPuzzleLayouts()[it].areaCount == 3
        }
        art.binding.rv.scrollToPosition(threeCells)
        frame()
        // Picking a three-cell layout with two pictures shows the toast checked below.
        art.binding.rv.findViewHolderForAdapterPosition(threeCells)!!.itemView.performClick()
        idle()
        val found = ArrayList<View>()
        // The toast carries a custom view, so its text is searched in the view.
        ShadowToast.getLatestToast().view!!.findViewsWithText(found, "该布局支持3个图片,当前已选2个图片", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, found.size)
        // A new pick from the title bar replaces the pieces: one picture fills the first cell only.
        art.clickText("重新选择")
        art.answerPicker(picture("6.png"))
        val shown = art.binding.puzzle.drawToBitmap()
        // The third cell's centre, taken as fractions of the puzzle's size, is scaled to a pixel
        // of the drawn bitmap.
        val last = art.binding.puzzle.puzzleLayout.getArea(2)
        // That pixel still has the empty-cell fill, since the one new picture went to the first
        // cell.
        assertEquals(android.graphics.Color.parseColor("#DDDDDD"),
            shown.getPixel((last.centerX() * shown.width).toInt(), (last.centerY() * shown.height).toInt()))
        art.clickText("打印")
        printedPicture("拼图打印")
    }

    @Test
    fun j26WebPrintLoadsTypedAddressesGoesBackAndPrintsThePage_PageCaptureCannotRunUnderRobolectric() {
        val web = open<PrinterWebPreviewActivity>("打印", "网页打印")
        val b = web.binding
        web.clickText("打印")
        // With no address loaded, 打印 only shows a toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "请先搜索想打印的网址" }

        // Robolectric's WebView loads nothing: it records the address, and the page's end is played.
        fun go(address: String) {
            // Types the address, sends the GO action, then records the loaded URL in history and
            // plays the page-finished callback.
            b.etv.setText(address)
            b.etv.onEditorAction(EditorInfo.IME_ACTION_GO)
            val url = shadowOf(b.webView).lastLoadedUrl
            shadowOf(b.webView).pushEntryToHistory(url)
            shadowOf(b.webView).webViewClient.onPageFinished(b.webView, url)
        }
        go("127.0.0.1:8080/a.html")
        assertEquals("https://127.0.0.1:8080/a.html", shadowOf(b.webView).lastLoadedUrl)
        go("http://127.0.0.1:8080/b.html")
        assertEquals("http://127.0.0.1:8080/b.html", shadowOf(b.webView).lastLoadedUrl)
        // A link within the site, then back: the web view goes back instead of closing.
        shadowOf(b.webView).pushEntryToHistory("http://127.0.0.1:8080/c.html")
        b.webView.loadUrl("http://127.0.0.1:8080/c.html")
        web.clickText("返回")
        // Back with more than one history entry calls goBack exactly once.
        assertEquals(1, shadowOf(b.webView).goBackInvocations)

        // Robolectric's WebView never takes a size (its stand-in provider applies no frame), so the
        // page capture itself cannot run here: the rest of the path runs from a captured page.
        val progress = mutableListOf<Int>()
        var pdf: File? = null
        // Runs the conversion directly: the progress callback gets each page index and the last
        // callback the file; 600 x 2000 gives three pages, as in the PDF tests.
        PDFUtils.bitmap2pdf2(web.lifecycleScope, web, Bitmap.createBitmap(600, 2000, Bitmap.Config.ARGB_8888),
            { i, _ -> progress += i }, { pdf = it })
        waitFor { pdf != null }
        assertEquals(listOf(0, 1, 2), progress)
        // Prints the produced PDF through the screen's own print step.
        web.doPrint(pdf!!.path)
        assertEquals(3, printedPages("网页打印"))
        // Back on the first page of a search leaves the screen.
        go("127.0.0.1:8080/d.html")
        web.clickText("返回")
        assertTrue(web.isFinishing)
    }
}
