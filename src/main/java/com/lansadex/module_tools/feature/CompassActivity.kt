/*
 * Turns accelerometer and magnetometer readings into a compass heading, and shows the user's
 * address with its coordinates. Sensor events arrive while the activity is resumed. lowPassFilter
 * smooths each event into one of two reading arrays, and the arrays are combined into an azimuth.
 * When the heading moves past angleThreshold, the compass image is rotated and the direction label
 * is rewritten. currentDegree is the state shared by the animation and the label, so each rotation
 * starts where the previous one ended. Tapping the location row asks for confirmation, then for
 * location permission, then fetches an address and fills the location views.
 */
package com.lansadex.module_tools.feature

import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Address
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_tools.databinding.ToolsActivityCompassBinding
import com.lansadex.module_tools.utils.LocationUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

class CompassActivity :
    BaseActivity<BaseViewModel, ToolsActivityCompassBinding>(ToolsActivityCompassBinding::inflate),
    SensorEventListener {

    /**
     * Assigned in initView and then used in onResume and onPause without a check, so initView must
     * run first.
     */
    private lateinit var sensorManager: SensorManager
    private var accelerometerSensor: Sensor? = null
    private var magneticFieldSensor: Sensor? = null

    /**
     * Smoothed values are kept across events because getRotationMatrix needs the latest value of
     * both sensors, while each event carries only one of them.
     */
    private val accelerometerReading = FloatArray(3)
    private val magneticFieldReading = FloatArray(3)

    // 低通滤波器的平滑因子（可调，0~1，值越小越平滑但延迟越大）
    private val alpha = 0.3f

    // 平滑后的方位角
    private var smoothedAzimuthInDegrees = 0f

    /**
     * The heading, in 0..<360 degrees, that the compass image currently shows; it changes only
     * when a rotation is started.
     */
    private var currentDegree = 0f

    /**
     * The heading must change by more than this many degrees before the image turns; smaller
     * changes leave both the image and the label as they are.
     */
    private val angleThreshold = 3.0f

    override fun initView() {
        // A failure here only shows a toast, and the sensor fields stay null.
        runCatching {
            // 初始化传感器管理器
            sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
            accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        }.onFailure {
            showToast("无法加载传感器")
        }

        binding.layoutLocation.setOnClickListener {
            MessageDialog.show(
                "提示", "是否更新位置?", "更新", "取消"
            ).setOkTextInfo(TextInfo().apply {
                this.fontColor = Color.parseColor("#88E023")
            }).setCancelTextInfo(TextInfo().apply {
                this.fontColor = Color.parseColor("#999999")
            }).setCancelable(false).setOkButtonClickListener { baseDialog, _ ->
                PermissionUtils.doOnHasLocationPermission(this) {
                    getLocation()
                }
                false
            }.show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    private fun getLocation() {
        LocationUtils.getLocation(this) {
            LoggerUtils.d(
                """
                    地址${it.locality}
                    公共URL${it.url}
                    地国家名称${it.countryName}
                    功能名称${it.featureName}
                    电话号码${it.phone}
                    邮政编码${it.postalCode}
                    地址${getTrimmedAddress(it)}
                    前提${it.premises}
                """.trimIndent()
            )
            launchMain {
                updateLocation(it)
            }
        }

    }

    /** Shows the address in place of the no-permission hint, with its latitude and longitude. */
    private fun updateLocation(address: Address) = with(binding) {
        tvLocationNoPermission.hide()
        tvLocation.show()
        tvLocation.text = getTrimmedAddress(address)
        tvLatitude.text = String.format(Locale.getDefault(), "%.4f", address.latitude)
        tvLongitude.text = String.format(Locale.getDefault(), "%.4f", address.longitude)
        layoutLatitude.show()
        layoutLongitude.show()
    }

    fun getTrimmedAddress(address: Address): String {
        // The Address must have a line at index 0; a null line throws here.
        val addressLine = address.getAddressLine(0)!!
        // substringBefore returns "" when the marker is absent, and takeIf turns that into null so
        // the next, wider level is tried. The kept text is everything before the marker: for
        // "A省B市C区D路" this gives "A省B市C区".
        val district = addressLine.substringBefore("区", "").takeIf { it.isNotEmpty() }?.let { it + "区" }

        val city = addressLine.substringBefore("市", "").takeIf { it.isNotEmpty() }?.let { it + "市" }

        val province = addressLine.substringBefore("省", "").takeIf { it.isNotEmpty() }?.let { it + "省" }

        // The district form wins whenever 区 appears, then 市, then 省. After those come the
        // locality, then an empty string.
        return district ?: city ?: province ?: (address.locality ?: "")
    }

    /**
     * Registering here and unregistering in onPause means sensor events are only delivered while
     * the activity is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        // 传感器监听
        sensorManager.registerListener(
            this,
            accelerometerSensor,
            SensorManager.SENSOR_DELAY_UI
        )
        sensorManager.registerListener(
            this,
            magneticFieldSensor,
            SensorManager.SENSOR_DELAY_UI
        )

        // The ad is loaded on every resume and released only in onDestroy.
        loadInformationFlowAd(this, binding.ad)
    }

    /**
     * unregisterListener with only the listener removes it from both sensors in one call.
     */
    override fun onPause() {
        super.onPause()
        // 传感器取消监听
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return

        // 对传感器原始数据进行低通滤波，减少噪声
        when (event.sensor.type) {
            // Each event updates only its own sensor's array; the other array keeps its last
            // smoothed value.
            Sensor.TYPE_ACCELEROMETER -> {
                lowPassFilter(event.values, accelerometerReading)
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                lowPassFilter(event.values, magneticFieldReading)
            }
        }

        val rotationMatrix = FloatArray(9)
        // When the readings can't give an orientation, this returns false and nothing on screen
        // changes for this event.
        val rotationOK = SensorManager.getRotationMatrix(
            rotationMatrix, null, accelerometerReading, magneticFieldReading
        )

        if (rotationOK) {
            val orientationAngles = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientationAngles)

            // 获取方位角（弧度转角度）
            val azimuthInDegrees = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
            // After conversion the azimuth lies in -180..180; adding 360 and taking % 360 maps it
            // to 0..<360, so -90 becomes 270.
            val normalizedAzimuth = (azimuthInDegrees + 360) % 360

            // 处理角度跨越边界的问题
            var delta = normalizedAzimuth - currentDegree
            // Takes the shorter way round. With currentDegree at 350 and a new heading of 10,
            // delta is -340 and becomes 20, so the image turns 20 degrees instead of 340.
            if (delta > 180) delta -= 360 else if (delta < -180) delta += 360

            // 只有旋转角度大于阈值时，才开始旋转
            if (abs(delta) > angleThreshold) {
                val rotateAnimation = RotateAnimation(
                    // 从上一次的角度旋转到新的角度; the needle turns against the heading, so it
                    // keeps pointing north
                    -currentDegree,
                    -(currentDegree + delta),
                    // 相对于自身中心点
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotateAnimation.duration = 250
                // fillAfter holds the image at its end angle after the 250 ms run, so the next
                // animation, which starts at -currentDegree, begins where this one stopped.
                rotateAnimation.fillAfter = true

                binding.ivCompass.startAnimation(rotateAnimation)

                // In the example above, (350 + 20 + 360) % 360 = 10. The +360 keeps the sum
                // positive when delta is negative.
                currentDegree = (currentDegree + delta + 360) % 360

                // The label follows currentDegree rather than the raw reading, so it changes only
                // together with the image.
                binding.tvCompass.text = getDirectionText(currentDegree)
            }
        }
    }

    // 低通滤波器实现
    private fun lowPassFilter(input: FloatArray, output: FloatArray) {
        for (i in input.indices) {
            // Each value moves alpha of the way toward the new sample. Starting at 0 with samples
            // of 10, it goes to 3, then to 5.1.
            output[i] = output[i] + alpha * (input[i] - output[i])
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // 可以在这里处理传感器精度变化
    }

    private fun getDirectionText(azimuthInDegrees: Float): String {
        val normalizedAzimuth = (azimuthInDegrees + 360) % 360
        // Each 45-degree sector is centred on a compass point, and north wraps around 0. For
        // example, 100 falls in 67.5..<112.5 and gives "东: 100°".
        val direction = when (normalizedAzimuth) {
            in 337.5..360.0, in 0.0..<22.5 -> "北"
            in 22.5..<67.5 -> "东北"
            in 67.5..<112.5 -> "东"
            in 112.5..<157.5 -> "东南"
            in 157.5..<202.5 -> "南"
            in 202.5..<247.5 -> "西南"
            in 247.5..<292.5 -> "西"
            in 292.5..<337.5 -> "西北"
            else -> "N/A"
        }
        return "$direction: ${normalizedAzimuth.roundToInt()}°"
    }

}
