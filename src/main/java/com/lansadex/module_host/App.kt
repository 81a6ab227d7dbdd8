/*
 * Initializes the dialog library and the utility library with the application once the process
 * starts.
 */
package com.lansadex.module_host

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
        Utils.init(this)
    }
}
