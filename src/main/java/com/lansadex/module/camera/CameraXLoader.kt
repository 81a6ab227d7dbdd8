package com.lansadex.module.camera

import android.widget.SeekBar
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lansadex.lib_base.utils.LoggerUtils

/**
 * Shows the back camera in [previewView], bound to the activity's lifecycle. onPause unbinds the
 * camera, which freezes the picture, and onResume binds it again.
 */
class CameraXLoader(
    private val activity: FragmentActivity,
    private val previewView: PreviewView
) : DefaultLifecycleObserver, SeekBar.OnSeekBarChangeListener {

    private var provider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    /**
     * Set by onPause. If the provider arrives while paused it is not bound, and onResume binds it.
     */
    private var paused = false
    private var minZoom = 1f
    private var maxZoom = 1f

    /** The zoom ratio last asked for, applied again whenever the camera is bound. */
    var zoomRatio = 1f
        private set

    init {
        val future = ProcessCameraProvider.getInstance(activity)
        future.addListener({
            // If the provider cannot be got, only a log line remains and no preview ever shows.
            runCatching { future.get() }
                .onSuccess { provider = it; if (!paused) bind() }
                .onFailure { LoggerUtils.e("相机初始化失败: $it") }
        }, ContextCompat.getMainExecutor(activity))
    }

    private fun bind() {
        val provider = provider ?: return
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        runCatching {
            // Clears earlier use cases so a second bind does not add another preview.
            provider.unbindAll()
            camera = provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview)
            // Carries the last asked ratio over to the new camera after every bind.
            camera?.cameraControl?.setZoomRatio(zoomRatio)
        }.onFailure { LoggerUtils.e("相机绑定失败: $it") }
    }

    override fun onPause(owner: LifecycleOwner) {
        paused = true
        provider?.unbindAll()
        camera = null
    }

    override fun onResume(owner: LifecycleOwner) {
        // Only a resume that follows a pause binds. Before the first pause, binding waits for the
        // provider listener.
        if (!paused) return
        paused = false
        bind()
    }

    /** The seek bar runs from [minZoom] at its start to [maxZoom] at its end. */
    fun setupZoomControls(minZoom: Float, maxZoom: Float, seekBar: SeekBar) {
        this.minZoom = minZoom
        this.maxZoom = maxZoom
        seekBar.setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Float arithmetic. With minZoom 1, maxZoom 4, max 100 and progress 50: 1 + 3 × 50 / 100 =
        // 2.5.
        zoomRatio = minZoom + (maxZoom - minZoom) * progress / seekBar.max
        // While paused the camera is null, so the ratio is only stored and applied on the next
        // bind.
        camera?.cameraControl?.setZoomRatio(zoomRatio)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
