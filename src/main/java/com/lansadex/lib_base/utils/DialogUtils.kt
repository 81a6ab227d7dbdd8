package com.lansadex.lib_base.utils

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object DialogUtils {
    /** Shows [layout] in a centred CustomDialog and hands its binding and the dialog to [bind]. */
    inline fun <reified VB : ViewBinding> createCustomDialog(
        @LayoutRes layout: Int,
        crossinline bind: (binding: VB, dialog: CustomDialog) -> Unit
    ): CustomDialog = CustomDialog.show(object : OnBindView<CustomDialog>(layout) {
        override fun onBind(dialog: CustomDialog, v: View) {
            // VB must have a static bind(View) and match [layout], or the lookup or the bind
            // throws.
            bind(VB::class.java.getMethod("bind", View::class.java).invoke(null, v) as VB, dialog)
        }
    })
}
