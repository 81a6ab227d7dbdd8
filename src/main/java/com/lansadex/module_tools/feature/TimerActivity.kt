/*
 * Runs a full-screen flip-style timer whose colours and card shapes are set once by initClock,
 * using the colour fields. A state listener on the timer keeps the pause/resume button's selected
 * flag in step with the timer. Button taps read that flag to choose between pause and start, so
 * the flag is set only by timer state and never by the tap itself.
 */
package com.lansadex.module_tools.feature

import android.graphics.Color
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.app.model.timer.TimerState
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.module_tools.databinding.ToolsActivityTimerFullBinding
import com.lansadex.lib_base.widget.ShapeDrawable

class TimerActivity : BaseActivity<BaseViewModel, ToolsActivityTimerFullBinding>(
    ToolsActivityTimerFullBinding::inflate
) {

    /**
     * 255 is full opacity and is applied to both the top and bottom card drawables.
     */
    private var alpha = 255
    private var clockColor = Color.parseColor("#333333")
    private var textColor = Color.parseColor("#FFFFFF")
    private var backgroundColor = Color.parseColor("#161616")

    override fun initView() {
        changeBarState { it.copy(showState = StatusBarUtils.BarShowState.FLAG_HIDE_BAR) }

        initClock()

        // Pause and Stop clear the selection, and every other state sets it, so selected means the
        // timer is running.
        binding.timer.timerState {
            when (it) {
                TimerState.Pause, TimerState.Stop -> binding.ivPauseResume.isSelected = false
                else -> binding.ivPauseResume.isSelected = true
            }
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.ivReset.setOnClickListener { binding.timer.reset() }
        // A selected button means the timer is running, so a tap pauses it; otherwise a tap starts
        // it.
        binding.ivPauseResume.setOnClickListener {
            if (binding.ivPauseResume.isSelected) binding.timer.pause()
            else binding.timer.start()
        }
    }

    private fun initClock() {
        binding.timer.setTextColor(textColor)
        // The top card rounds its top corners and the bottom card its bottom corners, 10f each.
        binding.timer.setTopDrawable(ShapeDrawable(clockColor).setCornerRadius(null, 10f).also { it.alpha = alpha })
        binding.timer.setBottomDrawable(ShapeDrawable(clockColor).setCornerRadius(null, null, 10f).also { it.alpha = alpha })
        binding.timer.setTextSize(72f)
        // Only the outer layout gets the dark background; the cards keep clockColor.
        binding.clockLayout.background = ShapeDrawable(backgroundColor)
    }
}
