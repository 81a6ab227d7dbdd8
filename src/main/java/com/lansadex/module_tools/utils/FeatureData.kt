/*
 * One tool entry: icon, title, description and the RouteTarget that RouteUtils.route opens.
 */
package com.lansadex.module_tools.utils

import androidx.annotation.DrawableRes

data class FeatureData(
    @DrawableRes val icon: Int,
    val title: String,
    val desc: String,
    val routeTarget: RouteTarget
)
