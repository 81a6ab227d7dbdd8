package com.lansadex.lib_permission

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A fragment without a view that starts one intent or one permission request for whoever has no
 * activity callbacks of its own, hands back the answer and removes itself.
 */
class ResultFragment : Fragment() {
    private var intent: Intent? = null
    private var permissions: Array<String>? = null
    /**
     * These live only in fields, not in arguments, so a fragment the system recreates comes back
     * without them. onCreate relies on that.
     */
    private var onResult: ((resultCode: Int, data: Intent?) -> Unit)? = null
    private var onPermissions: ((granted: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without its callbacks: nobody waits for an answer any more.
        if (onResult == null && onPermissions == null) return remove()
        // Each factory sets only one of intent and permissions, so a fragment starts exactly one
        // request.
        intent?.let { startActivityForResult(it, REQUEST) }
        permissions?.let { requestPermissions(it, REQUEST) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Removed before the callback runs, so a callback that starts another request gets a new
        // fragment.
        remove()
        onResult?.invoke(resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        remove()
        // An empty result, as when the request is interrupted, counts as refused. Otherwise every
        // permission must be granted.
        onPermissions?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    private fun remove() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        /**
         * One request per fragment, so one fixed code is enough.
         */
        private const val REQUEST = 1

        fun startForResult(fm: FragmentManager, intent: Intent, onResult: (resultCode: Int, data: Intent?) -> Unit) =
            add(fm, ResultFragment().also { it.intent = intent; it.onResult = onResult })

        fun requestPermissions(fm: FragmentManager, permissions: Array<String>, onPermissions: (granted: Boolean) -> Unit) =
            add(fm, ResultFragment().also { it.permissions = permissions; it.onPermissions = onPermissions })

        private fun add(fm: FragmentManager, fragment: ResultFragment) {
            // Added without a view or a tag, so several can be pending at once. Allowing state
            // loss lets a request start after the host has saved its state.
            fm.beginTransaction().add(fragment, null).commitAllowingStateLoss()
        }
    }
}
