/*
 * Holds the camera service and one camera id found once by init; later calls only turn that
 * camera's torch on or off, and while cameraId is null lightSwitch only logs.
 */
package com.lansadex.module.camera.utils

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.lansadex.lib_base.utils.LoggerUtils

/** Switches the torch of the first camera that has a flash unit. */
object FlashingLightUtils {
    private var cameraManager: CameraManager? = null
    private var cameraId: String? = null

    fun init(application: Application) {
        val manager = application.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        cameraManager = manager
        // Any exception while reading a camera's characteristics makes the whole search give null,
        // not just skip that camera.
        cameraId = runCatching {
            manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        }.getOrNull()
    }

    fun lightSwitch(on: Boolean) {
        val id = cameraId ?: return LoggerUtils.e("没有可用的闪光灯")
        runCatching { cameraManager?.setTorchMode(id, on) }
            .onFailure { LoggerUtils.e("闪光灯切换失败: $it") }
    }
}
