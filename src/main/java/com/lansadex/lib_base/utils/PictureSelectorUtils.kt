package com.lansadex.lib_base.utils

import androidx.fragment.app.FragmentActivity

object PictureSelectorUtils {

    enum class SelectType(val mimeType: String) {
        Image("image/*"),
        Video("video/*"),
        All("*/*")
    }

    /** Picks one picture (single) or several, and hands the files to doWhat. */
    fun pickerPic(activity: FragmentActivity, single: Boolean, doWhat: (List<MediaUtils.MediaFile>) -> Unit) {
        // Always asks for images; SelectType.Video and All cannot be chosen through this helper.
        PicSelector.Build(activity)
            .isSingleMode(single)
            .selectType(SelectType.Image)
            .setResultsListener(doWhat)
            .build()
    }
}
