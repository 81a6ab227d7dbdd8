package com.lansadex.lib_base.utils

import android.os.Environment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

object FileUtils {

    /** The folder that files converted to PDF are saved in: PDF under the public Documents folder. */
    @Suppress("DEPRECATION")
    fun getDocumentFile(): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PDF")

    /**
     * Downloads [url] into [file] on the calling thread (call it off the main thread). The callback
     * gets true once an HTTP 200 body is fully written; otherwise false, and a partial file is deleted.
     */
    fun downloadFile(url: String, file: File, callback: (Boolean) -> Unit) {
        val ok = runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // A non-200 reply gives false. The finally block still disconnects, and the file
                // at that path is then deleted.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return@runCatching false
                // Creates missing parent folders first. Null only for a path without a parent.
                file.parentFile?.mkdirs()
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                true
            } finally {
                connection.disconnect()
            }
        }.onFailure { LoggerUtils.e("下载失败: $url $it") }.getOrDefault(false)
        if (!ok) file.delete()
        callback(ok)
    }
}
