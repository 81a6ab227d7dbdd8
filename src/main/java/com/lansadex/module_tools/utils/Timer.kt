/*
 * Runs a count-up or a countdown on a coroutine, publishing the value through elapsedTime and the
 * run state through timerState. startOrPauseTimer acts as a toggle: from Stop it counts up from
 * zero or down from time, from Playing it pauses, and from Pause it restarts from the last value.
 * Each start cancels the previous job, so only one worker writes.
 */
package com.lansadex.module_tools.utils

import com.lansadex.lib_base.app.model.timer.TimerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class Timer {
    private val _second by lazy { MutableStateFlow(0) }
    val second = _second.asStateFlow()
    private val _min by lazy { MutableStateFlow(0) }
    val min = _min.asStateFlow()
    private val _hour by lazy { MutableStateFlow(0) }
    val hour = _hour.asStateFlow()

    private val _elapsedTime = MutableStateFlow(0L)
    val elapsedTime: StateFlow<Long> = _elapsedTime

    /**
     * Sets the shown value without changing the state, and a start from Stop still begins at zero
     * or at the given time.
     */
    fun initDisPlay(currentTime: Long) {
        _elapsedTime.value = currentTime
    }

    private var timerJob: Job? = null
    private val _timerState = MutableStateFlow(TimerState.Stop)
    val timerState: StateFlow<TimerState> = _timerState
    private var isCountDownMode = false

    fun startOrPauseTimer(time: Long = 0L, timeMillis: Long = 1000L) {
        // The mode is reset on every call, so a resume keeps counting down only if the caller
        // passes the same nonzero time again.
        isCountDownMode = time != 0L
        when (_timerState.value) {
            TimerState.Playing -> pauseTimer()
            TimerState.Pause -> resumeTimer(timeMillis)
            TimerState.Stop -> if (time == 0L) startCountUp(0L, timeMillis) else startCountDown(
                time, timeMillis
            )
        }
    }

    private fun startCountDown(time: Long, timeMillis: Long = 1000L) {
        timerJob?.cancel()
        timerJob = CoroutineScope(Dispatchers.IO).launch {
            // The state turns Playing when the coroutine runs, not when the start call returns.
            _timerState.value = TimerState.Playing
            var currentTime: Long = time
            // With time 3000 and a step of 1000, this emits 3000, 2000, 1000 and 0, then sets Stop
            // one step after 0; a cancel during delay skips that Stop.
            while (isActive && currentTime >= 0) {
                _elapsedTime.value = currentTime
                currentTime -= timeMillis
                delay(timeMillis)
            }
            _timerState.value = TimerState.Stop
        }
    }

    private fun startCountUp(currentTime: Long, timeMillis: Long = 1000L) {
        timerJob?.cancel()
        timerJob = CoroutineScope(Dispatchers.IO).launch {
            _timerState.value = TimerState.Playing
            var time: Long = currentTime
            while (isActive) {
                _elapsedTime.value = time
                time += timeMillis
                delay(timeMillis)
            }
        }
    }

    fun pauseTimer() {
        _timerState.value = TimerState.Pause
        timerJob?.cancel()
    }

    /**
     * Restarts from the last emitted value, so the partial step is dropped: counting up and paused
     * 600 ms after 2000 was emitted, it emits 2000 again and 3000 a full step later.
     */
    private fun resumeTimer(timeMillis: Long) {
        if (_timerState.value == TimerState.Pause) {
            if (isCountDownMode) {
                startCountDown(_elapsedTime.value, timeMillis)
            } else {
                startCountUp(_elapsedTime.value, timeMillis)
            }
        }
    }

    fun stopTimer() {
        _timerState.value = TimerState.Stop
        // Waits for the worker to end, so it cannot write a time after the reset below.
        timerJob?.let { runBlocking { it.cancelAndJoin() } }
        _elapsedTime.value = 0
    }

}
