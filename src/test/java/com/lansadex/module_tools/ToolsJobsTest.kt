package com.lansadex.module_tools

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.animation.Transformation
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.clickText
import com.lansadex.frame
import com.lansadex.grantAllFilesAccess
import com.lansadex.idle
import com.lansadex.launchMain
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.widget.BulletScreenTextView
import com.lansadex.module.camera.CameraXLoader
import com.lansadex.module_tools.feature.ClockPreviewActivity
import com.lansadex.module_tools.feature.CompassActivity
import com.lansadex.module_tools.feature.DaoJiShiActivity
import com.lansadex.module_tools.feature.DaoJiShiLandActivity
import com.lansadex.module_tools.feature.FenBeiJianCeActivity
import com.lansadex.module_tools.feature.JiSuanQiActivity
import com.lansadex.module_tools.feature.JianCeBaoGaoActivity
import com.lansadex.module_tools.feature.MagnifierActivity
import com.lansadex.module_tools.feature.ProtractorActivity
import com.lansadex.module_tools.feature.TimerActivity
import com.lansadex.module_tools.feature.bullet.BulletFullScreenActivity
import com.lansadex.module_tools.feature.bullet.BulletScreenActivity
import com.lansadex.nextActivity
import com.lansadex.open
import com.lansadex.touch
import com.lansadex.viewsWithText
import com.lansadex.waitFor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToolsJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun clearMicrophone() = ShadowAudioRecord.clearSource()


    /** Answers the permission request the screen made last. */
    private fun Activity.answerPermission(granted: Boolean) {
        idle()
        val request = shadowOf(this).lastRequestedPermission
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) 0 else -1
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    @Test
    fun j1FlashlightSwitchesKeepOneSelectedAndDriveTheTorch() {
        val cameras = app.getSystemService(CameraManager::class.java)
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("0", flash)
        val main = launchMain()
        val on = main.viewsWithText("开").single()
        val off = main.viewsWithText("关").single()
        assertTrue(off.isSelected && !on.isSelected)
        main.clickText("开")
        assertTrue(on.isSelected && !off.isSelected && shadowOf(cameras).getTorchMode("0"))
        main.clickText("关")
        assertTrue(off.isSelected && !on.isSelected && !shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun j2ProtractorAsksForTheCameraMeasuresAndFreezes() {
        val tool = open<ProtractorActivity>("工具", "量角器")
        val b = tool.binding
        assertEquals(View.VISIBLE, b.layoutTip.visibility)
        // Without the camera there is nothing to freeze.
        b.tvStart.performClick()
        assertEquals("开\n始", b.tvStart.text.toString())
        b.btnPermission.performClick()
        tool.answerPermission(granted = true)
        // The preview starts on the permission; Robolectric has no camera to show in it.
        assertEquals(View.GONE, b.layoutTip.visibility)
        val cx = b.protractor.width / 2f
        val cy = b.protractor.height - 10f
        touch(b.protractor, MotionEvent.ACTION_DOWN, cx + 100, cy - 100)
        assertEquals(45, b.protractor.angle)
        assertEquals("45°", b.angle.text.toString())
        b.tvStart.performClick()
        assertEquals("重\n新\n测\n量", b.tvStart.text.toString())
        b.tvStart.performClick()
        assertEquals("开\n始", b.tvStart.text.toString())
    }

    /** Robolectric's geocoder answers per instance; this one gives every instance the same address. */
    @Implements(Geocoder::class)
    class FixedGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) {
            listener.onGeocode(listOf(Address(Locale.CHINA).apply {
                setAddressLine(0, "广东省深圳市南山区科技园")
                this.latitude = latitude
                this.longitude = longitude
            }))
        }
    }

    @Test
    @Config(shadows = [FixedGeocoder::class])
    fun j3CompassShowsHeadingAndUpdatesTheLocation() {
        val sensors = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetic)
        val compass = open<CompassActivity>("工具", "指南针")
        // Lying flat, facing east: north lies to the phone's left.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.8f)).build())
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, floatArrayOf(-20f, 0f, -40f)).build())
        assertEquals("东: 90°", compass.binding.tvCompass.text.toString())
        // The needle turns against the heading, a quarter turn left, so it points north.
        val turn = compass.binding.ivCompass.animation.apply { initialize(100, 100, 100, 100) }
        val end = Transformation().also { turn.getTransformation(0, it); turn.getTransformation(turn.duration, it) }
        assertEquals(-1f, FloatArray(9).also { end.matrix.getValues(it) }[Matrix.MSKEW_Y], 0.001f)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With no cached fix (and no network provider) the first GPS fix answers, and the request ends there.
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        compass.binding.layoutLocation.performClick()
        idle()
        compass.clickText("更新")
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.0; longitude = 120.0 })
        waitFor { compass.binding.tvLatitude.text.toString() == "30.0000" }
        assertEquals(emptyList<Any>(), locations.getLocationRequests(LocationManager.GPS_PROVIDER))
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.54; longitude = 113.93 }
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        compass.binding.layoutLocation.performClick()
        idle()
        compass.clickText("更新")
        waitFor { compass.binding.tvLocation.text.isNotEmpty() }
        assertEquals("广东省深圳市南山区", compass.binding.tvLocation.text.toString())
        assertEquals("22.5400", compass.binding.tvLatitude.text.toString())
        assertEquals("113.9300", compass.binding.tvLongitude.text.toString())
        // The address is cut after its district, else its city, else its province, else the locality.
        fun trimmed(line: String) = compass.getTrimmedAddress(Address(Locale.CHINA).apply { setAddressLine(0, line); locality = "某地" })
        assertEquals(listOf("北京市", "浙江省", "某地"), listOf(trimmed("北京市东城路1号"), trimmed("浙江省杭州"), trimmed("Main St")))
    }

    @Test
    fun j4FlipClockTicksShowsTheDateAndTapTogglesTheBackButtons() {
        val clock = open<ClockPreviewActivity>("工具", "时钟")
        val b = clock.binding
        val now = Date()
        assertEquals(SimpleDateFormat("yyyy年MM月dd日 EEE", Locale.getDefault()).format(now), b.sbDate.text.toString())
        val shown = b.clock.text
        assertTrue(shown.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // The clock reads the real time.
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(shown == b.clock.text)
        // The back buttons hide by themselves after 2 s, and a tap brings them back.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(View.INVISIBLE, b.ivBack.visibility)
        b.clockLayout.performClick()
        assertEquals(View.VISIBLE, b.ivBack.visibility)
        b.clockLayout.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.INVISIBLE, b.ivBack.visibility)
    }

    @Test
    fun j5MagnifierZoomsBetween1xAnd10x() {
        val magnifier = open<MagnifierActivity>("工具", "放大镜")
        val b = magnifier.binding
        assertEquals(View.VISIBLE, b.layoutTip.visibility)
        b.btnPermission.performClick()
        magnifier.answerPermission(granted = true)
        assertEquals(View.GONE, b.layoutTip.visibility)
        // No camera is bound under Robolectric; the loader keeps the ratio it asks the camera for.
        val loader = shadowOf(b.seekBar).onSeekBarChangeListener as CameraXLoader
        b.seekBar.progress = b.seekBar.max
        assertEquals(10f, loader.zoomRatio)
        b.seekBar.progress = 0
        assertEquals(1f, loader.zoomRatio)
    }

    @Test
    fun j6j7DecibelMeterSamplesTheMicrophoneAndReports() {
        val amplitude = AtomicInteger(1000)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                audioData.fill(amplitude.get().toShort(), offsetInShorts, offsetInShorts + sizeInShorts)
                Thread.sleep(5)
                return sizeInShorts
            }
        })
        val meter = open<FenBeiJianCeActivity>("工具", "分贝检测")
        val b = meter.binding
        b.tvStartOrEnd.performClick()
        meter.answerPermission(granted = true)
        // A steady amplitude of 1000 is 60 dB, of 100 is 40 dB.
        waitFor { b.tvDbCurrent.text.toString() == "60" }
        amplitude.set(100)
        waitFor { b.tvDbCurrent.text.toString() == "40" }
        assertEquals("60", b.tvDbMax.text.toString())
        assertEquals("40", b.tvDbMin.text.toString())
        val avg = b.tvDbAvg.text.toString().toInt()
        assertTrue(avg in 40..60)
        assertEquals(40f, b.progressCircle.progress)
        b.tvStartOrEnd.performClick()
        val report = meter.nextActivity<JianCeBaoGaoActivity>().binding
        assertEquals(listOf("60", "$avg", "40"), listOf(report.tvDbMax, report.tvDbAvg, report.tvDbMin).map { it.text.toString() })
    }

    @Test
    fun j7ReportBandFollowsTheAverageAndItsDialogClosesOnlyByOk() {
        val main = launchMain()
        fun report(max: Int, avg: Int, min: Int): JianCeBaoGaoActivity {
            JianCeBaoGaoActivity.start(main, max, avg, min)
            return main.nextActivity<JianCeBaoGaoActivity>()
        }
        fun verdict(avg: Int) = report(0, avg, 0).binding.tvResult.text.toString()
        assertEquals(listOf("很静，几乎听不到", "安静，犹如轻声语", "脑袋都要炸了", "脑袋都要炸了"), listOf(verdict(19), verdict(20), verdict(120), verdict(-1)))
        val report = report(80, 65, 50)
        assertEquals("检测时间：" + SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.getDefault()).format(Date()), report.binding.tvDate.text.toString())
        assertEquals("很静，吵闹有损神经", report.binding.tvResult.text.toString())
        report.clickText("分贝说明")
        val rows = report.window.decorView.findViewById<RecyclerView>(R.id.rv)!!
        assertEquals(8, rows.adapter!!.itemCount)
        report.onBackPressed()
        idle()
        assertEquals(1, report.viewsWithText("我知道了").size)
        report.clickText("我知道了")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0, report.viewsWithText("我知道了").size)
    }

    /** The calculator's keys as characters; D is 大写. Returns the shown result after [keysPressed]. */
    private fun JiSuanQiActivity.press(keysPressed: String): String {
        val b = binding
        val keys = mapOf(
            '0' to b.tv0, '1' to b.tv1, '2' to b.tv2, '3' to b.tv3, '4' to b.tv4, '5' to b.tv5,
            '6' to b.tv6, '7' to b.tv7, '8' to b.tv8, '9' to b.tv9,
            '.' to b.tvDian, '+' to b.tvJia, '-' to b.tvJian, '*' to b.tvCheng, '/' to b.tvChu,
            '=' to b.tvDeng, '%' to b.tvBaiFen, '~' to b.tvZhengFu, '<' to b.tvDel, 'C' to b.tvQingKongShuJu,
            'D' to b.tvDaXieZhuanHua
        )
        keysPressed.forEach { keys.getValue(it).performClick() }
        return b.tvResult.text.toString()
    }

    @Test
    fun j8CalculatorComputesKeepsHistoryAndChangesTheme() {
        val calc = open<JiSuanQiActivity>("工具", "计算器")
        val b = calc.binding
        fun press(keysPressed: String) = calc.press(keysPressed)
        assertEquals("56", press("C7*8="))
        assertEquals("伍拾陆元整", press("D"))
        assertEquals("56", press("D"))
        assertEquals("0.33333", press("C1/3="))
        assertEquals("2.5", press("C10/4="))
        assertEquals("10", press("C5+="))
        assertEquals("-0.5", press("C~50%+0="))
        assertEquals("1.5", press("C2.5-1="))
        assertEquals("", press("C8/0="))
        assertEquals("除数不能为0", ShadowToast.getTextOfLatestToast())
        press("C12<3*2")
        @Suppress("UNCHECKED_CAST")
        val history = (b.rvHistory.adapter as BindingRvAdapter<String, *>)
        assertEquals(listOf("13*2"), history.getData())
        press("=1")
        assertEquals(listOf("1", "13*2=26"), history.getData())
        press("C")
        assertEquals(emptyList<String>(), history.getData())

        grantAllFilesAccess()
        val picture = File(app.cacheDir, "theme.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        b.tvZhuTiHuanFu.performClick()
        idle()
        val pick = shadowOf(calc).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(calc).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idle()
        assertNotNull(b.ivTheme.drawable)
    }

    @Test
    fun calculatorCapitalsJoinZerosAndNeedAResult() {
        val calc = open<JiSuanQiActivity>("工具", "计算器")
        assertEquals("", calc.press("C5D"))
        assertEquals("壹仟零伍元零柒分", calc.press("C1005.07+0=D"))
        assertEquals("负壹拾万零壹拾元整", calc.press("C100010~+0=D"))
        // Where the locale writes a decimal comma, a result still carries on as a number.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("3.5", open<JiSuanQiActivity>("工具", "计算器").press("C5/2=+1="))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun j9CountdownRefusesZeroThenCountsDownToTheEnd() {
        val setter = open<DaoJiShiActivity>("工具", "倒计时")
        val b = setter.binding
        b.ivStart.performClick()
        assertEquals("倒计时不能为0", ShadowToast.getTextOfLatestToast())
        // Drag the seconds wheel up by two rows: 02.
        val row = 40 * app.resources.displayMetrics.density
        touch(b.wheelSecond, MotionEvent.ACTION_DOWN, 10f, 3 * row)
        touch(b.wheelSecond, MotionEvent.ACTION_MOVE, 10f, 2 * row)
        touch(b.wheelSecond, MotionEvent.ACTION_UP, 10f, row)
        assertEquals("02", b.wheelSecond.currentItem)
        b.ivStart.performClick()
        val full = setter.nextActivity<DaoJiShiLandActivity>().binding
        assertEquals("00:00:02", full.tvHms.text.toString())
        // The countdown runs on a java.util.Timer thread, so it takes real seconds.
        full.ivPlayPause.performClick()
        assertTrue(full.ivPlayPause.isSelected)
        for (shown in listOf("00:00:01", "00:00:00", "时间到")) waitFor { full.tvHms.text.toString() == shown }
        full.ivReset.performClick()
        assertEquals("00:00:02", full.tvHms.text.toString())
        // Still running after reset: a tap pauses it, and the time stands still.
        full.ivPlayPause.performClick()
        assertFalse(full.ivPlayPause.isSelected)
        val paused = full.tvHms.text.toString()
        Thread.sleep(1200)
        idle()
        assertEquals(paused, full.tvHms.text.toString())
    }

    @Test
    fun j10StopwatchStartsPausesResumesAndResets() {
        val stopwatch = open<TimerActivity>("工具", "计时器")
        val b = stopwatch.binding
        assertEquals("00:00:00", b.timer.text)
        b.ivPauseResume.performClick()
        waitFor { b.ivPauseResume.isSelected }
        waitFor { b.timer.text == "00:00:01" }
        b.ivPauseResume.performClick()
        waitFor { !b.ivPauseResume.isSelected }
        Thread.sleep(1100)
        idle()
        assertEquals("00:00:01", b.timer.text)
        b.ivPauseResume.performClick()
        waitFor { b.timer.text == "00:00:02" }
        b.ivReset.performClick()
        waitFor { b.timer.text == "00:00:00" && !b.ivPauseResume.isSelected }
    }

    @Test
    fun j11BulletTextCarriesEverySettingToFullScreen() {
        val bullet = open<BulletScreenActivity>("工具", "弹幕")
        val b = bullet.binding
        val view = b.bulletScreenTextview
        b.input.btnAdd.performClick()
        assertEquals("请先输入您的弹幕信息!", ShadowToast.getTextOfLatestToast())
        b.input.et.setText("你好")
        b.input.btnAdd.performClick()
        assertEquals("你好", view.text)
        fun tapRow(rv: RecyclerView, position: Int, id: Int = 0) {
            frame()
            val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
            (if (id == 0) row else row.findViewById<View>(id)!!).performClick()
            idle()
        }
        tapRow(b.rvTextColor, 3, R.id.sbColor)
        assertEquals(0xFFFD1592.toInt(), view.textColor)
        tapRow(b.rvBackground, 0, R.id.ivColor)
        // In the colour-picker dialog, the right end of the hue ring is red.
        frame()
        val ring = bullet.window.decorView.findViewById<View>(R.id.colorPick)!!
        touch(ring, MotionEvent.ACTION_DOWN, ring.width - 5f, ring.height / 2f)
        touch(ring, MotionEvent.ACTION_UP, ring.width - 5f, ring.height / 2f)
        bullet.window.decorView.findViewById<View>(R.id.btnOk)!!.performClick()
        assertEquals(Color.RED, view.bgColor)
        b.tab2.performClick()
        tapRow(b.rvTypeface, 2)
        b.speed05.performClick()
        b.right.performClick()
        b.add.performClick()
        assertEquals("51", b.textSize.text.toString())
        b.hideUi.performClick()
        val full = bullet.nextActivity<BulletFullScreenActivity>()
        val shown = full.binding.bulletScreenTextview
        assertEquals(listOf("你好", 0xFFFD1592.toInt(), Color.RED, 51f, 5, BulletScreenTextView.Direction.RIGHT),
            listOf(shown.text, shown.textColor, shown.bgColor, shown.textSize, shown.scrollSpeed, shown.direction))
        assertEquals(view.typeface, b.rvTypeface.findViewHolderForAdapterPosition(2)!!.itemView.let { (it as android.widget.TextView).typeface })
        assertEquals(2, com.lansadex.module_tools.feature.bullet.BulletConfig.typeface)
        // The back button slides away after 2 s and comes back on a tap.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(full.binding.back.translationY < 0)
        full.binding.background.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0f, full.binding.back.translationY)
    }
}

