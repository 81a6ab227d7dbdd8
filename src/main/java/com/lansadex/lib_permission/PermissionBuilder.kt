package com.lansadex.lib_permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Asks for one permission and runs onGranted once it is held (at once when it already is).
 * MANAGE_EXTERNAL_STORAGE is all-files access: from Android 11 it is granted on its settings
 * screen, below that it stands for the storage runtime permissions.
 */
class PermissionBuilder(private val permission: String) {
    private var neverAsk = false
    private var onGranted: () -> Unit = {}

    /** With true, a refusal that the system will not ask about again opens the app's settings. */
    fun isNeverAsk(neverAsk: Boolean) = apply { this.neverAsk = neverAsk }

    fun onGranted(block: () -> Unit) = apply { onGranted = block }

    fun build(activity: FragmentActivity) = request(activity, activity.supportFragmentManager)

    fun build(fragment: Fragment) = request(fragment.requireActivity(), fragment.childFragmentManager)

    private fun request(activity: FragmentActivity, fm: FragmentManager) {
        // Returns the Unit from onGranted, so nothing below runs when the permission is already
        // held.
        if (isGranted(activity)) return onGranted()
        // Below Android 11 all-files access falls through to the two storage runtime permissions.
        if (isAllFilesAccess() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri(activity))
            // The result code is not used; the access is checked again once the settings screen
            // returns.
            ResultFragment.startForResult(fm, intent) { _, _ -> if (isGranted(activity)) onGranted() }
            return
        }
        ResultFragment.requestPermissions(fm, runtimePermissions()) { granted ->
            when {
                granted -> onGranted()
                // After a refusal, no rationale for any of the permissions means the system will
                // not ask again. Only then, and only with neverAsk, are the app's settings opened.
                // Any other refusal does nothing.
                neverAsk && runtimePermissions().none { activity.shouldShowRequestPermissionRationale(it) } ->
                    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(activity)))
            }
        }
    }

    /**
     * Uses the same all-files and Android 11 split as request, so a check made here agrees with
     * what request asks for.
     */
    fun isGranted(context: Context): Boolean =
        if (isAllFilesAccess() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
        else runtimePermissions().all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun isAllFilesAccess() = permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE

    private fun runtimePermissions(): Array<String> =
        if (isAllFilesAccess()) arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else arrayOf(permission)

    private fun packageUri(context: Context) = Uri.parse("package:" + context.packageName)
}
