package com.lansadex.module_kaman.ui.edit.event

import com.lansadex.lib_base.widget.sticker.Sticker

/** Posted by the edit pages: [clear] removes the stickers on the picture, then [sticker] is added. */
class StickerEvent(val sticker: Sticker?, val clear: Boolean = false)
