/*
 * Checks what two EEG polling paths post to their LiveData. The first test runs EegValuesPollLoop
 * on the coroutine test scheduler, so virtual time decides when each poll fires. The second feeds
 * a simulated earphone through EarphoneLink in real time and repeatedly drains the main looper
 * until the energy manager posts. Before reading, the shared BleEarphoneImpl.currentItem is
 * pointed at the link's item.
 */
package app.poll

import android.os.Looper
import cn.ixvidex.ble.data.EegValuesResp
import cn.ixvidex.ble.manager.BleEarphoneImpl
import cn.ixvidex.ble.manager.EarphoneLink
import cn.ixvidex.jni.data.EegEnergyEnum
import cn.ixvidex.jni.data.EegEnergyEnumValues
import cn.ixvidex.jni.manager.EegEnergyPollManager
import cn.ixvidex.jni.manager.EegValues5PollManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PollLoopTest {

    @Test
    fun eegValuesArePolledEveryFiveSecondsAndClearedWithoutEnoughData() = runTest {
        val posted = mutableListOf<EegValuesResp?>()
        EegValues5PollManager.eegValuesLiveData.observeForever { posted += it }
        val loop = launch { EegValuesPollLoop().run(this) }

        // At 4,999 ms of virtual time no poll has run yet. Two more milliseconds pass the 5,000 ms
        // mark, and that first poll posts null because no EEG data was ever fed.
        advanceTimeBy(4_999)
        assertEquals(0, posted.size)
        advanceTimeBy(2)
        assertEquals(listOf(null), posted)
        // Another 5,000 ms brings a second poll, for two posts in all. The loop is a child of the
        // runTest scope, so it is cancelled to let the test finish.
        advanceTimeBy(5_000)
        assertEquals(2, posted.size)
        loop.cancel()
    }

    @Test
    fun energyIsPolledFromTheLeftEarCacheAndClearedOnceItGoesStale() {
        val link = EarphoneLink()
        BleEarphoneImpl.currentItem = link.item
        val primary = EegEnergyPollManager.eegManager.leftObj.data

        // The left ear streams packets of 50 samples (150 bytes), a wear byte and a power byte.
        val bands = awaitPosted(primary, { link.notify(EarphoneLink.LEFT_EAR, *IntArray(150) { it % 3 }, 1, 90) }) { it != null }
        assertEquals(EegEnergyEnum.entries, bands!!.map { it.enum })
        // Once the stream stops, the next poll finds no recent data and replaces the bands by null.
        assertNull(awaitPosted(primary, {}) { it == null })
    }

    /**
     * Calls feed, idles the main looper so posted LiveData values land, and returns the first
     * value that satisfies until. It gives up after 5 s of wall time with an error naming the last
     * value seen.
     */
    private fun awaitPosted(
        manager: EegEnergyPollManager,
        feed: () -> Unit,
        until: (List<EegEnergyEnumValues>?) -> Boolean,
    ): List<EegEnergyEnumValues>? {
        val start = System.currentTimeMillis()
        // Starts as Unit so the failure message tells "never posted" apart from a posted null.
        var seen: Any? = Unit
        while (System.currentTimeMillis() - start < 5_000) {
            feed()
            shadowOf(Looper.getMainLooper()).idle()
            // The isInitialized check keeps a not-yet-set LiveData from being read as the cleared
            // (null) state.
            if (manager.eegPollData.isInitialized && until(manager.eegPollData.value).also { seen = manager.eegPollData.value }) {
                return manager.eegPollData.value
            }
            Thread.sleep(20)
        }
        throw AssertionError("not posted, last $seen")
    }
}
