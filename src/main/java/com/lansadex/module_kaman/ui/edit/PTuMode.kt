package com.lansadex.module_kaman.ui.edit

/** The edit page ImageEditActivity opens with. */
enum class PTuMode {
    /**
     * Each name matches a page fragment, e.g. KouTu for KouTuFragment.
     */
    KouTu,
    TieZhi,
    LvJing,
    WenZi,
}
