/*
 * Builds the tools tab, which has a flashlight on/off toggle and a list of feature cards that each
 * open a tool screen through RouteUtils. initView sets the title view, then initialises
 * FlashingLightUtils with the application before wiring the two light labels, then fills the card
 * adapter with a fixed list of nine FeatureData entries. The information-flow ad in binding.ad is
 * requested on every onResume and released in onDestroy.
 */
package com.lansadex.module_tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module.camera.utils.FlashingLightUtils
import com.lansadex.module_tools.databinding.ToolsFragmentToolsBinding
import com.lansadex.module_tools.databinding.ToolsItemFeatureCardBinding
import com.lansadex.module_tools.utils.FeatureData
import com.lansadex.module_tools.utils.RouteTarget
import com.lansadex.module_tools.utils.RouteUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * @Description: 工具页面
 */
class ToolsFragment : BaseFragment<BaseViewModel, ToolsFragmentToolsBinding>(ToolsFragmentToolsBinding::inflate) {
    override fun initView() {
        setTopView(binding.ivTitle)
        initFlashLight()
        initTools()
    }


    override fun onResume() {
        super.onResume()
        // This runs on each resume, so returning to the tab requests the ad again, while it is
        // released only when the fragment is destroyed.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initTools() {
        // getItemBinding inflates one card per row, and onBind fills that card from a FeatureData
        // and sets its click handler.
        val adapter = object : BindingRvAdapter<FeatureData, ToolsItemFeatureCardBinding>() {
            override fun onBind(
                holder: BaseBindingHolder,
                item: FeatureData
            ) {
                // The holder exposes a plain ViewBinding, so it is cast to the card binding that
                // getItemBinding creates, and the two must stay in step.
                with(holder.binding as ToolsItemFeatureCardBinding) {
                    // 绑定icon
                    itemIcon.setImageResource(item.icon)
                    itemFeature.text = item.title
                    itemFeatureDesc.text = item.desc

                    itemRoute.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // Every card opens its screen through the one routing table.
                            RouteUtils.route(view.context, item.routeTarget)
                        }
                    })
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ToolsItemFeatureCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

        }

        binding.rv.adapter = adapter
        // List order is display order, and each entry pairs a title and a description with the
        // RouteTarget that the card's click hands to RouteUtils.
        adapter.setNewData(
            listOf(
                FeatureData(R.mipmap.tools_icon_liangjiaoqi, "量角器", "Protractor", RouteTarget.LiangJiaoQi),
                FeatureData(R.mipmap.tools_icon_liangjiaoqi, "指南针", "Compass", RouteTarget.ZhiNanZhen),
                FeatureData(R.mipmap.tools_icon_liangjiaoqi, "时钟", "Clock", RouteTarget.ShiZhong),
                FeatureData(R.mipmap.tools_icon_liangjiaoqi, "放大镜", "Magnifier", RouteTarget.FangDaJing),
                FeatureData(R.mipmap.tools_icon_liangjiaoqi, "分贝检测", "Decibel meter", RouteTarget.FenBeiJianCe),
                FeatureData(R.mipmap.tools_icon_liangjiaoqi, "计算器", "Calculator", RouteTarget.JiSuanQi),
                FeatureData(R.mipmap.tools_icon_liangjiaoqi, "倒计时", "Countdown", RouteTarget.DaoJiShi),
                FeatureData(R.mipmap.tools_icon_liangjiaoqi, "计时器", "Stopwatch", RouteTarget.JiShiQi),
                FeatureData(R.mipmap.tools_icon_liangjiaoqi, "弹幕", "Bullet text", RouteTarget.DanMu)
            )
        )
    }

    private fun initFlashLight() {
        FlashingLightUtils.init(requireActivity().application)

        // 默认关闭
        binding.tvLightOff.isSelected = true

        binding.tvLightOn.setOnClickListener {
            turnLight(true)
        }
        binding.tvLightOff.setOnClickListener {
            turnLight(false)
        }
    }

    /**
     * Exactly one label stays selected: true selects tvLightOn and clears tvLightOff, false does
     * the reverse, and then the light is switched to match.
     */
    private fun turnLight(turn: Boolean) {
        binding.tvLightOff.isSelected = !turn
        binding.tvLightOn.isSelected = turn
        FlashingLightUtils.lightSwitch(turn)
    }
}
