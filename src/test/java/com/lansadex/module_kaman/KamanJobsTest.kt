package com.lansadex.module_kaman

import android.app.Activity
import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.answerPicker
import com.lansadex.clickText
import com.lansadex.grantAllFilesAccess
import com.lansadex.idle
import com.lansadex.launchMain
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.module_kaman.ui.CropActivity
import com.lansadex.module_kaman.ui.PhotoActivity
import com.lansadex.module_kaman.ui.PintuActivity
import com.lansadex.module_kaman.ui.edit.ImageEditActivity
import com.lansadex.module_kaman.ui.edit.ImageEditModel
import com.lansadex.module_kaman.ui.edit.event.StickerEvent
import com.lansadex.notAPicture
import com.lansadex.open
import com.lansadex.picture
import com.lansadex.waitFor
import java.io.ByteArrayOutputStream
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KamanJobsTest {
    @Before
    fun device() {
        val app = RuntimeEnvironment.getApplication()
        grantAllFilesAccess()
        // The shadow device reports no OpenGL ES by default, and GPUImage refuses to start on such
        // a device; every phone has ES 2.0.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
    }

    @Test
    fun j12CutoutReplacesThePictureAndSaves() {
        val edit = open<ImageEditActivity>("修图", "抠图")
        pick(edit, picture("a.png"))
        val original = shown(edit)
        edit.findViewById<View>(R.id.btn_kou_tu)!!.performClick()
        waitFor { shown(edit) !== original }
        // The stand-in service clears the white background around the red square.
        assertEquals(Color.TRANSPARENT, shown(edit).getPixel(0, 0))
        assertEquals(Color.RED, shown(edit).getPixel(30, 30))
        assertEquals(Color.RED, centre(save(edit)))
    }

    @Test
    fun j13FilterSetsTheIndex_GlRenderingFailsUnderRobolectric_OriginalShowsTheOriginal() {
        val edit = open<ImageEditActivity>("修图", "滤镜")
        pick(edit, picture("b.png"))
        val model = ViewModelProvider(edit)[ImageEditModel::class.java]
        val list = pageList(edit)
        assertEquals("原图", list.getChildAt(0).findViewById<TextView>(R.id.tv_name)!!.text)
        // GPUImage renders through EGL, whose native library Robolectric lacks: the filtered draw
        // fails with a LinkageError in its coroutine (reported as uncaught; the screen stays up)
        // and the original stays on screen.
        val errors = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> errors += e }
        list.getChildAt(1).performClick()
        idle()
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(0, model.filterIndex.value)
        assertTrue(errors.single() is LinkageError)
        assertFalse(edit.isFinishing)
        list.getChildAt(0).performClick()
        idle()
        assertEquals(-1, model.filterIndex.value)
        assertSame(edit.bitmap, shown(edit))
    }

    @Test
    fun j14StickerAppearsAndIsSavedWithThePicture_ClearEventRemovesIt() {
        val edit = open<ImageEditActivity>("修图", "贴纸")
        pick(edit, picture("c.png"))
        pageList(edit).getChildAt(0).performClick()
        idle()
        val sticker = 0xFFE53935.toInt()
        assertEquals(sticker, centre(edit.binding.sticker.drawToBitmap()))
        assertEquals(sticker, centre(save(edit)))
        EventBus.getDefault().post(StickerEvent(null, clear = true))
        assertEquals(Color.TRANSPARENT, centre(edit.binding.sticker.drawToBitmap()))
    }

    @Test
    fun j15BlankTextIsRefused_TextGoesOnThePictureInTheChosenSizeAndColour() {
        val edit = open<ImageEditActivity>("修图", "文字")
        pick(edit, picture("d.png"))
        val add = edit.findViewById<View>(R.id.btn_add)!!
        add.performClick()
        assertEquals("请先输入文字", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.et)!!.setText("Hi")
        edit.findViewById<RecyclerView>(R.id.rv_color)!!.getChildAt(2).performClick()
        edit.findViewById<RecyclerView>(R.id.rv_size)!!.getChildAt(4).performClick()
        add.performClick()
        idle()
        val layer = edit.binding.sticker.drawToBitmap()
        val pixels = IntArray(layer.width * layer.height)
        layer.getPixels(pixels, 0, layer.width, 0, 0, layer.width, layer.height)
        // Red (#ED312D) at the largest size (80sp) inks far more than the smallest size would.
        assertTrue(pixels.count { it == 0xFFED312D.toInt() } > 500)
    }

    @Test
    fun j16CropRefusesWithoutPicture_ListsRatios_SavesTheWholePicture_CropViewCannotLoadUnderRobolectric() {
        val crop = open<CropActivity>("修图", "裁剪")
        crop.clickText("保存")
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        pick(crop, picture("e.png"))
        val ratio = crop.binding.rv.getChildAt(1)
        assertEquals("自由", ratio.findViewById<TextView>(R.id.tv_name)!!.text)
        assertNotNull(ratio.findViewById<ImageView>(R.id.iv_icon)!!.drawable)
        // The crop view sizes its decode by the GL texture limit, read through EGL, whose native
        // library Robolectric lacks: it never gets the picture, so saving a crop fails here.
        crop.clickText("保存")
        assertEquals("裁剪失败", ShadowToast.getTextOfLatestToast())
        crop.binding.rv.getChildAt(0).performClick()
        idle()
        assertEquals(View.VISIBLE, crop.binding.ivNor.visibility)
        assertEquals(View.GONE, crop.binding.ivCrop.visibility)
        assertEquals(Color.RED, centre(save(crop)))
        // A new picture returns to the crop view, which save then reads.
        crop.binding.btnRePicker.performClick()
        idle()
        crop.answerPicker(picture("e2.png"))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(crop.binding.ivCrop.visibility, crop.binding.ivNor.visibility))
    }

    @Test
    fun j17CollageOfTwoPicturesTellsMissingCellsAndSaves() {
        val pintu = open<PintuActivity>("修图", "拼图")
        pick(pintu, picture("f.png"), picture("g.png"))
        pintu.binding.rv.getChildAt(2).performClick()
        idle()
        // ToastUtils shows its text in a view of its own.
        val tip = "该布局支持3个图片,当前已选2个图片\n可点击底部按钮选择图片"
        val found = ArrayList<View>()
        ShadowToast.getLatestToast().view!!.findViewsWithText(found, tip, View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, found.size)
        val saved = save(pintu)
        // Three columns: the pictures' red middles in the first two, the third cell empty (grey).
        assertEquals(Color.RED, saved.getPixel(saved.width / 6, saved.height / 2))
        assertEquals(Color.parseColor("#DDDDDD"), saved.getPixel(saved.width * 5 / 6, saved.height / 2))
    }

    @Test
    fun j18PhotoShowsTheImageAndSavesIt() {
        val file = picture("h.png")
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoActivity::class.java)
            .putExtra(PhotoActivity.IMAGE_PATH, Uri.fromFile(file).toString())
        val photo = Robolectric.buildActivity(PhotoActivity::class.java, intent).setup().get()
        waitFor { photo.binding.ivImg.drawable != null }
        assertEquals(Color.RED, centre(save(photo)))
        // A file that holds no picture cannot be saved.
        val broken = Robolectric.buildActivity(PhotoActivity::class.java, Intent(intent).putExtra(PhotoActivity.IMAGE_PATH, Uri.fromFile(notAPicture()).toString())).setup().get()
        broken.clickText("保存")
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pickerKeepsMaxNumAndCancels_CancellingTheFirstPickClosesEachScreen() {
        val main = launchMain()
        var picked = emptyList<MediaUtils.MediaFile>()
        var cancelled = false
        val picker = PicSelector.Build(main).maxNum(2)
            .setResultsListener { picked = it }.setCancelListener { cancelled = true }
        picker.build()
        idle()
        main.answerPicker(picture("1.png"), picture("2.png"), picture("3.png"))
        assertEquals(2, picked.size)
        picker.build()
        idle()
        main.answerPicker()
        assertTrue(cancelled)
        for (screen in listOf(open<ImageEditActivity>("修图", "抠图"), open<CropActivity>("修图", "裁剪"), open<PintuActivity>("修图", "拼图"))) {
            pick(screen)
            assertTrue(screen.isFinishing)
        }
        // A screen opened with a picture keeps it when a new pick is cancelled.
        val withPicture = Robolectric.buildActivity(ImageEditActivity::class.java, Intent(main, ImageEditActivity::class.java)
            .putExtra("mode", "LvJing").putExtra("uri", Uri.fromFile(picture("k.png")).toString())).setup().get()
        withPicture.binding.btnRePicker.performClick()
        idle()
        withPicture.answerPicker()
        assertTrue(!withPicture.isFinishing)
    }

    private fun shown(activity: ImageEditActivity) = (activity.binding.ivImg.drawable as BitmapDrawable).bitmap

    /** The list of the edit page (filters or stickers). */
    private fun pageList(activity: Activity) =
        activity.findViewById<ViewGroup>(R.id.fragmentContainer)!!.getChildAt(0) as RecyclerView

    private fun centre(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    /** Taps the tip's 选择, then answers the picker with [files] (none: cancels it). */
    private fun pick(activity: Activity, vararg files: File) {
        idle()
        activity.clickText("选择")
        activity.answerPicker(*files)
    }

    /** Taps 保存 and returns the picture the screen writes to the gallery. */
    private fun save(activity: Activity): Bitmap {
        val out = object : ByteArrayOutputStream() {
            @Volatile var closed = false
            override fun close() { closed = true }
        }
        val resolver = shadowOf(activity.contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), out)
        activity.clickText("保存")
        waitFor { out.closed }
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())!!
    }
}
