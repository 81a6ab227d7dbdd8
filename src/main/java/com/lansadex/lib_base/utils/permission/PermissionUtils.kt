package com.lansadex.lib_base.utils.permission

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.lansadex.lib_permission.PermissionBuilder

/** Runs doWhat once the permission a feature needs is held, asking for it first when it is not. */
object PermissionUtils {
    fun doOnHasCameraPermission(activity: FragmentActivity, doWhat: () -> Unit) =
        ask(activity, Manifest.permission.CAMERA, doWhat)

    fun doOnHasLocationPermission(activity: FragmentActivity, doWhat: () -> Unit) =
        ask(activity, Manifest.permission.ACCESS_FINE_LOCATION, doWhat)

    /**
     * Asks for all-files access, not the read and write pair.
     */
    fun doOnHasStoragePermission(activity: FragmentActivity, doWhat: () -> Unit) =
        ask(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE, doWhat)

    /**
     * No refusal handler is passed, so doWhat only runs on a grant.
     */
    private fun ask(activity: FragmentActivity, permission: String, doWhat: () -> Unit) =
        PermissionBuilder(permission).isNeverAsk(true).onGranted(doWhat).build(activity)
}
