/*
 * Lists three timer states: Playing, Pause and Stop.
 */
package com.lansadex.lib_base.app.model.timer

enum class TimerState {
    Playing,
    Pause,
    Stop
}
