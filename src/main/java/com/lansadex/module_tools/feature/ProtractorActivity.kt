/*
 * Shows a live camera preview behind a protractor view and prints the angle the protractor
 * reports, with a degree sign. The camera starts during initView if permission is already granted;
 * otherwise it starts only after the permission button is tapped and the permission is obtained.
 * The start button then freezes or resumes the preview by pausing or resuming the camera loader.
 */
package com.lansadex.module_tools.feature

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module.camera.CameraXLoader
import com.lansadex.module_tools.databinding.ToolsActivityProtractorBinding

class ProtractorActivity : BaseActivity<BaseViewModel, ToolsActivityProtractorBinding>(ToolsActivityProtractorBinding::inflate) {

    private lateinit var cameraXLoader: CameraXLoader

    override fun initView() {
        changeBarState {
            it.copy(showState = StatusBarUtils.BarShowState.FLAG_HIDE_BAR)
        }
        binding.back.setOnClickListener { finish() }
        binding.protractor.setAngleListener { angle ->
            binding.angle.text = "${angle}°"
        }

        // Without the permission, the permission button is the only path to initCamera.
        if (checkSelfPermission(CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initCamera()
        } else binding.btnPermission.setOnClickListener {
            PermissionUtils.doOnHasCameraPermission(this) {
                initCamera()
            }
        }

        binding.tvStart.setOnClickListener {
            // Without the camera there is no preview to freeze.
            if (!::cameraXLoader.isInitialized) return@setOnClickListener
            // The selected state is the toggle: selected means the preview is frozen, and the
            // label switches to the re-measure text.
            it.isSelected = !it.isSelected
            binding.tvStart.text = if (it.isSelected) "重\n新\n测\n量" else "开\n始"
            if (it.isSelected) cameraXLoader.onPause(this)
            else cameraXLoader.onResume(this)
        }
    }

    private fun initCamera() {
        binding.layoutTip.hide()
        // Assigning the lateinit here is what lets the start button act, and the observer lets the
        // loader follow the activity lifecycle.
        cameraXLoader = CameraXLoader(this, binding.preview).also { lifecycle.addObserver(it) }
    }
}
