package com.lansadex.lib_base.app

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * The toast, loading and tip members shared by BaseActivity and BaseFragment. Each posts to the
 * main thread, because screens call them from IO coroutines too.
 */
internal object UiTips {
    const val LOADING = "加载中..."

    private val main = Handler(Looper.getMainLooper())

    /**
     * On the main thread the block runs at once, keeping call order. Other threads post it to the
     * main looper.
     */
    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }

    fun toast(context: Context, msg: String) =
        onMain { Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show() }

    fun loading(msg: String) = onMain { WaitDialog.show(msg) }

    fun stopLoading() = onMain { WaitDialog.dismiss() }

    /** A tip replaces a loading dialog that is still showing. */
    fun success(msg: String) = onMain { TipDialog.show(msg, WaitDialog.TYPE.SUCCESS) }

    fun error(msg: String) = onMain { TipDialog.show(msg, WaitDialog.TYPE.ERROR) }

    /**
     * The ad is loaded at once and destroyed when the owner reaches onDestroy. Each call adds
     * another observer.
     */
    fun informationFlowAd(activity: Activity, owner: LifecycleOwner, container: FrameLayout) {
        loadInformationFlowAd(activity, container)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = destroyInformationFlowAd(activity)
        })
    }
}
