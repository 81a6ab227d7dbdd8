package com.lansadex.module_tools.feature.bullet

import android.graphics.Color

/**
 * Process-wide mutable state, shared by every screen that reads or writes it.
 */
object BulletConfig {
    var text = ""
    var textColor = Color.WHITE
    var bgColor = Color.BLACK
    var textSize = 50f
    var scrollSpeed = 6
    var direction = ""
    var typeface = -1
}
