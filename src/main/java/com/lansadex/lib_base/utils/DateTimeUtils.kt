package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    /** Formats epoch milliseconds with a SimpleDateFormat pattern in the device's locale. */
    fun toDateTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
