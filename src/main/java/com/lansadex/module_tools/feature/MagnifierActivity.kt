/*
 * Shows a live camera preview with a seek bar that zooms from 1x to 10x, alongside an
 * information-flow ad. The camera starts only while CAMERA permission is held: at once if it was
 * already granted, otherwise after a tap on btnPermission leads to a grant. The ad is requested on
 * each resume and released in onDestroy.
 */
package com.lansadex.module_tools.feature

import android.content.pm.PackageManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module.camera.CameraXLoader
import com.lansadex.module_tools.databinding.ToolsActivityMagnifierBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class MagnifierActivity : BaseActivity<BaseViewModel, ToolsActivityMagnifierBinding>(
    ToolsActivityMagnifierBinding::inflate
) {
    override fun initView() {
        changeBarState { copy(typeSolidColor = true) }
        setTopView(binding.back)
        binding.back.setOnClickListener {
            finish()
        }
        // Without permission, initCamera waits for the button handler, so layoutTip stays visible
        // until the grant arrives.
        if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initCamera()
        } else {
            binding.btnPermission.setOnClickListener {
                PermissionBuilder(android.Manifest.permission.CAMERA)
                    .isNeverAsk(true)
                    .onGranted {
                        initCamera()
                    }
                    .build(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the ad is requested again each time
        // the screen returns to the foreground.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    // Hides the permission tip and starts the camera preview with zoom control
    private fun initCamera() {
        hide(binding.layoutTip)
        val loader = CameraXLoader(this@MagnifierActivity, binding.preview)
        loader.setupZoomControls(
            minZoom = 1.0f,
            maxZoom = 10.0f,
            seekBar = binding.seekBar
        )
    }
}
