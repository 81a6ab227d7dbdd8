@file:JvmName("BulletConfigKt")

package com.lansadex.module_tools.feature.bullet

import android.graphics.Color

/**
 * Index 0 is transparent, so real colours begin at index 1.
 */
val colors = listOf(
    Color.TRANSPARENT,
    Color.parseColor("#FD1592"),
    Color.parseColor("#FF5455"),
    Color.parseColor("#00FBFF"),
    Color.parseColor("#0FFF06"),
    Color.parseColor("#CAFF00"),
    Color.parseColor("#FFF100"),
    Color.parseColor("#A04FFF"),
    Color.parseColor("#FF1EF0"),
    Color.parseColor("#1EC7FF")
)
/**
 * White and black sit at indices 1–2, so each colour shared with colors sits two places later
 * here. For example, #FD1592 is 1 in colors and 3 in bulletColors.
 */
val bulletColors = listOf(
    Color.TRANSPARENT,
    Color.parseColor("#FFFFFF"),
    Color.parseColor("#000000"),
    Color.parseColor("#FD1592"),
    Color.parseColor("#FF5455"),
    Color.parseColor("#00FBFF"),
    Color.parseColor("#0FFF06"),
    Color.parseColor("#CAFF00"),
    Color.parseColor("#FFF100"),
    Color.parseColor("#A04FFF"),
    Color.parseColor("#FF1EF0"),
    Color.parseColor("#1EC7FF")
)
