package com.lansadex.module_tools.widget

import android.content.Context
import android.util.AttributeSet
import com.lansadex.lib_base.app.model.timer.TimerState
import com.lansadex.lib_base.widget.clock.FlipClockView
import com.lansadex.module_tools.utils.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * A stopwatch drawn like [FlipClockView]: counts up from 00:00:00 in whole seconds on [Timer].
 */
class FlipTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlipClockView(context, attrs, defStyleAttr) {

    private val timer = Timer()
    private val stateListeners = mutableListOf<(TimerState) -> Unit>()
    private var scope: CoroutineScope? = null

    /** The state every registered listener has already been given. */
    private var deliveredState: TimerState? = null

    /**
     * Registers [block], which is called at once with the current state and then on the main
     * thread with every change while the view is attached.
     */
    fun timerState(block: (TimerState) -> Unit) {
        stateListeners += block
        val current = timer.timerState.value
        // Seeded only while still null, so the collector does not hand the first listener the
        // state it was just given a second time.
        if (deliveredState == null) deliveredState = current
        block(current)
    }

    /** Starts counting from zero, or resumes after [pause]. Does nothing while running. */
    fun start() {
        // Guarded so that startOrPauseTimer is never reached while the timer is Playing.
        if (timer.timerState.value != TimerState.Playing) timer.startOrPauseTimer()
    }

    fun pause() {
        if (timer.timerState.value == TimerState.Playing) timer.pauseTimer()
    }

    /** Stops the timer and shows 00:00:00. */
    fun reset() {
        timer.stopTimer()
        invalidate()
    }

    override fun displayText(): String {
        // Whole seconds, with hours not wrapped at 24. For example, 3_725_000 ms is 3725 s and
        // shows "01:02:05", and 90_000 s shows "25:00:00".
        val seconds = timer.elapsedTime.value / 1000L
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancels the scope of any earlier attach, so two collectors never run at once.
        scope?.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main).also {
            it.launch { timer.elapsedTime.collect { invalidate() } }
            it.launch {
                timer.timerState.collect { state ->
                    if (state != deliveredState) {
                        deliveredState = state
                        stateListeners.forEach { listener -> listener(state) }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        scope?.cancel()
        scope = null
        // Detaching stops the timer, so a view attached again counts from zero.
        timer.stopTimer()
        super.onDetachedFromWindow()
    }
}
