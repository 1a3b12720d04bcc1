/*
 * Holds energy-poll state for the two earphone sides, with one manager per side. Each instance
 * starts an EnergyPollLoop on the IO dispatcher when it is constructed, and passes itself to the
 * loop. forceRestart releases a pending reply wait, depending on how long ago the last poll ran.
 * Both instances are created together in the companion, and they share one Mutex.
 */
package cn.ixvidex.jni.manager

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import app.poll.EnergyPollLoop
import cn.ixvidex.ble.exts.mainScope
import cn.ixvidex.jni.data.EarphonesDoubleData
import cn.ixvidex.jni.data.EegEnergyEnumValues
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

class EegEnergyPollManager(val primary: Boolean) {
    internal var lastPollElapsed = 0L
    /**
     * A waiter suspends on this deferred until a reply completes it; null means nothing is
     * pending.
     */
    internal var pendingDeferred: CompletableDeferred<Unit?>? = null

    internal var lastValueList: List<EegEnergyEnumValues>? = null
    val eegPollData = MutableLiveData<List<EegEnergyEnumValues>?>()

    init {
        mainScope.launch(Dispatchers.Main.immediate) {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    // 能量轮询
                    EnergyPollLoop(this@EegEnergyPollManager).run(this)
                }
            }.onFailure {
                it.printStackTrace()
                if (it !is CancellationException) {
                    it.printStackTrace()
                }
            }
        }
    }

    /** 等待当前轮询的回复，无等待时返回 null */
    private suspend fun loopCallNext(): Unit? {
        // Returns null at once when no deferred is pending; otherwise it suspends until the
        // deferred completes.
        return coroutineScope { pendingDeferred?.await() }
    }

    companion object {
        /**
         * Both instances are built on first companion access, so each starts its own poll loop at
         * that point.
         */
        private val managers = EarphonesDoubleData(EegEnergyPollManager(true), EegEnergyPollManager(false))

        val eegManager get() = managers

        internal val mutex = Mutex()
    }

    /**
     * 强制重发的时机：
     * 1、未等到回复
     */
    fun forceRestart() {
        /** 1、未等到回复 */
        val current = SystemClock.elapsedRealtime()
        // The code acts only when the time since the last poll is outside 900..1100 ms; for
        // example, a gap of 1500 ms or 500 ms goes on, while 1000 ms does nothing.
        if ((current - lastPollElapsed) !in 900..1100) {
            // This condition is true when the deferred is null or still open; completing it
            // releases anyone awaiting it, and clearing it lets a new one be created.
            if (pendingDeferred?.isCompleted != true) {
                /** 发新的 */
                pendingDeferred?.complete(Unit)
                pendingDeferred = null
            }
        }
    }


    /**
     * Reads the LiveData's current value, which is separate from lastValueList, the field returned
     * by getLastValue2.
     */
    val lastValue: List<EegEnergyEnumValues>?
        get() = eegPollData.value

    fun getLastValue2(): List<EegEnergyEnumValues>? {
        return lastValueList
    }
}
