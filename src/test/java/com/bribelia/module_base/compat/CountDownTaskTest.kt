/*
 * Runs CountDownTask on a StandardTestDispatcher, so advanceTimeBy drives its one-second ticks in
 * virtual time. The task counts up to 5. onTick records elapsed seconds, onFinish counts
 * completions, and onReset records the elapsed value when the task is cancelled.
 */
package com.bribelia.module_base.compat

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class CountDownTaskTest {

    private val dispatcher = StandardTestDispatcher()
    private val scope = TestScope(dispatcher)
    private val ticks = mutableListOf<Int>()
    private var finished = 0
    private val resets = mutableListOf<Int>()

    /**
     * The same dispatcher backs both the scope and the task, so both follow one virtual clock.
     */
    private val task = CountDownTask(
        scope, 5,
        onTick = { _, elapsed -> ticks += elapsed },
        onFinish = { finished++ },
        onReset = { _, elapsed -> resets += elapsed },
        dispatcher = dispatcher,
    )

    @Test
    fun countsFromTheStartValueToTheEnd() {
        // Starting at 2 gives ticks 3, 4 and 5 and then one finish; 10 s is more than the three
        // seconds needed.
        task.start(2)
        scope.advanceTimeBy(10_000)
        assertEquals(listOf(3, 4, 5), ticks)
        assertEquals(1, finished)
    }

    @Test
    fun pauseKeepsTheElapsedSeconds() {
        task.start()
        // Ticks 1 and 2 come in the first 2.5 s. While paused, 10 s adds nothing, and resume
        // continues from 2 up to 5.
        scope.advanceTimeBy(2_500)
        task.pause()
        scope.advanceTimeBy(10_000)
        assertEquals(listOf(1, 2), ticks)
        task.resume()
        scope.advanceTimeBy(10_000)
        assertEquals(listOf(1, 2, 3, 4, 5), ticks)
        assertEquals(1, finished)
    }

    @Test
    fun cancelReportsWhereItStopped() {
        task.start()
        scope.advanceTimeBy(3_500)
        // After 3.5 s, 3 seconds have elapsed. runCurrent lets the cancellation run, so onReset
        // reports 3 and onFinish never fires.
        task.cancel()
        scope.runCurrent()
        scope.advanceTimeBy(10_000)
        assertEquals(listOf(3), resets)
        assertEquals(0, finished)
    }
}
