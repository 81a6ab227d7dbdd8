/*
 * Holds the current scrolling-text settings in one shared mutable object, plus two colour
 * palettes. The two palettes share the same tinted colours in the same order.
 */
package com.lansadex.module_tools.feature.bullet

import android.graphics.Color

object BulletConfig {
    var text = ""
    var textColor = Color.WHITE
    var bgColor = Color.BLACK
    var textSize = 50f
    var scrollSpeed = 6
    var direction = ""
    var typeface = -1
}

/**
 * Index 0 is transparent in both lists; bulletColors also has white and black at indices 1 and 2,
 * so a shared colour sits two places later, for example #FD1592 at index 1 here and index 3 there.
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
val bulletColors = listOf(
    Color.TRANSPARENT,
    Color.WHITE,
    Color.BLACK,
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
