/*
 * A full-screen countdown in seconds. `start` stores the total in a companion field, and
 * `initView` copies it into `residueTime` and wires the back, reset and play/pause buttons.
 * `timerStart` schedules a `TimerTask` on one shared `Timer`; each tick hops to the main thread to
 * decrement and show the time. Pausing cancels only the current task, while `onDestroy` cancels
 * the `Timer` itself.
 */
package com.lansadex.module_tools.feature

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.module_tools.databinding.ActivityDaoJiShiFullBinding
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DaoJiShiLandActivity :
    BaseActivity<BaseViewModel, ActivityDaoJiShiFullBinding>(ActivityDaoJiShiFullBinding::inflate) {
    companion object {
        /**
         * Shared by every instance and must be set before the activity opens; reset and restart
         * read it again.
         */
        private var time: Long = 0L
        fun start(
            context: Context?,
            time: Long,
        ) {
            this.time = time
            context?.goActivity(DaoJiShiLandActivity::class.java)
        }
    }

    var residueTime: Long = 0

    private var task: TimerTask? = null
    private val timer = Timer()

    override fun initView() {
        changeBarState {
            copy(
                showState = StatusBarUtils.BarShowState.FLAG_HIDE_BAR,
            )
        }
        residueTime = time
        binding.tvHms.text = residueTime.toFullTime()
        binding.back.setOnClickListener {
            finish()
        }
        binding.ivReset.setOnClickListener {
            residueTime = time
            binding.tvHms.text = residueTime.toFullTime()
        }
        binding.ivPlayPause.setOnClickListener {
            // The button's selected state doubles as the running flag.
            if (!binding.ivPlayPause.isSelected) {
                timerStart()
            } else {
                timerPause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timerDestroy()
    }

    /*计时器开始*/
    private fun timerStart() {
        binding.ivPlayPause.isSelected = true
        // Restarting after the countdown has reached zero or below reloads the full time.
        if (residueTime <= 0) {
            residueTime = time
            binding.tvHms.text = residueTime.toFullTime()
        }
        val timerTask =
            object : TimerTask() {
                override fun run() {
                    // `TimerTask` runs on the `Timer` thread, so the decrement and view updates
                    // are posted to the main thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        residueTime--
                        if (residueTime >= 0) {
                            binding.tvHms.text = residueTime.toFullTime()
                        } else {
                            binding.tvHms.text = "时间到"
                            // Starting from 1: the tick to 0 shows 00:00:00, ticks to -1 through
                            // -3 show the message, and the tick to -4 pauses.
                            if (residueTime < -3) timerPause()
                        }
                    }
                }
            }
        task = timerTask
        // The first tick comes after one second, then one follows every second.
        timer.schedule(timerTask, 1000, 1000)
    }

    private fun timerPause() {
        binding.ivPlayPause.isSelected = false
        task?.cancel()
    }

    private fun timerDestroy() {
        task?.cancel()
        timer.cancel()
    }

    /**
     * For example, 3725 gives 1 hour, 62 % 60 = 2 minutes and 5 seconds, so "01:02:05".
     */
    fun Long.toFullTime(): String =
        String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            TimeUnit.SECONDS.toHours(this),
            TimeUnit.SECONDS.toMinutes(this) % 60,
            TimeUnit.SECONDS.toSeconds(this) % 60,
        )
}
