/*
 * Measures sound level from the microphone. A tap asks for the record permission and then starts
 * an IO job that reads 16-bit mono PCM at 8000 Hz. The job turns each buffer into a whole-number
 * level and passes it to addReading. addReading folds each level into running max, min, sum and
 * count, which every start resets. The button's selected state is the only flag showing whether a
 * measurement is running.
 */
package com.lansadex.module_tools.feature

import android.Manifest
import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_tools.databinding.DecibelActivityFenBeiJianCeBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlin.math.log10
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

/**
 * Decibel meter: while measuring, the microphone is sampled and each reading updates the current,
 * max, average and min values; stopping opens the report with the last three.
 */
class FenBeiJianCeActivity : BaseActivity<BaseViewModel, DecibelActivityFenBeiJianCeBinding>(
    DecibelActivityFenBeiJianCeBinding::inflate
) {
    private var recordJob: Job? = null
    private var dbMax = 0
    private var dbMin = 0
    private var dbSum = 0L
    private var readings = 0

    override fun initView() {
        setTopView(binding.titleBar)
        binding.tvStartOrEnd.setOnClickListener {
            // Stopping reports whatever has been gathered so far. With no readings yet, max,
            // average and min are all 0.
            if (binding.tvStartOrEnd.isSelected) {
                stopRecord()
                JianCeBaoGaoActivity.start(this, dbMax, dbAvg(), dbMin)
            } else {
                PermissionBuilder(Manifest.permission.RECORD_AUDIO).onGranted { startRecord() }.build(this)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startRecord() {
        binding.tvStartOrEnd.isSelected = true
        dbMax = 0
        dbMin = 0
        dbSum = 0
        readings = 0
        // The same number serves as the recorder's buffer size in bytes and below as the read
        // length in 16-bit samples. It is never less than 800.
        val size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            .coerceAtLeast(SAMPLE_RATE / 10)
        val record = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size
        )
        recordJob = launchIO {
            val buffer = ShortArray(size)
            record.startRecording()
            try {
                // The loop ends only when the job is cancelled. A read that returns 0 or a
                // negative error code produces no reading.
                while (isActive) {
                    val count = record.read(buffer, 0, buffer.size)
                    if (count > 0) {
                        val db = decibel(buffer, count)
                        withMain { addReading(db) }
                    }
                }
            } finally {
                // finally also runs on cancellation, so each start's own recorder is stopped and
                // released however the loop ends.
                record.stop()
                record.release()
            }
        }
    }

    private fun stopRecord() {
        binding.tvStartOrEnd.isSelected = false
        recordJob?.cancel()
        recordJob = null
    }

    private fun addReading(db: Int) {
        // The first reading sets both max and min, so the reset zeros never count as a real
        // minimum. For example, readings of 40, 55 and 38 give max 55 and min 38.
        dbMax = if (readings == 0) db else maxOf(dbMax, db)
        dbMin = if (readings == 0) db else minOf(dbMin, db)
        dbSum += db
        readings++
        binding.progressCircle.progress = db.toFloat()
        binding.tvDbCurrent.text = db.toString()
        binding.tvDbMax.text = dbMax.toString()
        binding.tvDbAvg.text = dbAvg().toString()
        binding.tvDbMin.text = dbMin.toString()
    }

    /**
     * Integer division truncates: a sum of 133 over 3 readings gives 44. With no readings it
     * returns 0 instead of dividing by zero.
     */
    private fun dbAvg() = if (readings == 0) 0 else (dbSum / readings).toInt()

    /**
     * Sound level of one buffer: 10·log10 of the mean square amplitude, so silence reads 0 and a
     * full-scale 16-bit signal about 90.
     */
    private fun decibel(buffer: ShortArray, count: Int): Int {
        var sum = 0.0
        for (i in 0 until count) sum += buffer[i].toDouble() * buffer[i]
        val meanSquare = sum / count
        // A mean square below 1 yields 0, which keeps log10 away from 0 and from negative levels.
        // For example, a mean square of 10000 (RMS 100) gives 40.
        return if (meanSquare < 1) 0 else (10 * log10(meanSquare)).roundToInt()
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops measuring without opening the report.
        if (binding.tvStartOrEnd.isSelected) stopRecord()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    private companion object {
        const val SAMPLE_RATE = 8000
    }
}
