package com.bribelia.module_base.compat

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts seconds from a start value up to [totalSeconds] in [scope], calling back on
 * [dispatcher]: [onTick] (total, elapsed) after each second, [onFinish] once the total is
 * reached, [onReset] (total, elapsed) when a running count is cancelled. pause keeps the elapsed
 * seconds, and resume goes on from them.
 */
class CountDownTask(
    private val scope: CoroutineScope,
    private val totalSeconds: Int,
    private val onTick: (total: Int, elapsed: Int) -> Unit,
    private val onFinish: () -> Unit,
    private val onReset: (total: Int, elapsed: Int) -> Unit,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    private var job: Job? = null

    @Volatile
    private var elapsed = 0

    @Volatile
    private var started = false

    /**
     * Starts (or restarts) the count at [elapsedSeconds].
     */
    fun start(elapsedSeconds: Int = 0) {
        job?.cancel()
        elapsed = elapsedSeconds.coerceIn(0, totalSeconds)
        started = true
        launchCount()
    }

    fun pause() {
        job?.cancel()
        job = null
    }

    /**
     * Goes on from the paused second; does nothing before start, after the end or while running.
     */
    fun resume() {
        if (started && job == null && elapsed < totalSeconds) launchCount()
    }

    fun cancel() {
        val wasStarted = started
        job?.cancel()
        job = null
        started = false
        if (wasStarted) {
            val at = elapsed
            scope.launch(dispatcher) { onReset(totalSeconds, at) }
        }
        elapsed = 0
    }

    private fun launchCount() {
        job = scope.launch(dispatcher) {
            while (elapsed < totalSeconds) {
                delay(1000)
                elapsed++
                onTick(totalSeconds, elapsed)
            }
            started = false
            job = null
            onFinish()
        }
    }
}
