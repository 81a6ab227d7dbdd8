package com.lansadex.module_kaman

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

/** The picture filters of the 滤镜 page; a filter index is a position in [filters]. */
object GpuFilterUtils {
    /**
     * Factories rather than instances, so each setFilter call builds a new filter.
     */
    val filters: List<Pair<String, () -> GPUImageFilter>> = listOf(
        "黑白" to ::GPUImageGrayscaleFilter,
        "怀旧" to ::GPUImageSepiaToneFilter,
        "素描" to ::GPUImageSketchFilter,
        "卡通" to ::GPUImageToonFilter,
        "暗角" to ::GPUImageVignetteFilter,
        "反色" to ::GPUImageColorInvertFilter,
    )

    /** Gives [gpuImage] the filter at [index]; -1 means none (the plain filter, which changes nothing). */
    fun setFilter(index: Int, gpuImage: GPUImage) {
        // Any index except -1 outside 0 to 5 throws IndexOutOfBoundsException.
        gpuImage.setFilter(if (index == -1) GPUImageFilter() else filters[index].second())
    }
}
