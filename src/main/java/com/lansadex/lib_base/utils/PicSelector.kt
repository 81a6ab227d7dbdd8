package com.lansadex.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.lansadex.lib_permission.ResultFragment

/**
 * Picks pictures through the system picker. Single mode returns one file to the result listener;
 * otherwise up to maxNum files go to the results listener. Backing out calls the cancel listener.
 */
object PicSelector {

    class Build(private val context: Context) {
        private var singleMode = false
        /**
         * Used only when single mode is off. The picker itself is not limited, so build trims the
         * result.
         */
        private var maxNum = 9
        private var selectType = PictureSelectorUtils.SelectType.Image
        private var onResult: ((MediaUtils.MediaFile) -> Unit)? = null
        private var onResults: ((List<MediaUtils.MediaFile>) -> Unit)? = null
        private var onCancel: (() -> Unit)? = null

        fun isSingleMode(single: Boolean) = apply { singleMode = single }

        /** The system picker offers no camera tile, so this changes nothing. */
        @Suppress("UNUSED_PARAMETER")
        fun isDisPlayCamera(display: Boolean) = this

        fun maxNum(max: Int) = apply { maxNum = max }

        /** The system picker cannot mark files chosen before, so this changes nothing. */
        @Suppress("UNUSED_PARAMETER")
        fun setSelectedData(paths: List<String>) = this

        fun selectType(type: PictureSelectorUtils.SelectType) = apply { selectType = type }

        fun setResultListener(listener: (MediaUtils.MediaFile) -> Unit) = apply { onResult = listener }

        fun setResultsListener(listener: (List<MediaUtils.MediaFile>) -> Unit) = apply { onResults = listener }

        fun setCancelListener(listener: () -> Unit) = apply { onCancel = listener }

        fun build() {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType(selectType.mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !singleMode)
            // context must be a FragmentActivity, or this cast throws.
            ResultFragment.startForResult((context as FragmentActivity).supportFragmentManager, intent) { code, data ->
                val uris = if (code == Activity.RESULT_OK) pickedUris(data) else emptyList()
                // A cancel or an empty pick calls only the cancel listener. The result listeners
                // are not called.
                if (uris.isEmpty()) return@startForResult onCancel?.invoke() ?: Unit
                // Example: 12 files picked with maxNum 9 keeps the first 9. Single mode keeps 1.
                val files = uris.take(if (singleMode) 1 else maxNum).map { MediaUtils.toMediaFile(context, it) }
                // Both listeners may run. The single-file listener gets the first file even in
                // multi mode.
                onResult?.invoke(files.first())
                onResults?.invoke(files)
            }
        }

        private fun pickedUris(data: Intent?): List<Uri> {
            // Multiple picks arrive in clipData and a single pick in data. Neither gives an empty
            // list.
            val clip = data?.clipData ?: return listOfNotNull(data?.data)
            return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        }
    }
}
