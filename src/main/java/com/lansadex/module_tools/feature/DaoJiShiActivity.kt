/*
 * Sets up a countdown. Three wheels pick hours 00-23 and minutes and seconds 00-59. The start
 * button turns the selection into a total number of seconds and opens DaoJiShiLandActivity with
 * it. A zero total is refused with a toast instead. An information-flow ad is loaded on each
 * resume and destroyed with the activity.
 */
package com.lansadex.module_tools.feature

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_tools.databinding.ActivityDaoJiShiBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Locale

class DaoJiShiActivity :
    BaseActivity<BaseViewModel, ActivityDaoJiShiBinding>(ActivityDaoJiShiBinding::inflate) {
    override fun initView() {
        setTopView(binding.titleBar)
        initWheel()
        binding.ivStart.setOnClickListener {
            val duration = getDuration()
            // Zero occurs only when all three wheels are at 00.
            if (duration == 0L) {
                showToast("倒计时不能为0")
                return@setOnClickListener
            }
            DaoJiShiLandActivity.start(this, duration)
        }
    }

    private fun initWheel() {
        binding.wheelHour.setData((0..23).map { String.format(Locale.getDefault(), "%02d", it) })
        binding.wheelMinute.setData((0..59).map { String.format(Locale.getDefault(), "%02d", it) })
        binding.wheelSecond.setData((0..59).map { String.format(Locale.getDefault(), "%02d", it) })
    }

    /**
     * The casts rely on initWheel having filled the wheels with zero-padded strings, which toLong
     * parses. For example, 01, 30 and 05 give 3600 + 1800 + 5 = 5405.
     */
    private fun getDuration(): Long {
        val hour = (binding.wheelHour.currentItem as String).toLong()
        val minute = (binding.wheelMinute.currentItem as String).toLong()
        val second = (binding.wheelSecond.currentItem as String).toLong()
        return hour * 3600 + minute * 60 + second
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
