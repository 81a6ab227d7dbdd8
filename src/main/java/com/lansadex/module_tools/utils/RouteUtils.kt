/*
 * Turns a RouteTarget into a screen launch: route matches the constant and hands the chosen
 * activity class to goActivity on the caller's context. Because the mapping lives only here,
 * FeatureData entries carry just a RouteTarget and need no reference to an activity.
 */
package com.lansadex.module_tools.utils

import android.content.Context
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_tools.feature.ClockPreviewActivity
import com.lansadex.module_tools.feature.CompassActivity
import com.lansadex.module_tools.feature.DaoJiShiActivity
import com.lansadex.module_tools.feature.FenBeiJianCeActivity
import com.lansadex.module_tools.feature.JiSuanQiActivity
import com.lansadex.module_tools.feature.MagnifierActivity
import com.lansadex.module_tools.feature.ProtractorActivity
import com.lansadex.module_tools.feature.TimerActivity
import com.lansadex.module_tools.feature.bullet.BulletScreenActivity

object RouteUtils {
    fun route(context: Context, routeTarget: RouteTarget) {
        // Each constant has its own branch, so a new RouteTarget needs a branch added here before
        // it opens anything; for example, LiangJiaoQi opens ProtractorActivity, ShiZhong opens
        // ClockPreviewActivity and JiShiQi opens TimerActivity.
        when(routeTarget){
            RouteTarget.LiangJiaoQi -> context.goActivity(ProtractorActivity::class.java)
            RouteTarget.ZhiNanZhen -> context.goActivity(CompassActivity::class.java)
            RouteTarget.ShiZhong -> context.goActivity(ClockPreviewActivity::class.java)
            RouteTarget.FangDaJing -> context.goActivity(MagnifierActivity::class.java)
            RouteTarget.FenBeiJianCe -> context.goActivity(FenBeiJianCeActivity::class.java)
            RouteTarget.JiSuanQi -> context.goActivity(JiSuanQiActivity::class.java)
            RouteTarget.DaoJiShi -> context.goActivity(DaoJiShiActivity::class.java)
            RouteTarget.JiShiQi -> context.goActivity(TimerActivity::class.java)
            RouteTarget.DanMu -> context.goActivity(BulletScreenActivity::class.java)
        }
    }
}
