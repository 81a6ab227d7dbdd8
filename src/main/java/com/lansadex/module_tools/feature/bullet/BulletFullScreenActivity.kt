/*
 * Shows the configured bullet text full screen, scrolling in a BulletScreenTextView styled from
 * the values held in BulletConfig. A back button slides off the top after a delay. Tapping the
 * background toggles the button, and each reveal schedules another auto-hide through delayJob.
 * Scrolling starts in onResume and stops in onPause.
 */
package com.lansadex.module_tools.feature.bullet

import android.animation.ObjectAnimator
import android.graphics.Typeface
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.lib_base.widget.BulletScreenTextView
import com.lansadex.module_tools.databinding.ActivityBulletScreenFullBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BulletFullScreenActivity : BaseActivity<BaseViewModel, ActivityBulletScreenFullBinding>(
    ActivityBulletScreenFullBinding::inflate
) {

    /**
     * Pending auto-hide. Every background tap cancels it so that a queued hide cannot undo the
     * user's toggle.
     */
    private var delayJob: Job? = null
    /**
     * Tracks whether the back button is on screen. Only hideUi and showUi change it.
     */
    private var isUiVisible = true

    override fun initView() {
        changeBarState { state ->
            state.copy(showState = StatusBarUtils.BarShowState.FLAG_HIDE_BAR)
        }
        // Order matters: BulletConfig.typeface is an index into this list, and -1 leaves the
        // view's default typeface in place.
        val typefaces = listOf(
            Typeface.createFromAsset(assets, "字魂扁桃体.ttf"),
            Typeface.createFromAsset(assets, "抖音美好体.otf"),
            Typeface.createFromAsset(assets, "联想小新黑体.ttf"),
            Typeface.createFromAsset(assets, "阿里妈妈刀隶体.ttf"),
            Typeface.createFromAsset(assets, "阿里妈妈方圆体.ttf"),
            Typeface.createFromAsset(assets, "飞波正点体.otf"),
            Typeface.createFromAsset(assets, "鸿雷拙书简体.otf")
        )
        binding.bulletScreenTextview.setText(BulletConfig.text)
        if (BulletConfig.typeface != -1) binding.bulletScreenTextview.typeface =
            typefaces[BulletConfig.typeface]
        binding.bulletScreenTextview.setTextSize(BulletConfig.textSize)
        binding.bulletScreenTextview.setTextColor(BulletConfig.textColor)
        binding.bulletScreenTextview.setBgColor(BulletConfig.bgColor)
        binding.bulletScreenTextview.setScrollSpeed(BulletConfig.scrollSpeed)
        // direction is stored as the name of an enum constant, so it must match a
        // BulletScreenTextView.Direction name exactly or valueOf throws.
        binding.bulletScreenTextview.setDirection(
            BulletScreenTextView.Direction.valueOf(
                BulletConfig.direction
            )
        )
        showToast("点击隐藏或显示返回按键")
        binding.back.setOnClickListener {
            finish()
        }
        binding.background.setOnClickListener {
            delayJob?.cancel()
            if (isUiVisible) {
                hideUi()
            } else {
                showUi()
            }
        }
        // The first auto-hide fires 2000 ms after setup. The job runs in lifecycleScope, so it is
        // dropped when the activity is destroyed.
        lifecycleScope.launch {
            delayJob = launch {
                delay(2000)
                hideUi()
            }
        }
    }

    fun hideUi() {
        // Moves the button up by its own height plus 20 px. For example, a 120 px button ends at
        // translationY -140, so its bottom sits 20 px above its original top.
        val animator = ObjectAnimator.ofFloat(
            binding.back,
            "translationY",
            -binding.back.height.toFloat() - 20f
        )
        animator.duration = 800
        animator.start()
        isUiVisible = false
    }

    private fun showUi() {
        val animator = ObjectAnimator.ofFloat(binding.back, "translationY", 0f)
        animator.duration = 800
        animator.start()
        isUiVisible = true
        // Once shown, the button stays visible for 5000 ms before hiding again, longer than the
        // 2000 ms initial delay.
        lifecycleScope.launch {
            delayJob = launch {
                delay(5000)
                hideUi()
            }
        }
    }

    override fun onResume() {
        binding.bulletScreenTextview.startScroll(true)
        super.onResume()
    }

    override fun onPause() {
        binding.bulletScreenTextview.stopScroll()
        super.onPause()
    }
}
