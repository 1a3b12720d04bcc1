/*
 * Repeats a suspend action inside a caller-owned scope until cancel stops it, looping on the IO
 * dispatcher and switching to the callback context for each run.
 */
package com.bribelia.module_base.compat

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduledTask(
    private val coroutineScope: CoroutineScope,
    val action: suspend () -> Unit,
    private val callBackContext: CoroutineContext = Dispatchers.Main
) {
    private var job: Job? = null
    private var running = false

    // Runs the action on the callback context repeatedly, pausing m milliseconds between runs
    fun start(m: Long = 1000) {
        // Cancelling the earlier job first keeps a single loop alive when start is called again.
        job?.cancel()
        running = true
        job = coroutineScope.launch(Dispatchers.IO) {
            while (isActive) {
                withContext(callBackContext) {
                    action()
                }
                // The pause follows each run, so a 200 ms action with m = 1000 repeats about every
                // 1200 ms.
                delay(m)
            }
        }
    }

    fun cancel() {
        running = false
        job?.cancel()
        job = null
    }
}
