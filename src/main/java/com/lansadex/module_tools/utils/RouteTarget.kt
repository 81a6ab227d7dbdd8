/*
 * Each constant selects one activity in RouteUtils.route.
 */
package com.lansadex.module_tools.utils

enum class RouteTarget {
    LiangJiaoQi,
    ZhiNanZhen,
    ShiZhong,
    FangDaJing,
    FenBeiJianCe,
    JiSuanQi,
    DaoJiShi,
    JiShiQi,
    DanMu
}
