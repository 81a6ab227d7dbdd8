package com.lansadex.module_kaman.ui.edit

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.sc.lib_matting.Matting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** State of the edit screen, shared by ImageEditActivity and its pages. */
class ImageEditModel : BaseViewModel() {
    /** The chosen filter: an index of GpuFilterUtils.filters, -1 for none (the original). */
    val filterIndex = MutableStateFlow(-1)

    /**
     * Only requestKouTu writes here; other classes read the value through the read-only
     * kouTuByteArray.
     */
    private val kouTu = MutableStateFlow<ByteArray?>(null)

    /** The latest cut-out as PNG bytes; null until one is made. */
    val kouTuByteArray: StateFlow<ByteArray?> = kouTu

    private var uri: Uri? = null

    /** The picture being edited. */
    fun updateUri(uri: Uri) {
        this.uri = uri
    }

    /** Sends the picture to the matting service off the main thread; the cut-out comes on kouTuByteArray. */
    fun requestKouTu(resolver: ContentResolver) {
        // Until updateUri has been called there is no picture, and a request does nothing.
        val uri = uri ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // If the uri cannot be opened, the job ends and no value is emitted; use closes the
            // stream even when reading throws.
            val image = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return@launch
            // A null from cutOut keeps the previous cut-out.
            Matting.cutOut(image)?.let { kouTu.value = it }
        }
    }
}
