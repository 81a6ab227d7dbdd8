package com.lansadex.lib_base.utils

import java.text.DecimalFormat

object SizeFormatUtils {
    private val units = arrayOf("B", "KB", "MB", "GB")

    /** A byte count for people: 1024 steps, up to 2 decimals, e.g. 1536 -> "1.5 KB". */
    fun formatByte(size: Long): String {
        var value = size.toDouble()
        var unit = 0
        // Stops at GB, so 5 TB shows as "5120 GB"; negative sizes are never divided.
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        // The decimal separator follows the default locale.
        return DecimalFormat("0.##").format(value) + " " + units[unit]
    }
}
