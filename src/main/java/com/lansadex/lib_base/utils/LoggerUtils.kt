/*
 * Thin wrappers over android.util.Log; calls without a tag use LoggerUtils.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    private const val TAG = "LoggerUtils"

    fun d(msg: String) = d(TAG, msg)

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
