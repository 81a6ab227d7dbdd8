/*
 * Shows a full-screen clock with today's date and two back controls that slide out of view after a
 * pause. initView hides the system bars, styles the clock, records the controls' resting positions
 * and schedules runnable on the main-thread handler to hide both after 2000 ms. Tapping the clock
 * area toggles the controls: when they are hidden it slides them back in and re-arms the 2000 ms
 * hide, otherwise it hides them at once. Each hide animates for 500 ms, and then a lifecycleScope
 * coroutine marks the view invisible, which is the state the tap handler checks.
 */
package com.lansadex.module_tools.feature

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.invisible
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.lib_base.widget.ShapeDrawable
import com.lansadex.module_tools.databinding.ToolsActivityClockFullBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description: 时钟预览页
 */
class ClockPreviewActivity : BaseActivity<BaseViewModel, ToolsActivityClockFullBinding>(ToolsActivityClockFullBinding::inflate) {

    private var sbOriginalY = 0f
    private var ivOriginalX = 0f
    /**
     * Applied to both clock drawables, and 255 is fully opaque on the 0–255 drawable alpha scale.
     */
    private var alpha: Int = 255
    private var clockColor = Color.parseColor("#333333")
    private var textColor = Color.parseColor("#FFFFFF")
    private var backgroundColor = Color.parseColor("#161616")

    override fun initView() {

        changeBarState { copy(showState = StatusBarUtils.BarShowState.FLAG_HIDE_BAR) }
        initClock()

        // These are read once here and used as the resting end of every slide, ivOriginalX for
        // translationX and sbOriginalY for translationY.
        sbOriginalY = binding.sbBack.y
        ivOriginalX = binding.ivBack.x

        handler.postDelayed(runnable, 2000)
        // 点击返回
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.sbBack.setOnClickListener {
            finish()
        }
        // 点击切换返回按钮的显示状态
        binding.clockLayout.setOnClickListener {
            // 如果有计时，则移除计时
            if (handler.hasMessages(0)) {
                handler.removeCallbacks(runnable)
            }
            // 返回按钮已隐藏时重新显示
            if (binding.ivBack.visibility == View.INVISIBLE) {
                showSbBackButton()
                showIvBackButton()

                // 一段时间后执行隐藏
                handler.postDelayed(runnable, 2000)
            } else {
                hideIvBackButton()
                hideSbBackButton()
            }
        }

        // 绑定数据
        val dateTimeMillis = System.currentTimeMillis()
        // The date text is set once when the screen is created and is not refreshed while the
        // screen stays open.
        val date = DateTimeUtils.toDateTime(dateTimeMillis, "yyyy年MM月dd日")
        val weekDay = DateTimeUtils.toDateTime(dateTimeMillis, "EEE")
        binding.sbDate.text = "$date $weekDay"

    }

    // 初始化时钟的样式
    private fun initClock() {
        binding.clock.setTextColor(textColor)
        binding.clock.setTopDrawable(
            ShapeDrawable(clockColor).setCornerRadius(10f).apply {
                // Inside apply, the bare name alpha would mean the drawable's own property, so the
                // activity's field is qualified explicitly.
                this.alpha = this@ClockPreviewActivity.alpha
            }
        )
        binding.clock.setBottomDrawable(
            ShapeDrawable(clockColor).setCornerRadius(null, null, 10f).apply {
                this.alpha = this@ClockPreviewActivity.alpha
            }
        )
        binding.clock.setTextSize(72f)
        binding.clockLayout.background = ShapeDrawable(backgroundColor)
    }

    private val handler = Handler(Looper.getMainLooper())

    private val runnable = Runnable {
        hideSbBackButton()
        hideIvBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a queued auto-hide so runnable cannot run against the views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable)
    }

    private fun hideIvBackButton() {
        val translateAnim = ObjectAnimator.ofFloat(binding.ivBack, "translationX", ivOriginalX, -100f)
        translateAnim.duration = 500L
        translateAnim.start()

        // 等待0.5秒以后再隐藏起来
        lifecycleScope.launch {
            delay(500)
            binding.ivBack.invisible()
        }
    }

    private fun showIvBackButton() {
        val translateAnim = ObjectAnimator.ofFloat(binding.ivBack, "translationX", -100f, ivOriginalX)
        translateAnim.duration = 500L
        translateAnim.start()
        // Unlike the hide methods, this makes the view visible immediately so the slide-in can be
        // seen from its start at -100.
        binding.ivBack.show()
    }

    private fun hideSbBackButton() {
        val translateAnim = ObjectAnimator.ofFloat(binding.sbBack, "translationY", sbOriginalY, 300f)
        translateAnim.duration = 500L
        translateAnim.start()

        // 等待0.5秒以后再隐藏起来
        lifecycleScope.launch {
            delay(500)
            binding.sbBack.invisible()
        }
    }

    private fun showSbBackButton() {
        val translateAnim = ObjectAnimator.ofFloat(binding.sbBack, "translationY", 300f, sbOriginalY)
        translateAnim.duration = 500L
        translateAnim.start()
        binding.sbBack.show()
    }
}
