package com.lansadex.lib_base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaUtils {

    /** A picked file: a readable file path, and the uri it came from. */
    data class MediaFile(val realPath: String, val uriPath: String)

    /**
     * Writes [bitmap] as a PNG into the gallery (MediaStore's Pictures). The callback gets the
     * outcome and the new item's uri on the main thread.
     */
    suspend fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        callback: ((isSuccess: Boolean, uri: Uri?) -> Unit)? = null
    ): Boolean {
        /**
         * Failures are logged and give a null uri, so they show up as isSuccess false instead of
         * throwing.
         */
        val uri = withContext(Dispatchers.IO) {
            runCatching { insertImage(context, bitmap) }
                .onFailure { LoggerUtils.e("保存图片失败: $it") }
                .getOrNull()
        }
        /**
         * The callback always runs on the main thread, even after a failure.
         */
        withContext(Dispatchers.Main) { callback?.invoke(uri != null, uri) }
        return uri != null
    }

    private fun insertImage(context: Context, bitmap: Bitmap): Uri? {
        val values = ContentValues().apply {
            // The name comes from the current time, for example IMG_1700000000000.png.
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists only from API 29. On older versions MediaStore picks the
            // folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // PNG ignores the quality value of 100. A null stream or a failed compress leaves written
        // not true.
        val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (written != true) {
            // Removes the empty entry, so a failed save leaves no blank gallery item.
            resolver.delete(uri, null, null)
            return null
        }
        return uri
    }

    /**
     * A file path for [uri]: its own path for a file uri, the gallery's path where it gives one,
     * else a copy in the cache folder.
     */
    fun toMediaFile(context: Context, uri: Uri): MediaFile {
        // The DATA column can be missing or unreadable, so a path is used only if File.canRead()
        // passes. Otherwise the content is copied.
        val path = if (uri.scheme == "file") uri.path
        else runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull()?.takeIf { File(it).canRead() }
        return MediaFile(path ?: copyToCache(context, uri).path, uri.toString())
    }

    private fun copyToCache(context: Context, uri: Uri): File {
        // Uses the provider's display name, else the current time in milliseconds. A second pick
        // with the same name overwrites the first copy.
        val name = runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull() ?: "${System.currentTimeMillis()}"
        val file = File(File(context.cacheDir, "picked").apply { mkdirs() }, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }
}
