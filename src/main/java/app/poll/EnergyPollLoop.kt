/*
 * Polls one earphone side at most once per second, using left data when owner.primary is set and
 * right data otherwise, and computes per-band energy natively. Each pass publishes a
 * CompletableDeferred in owner.pendingDeferred, so completing it elsewhere wakes the loop early.
 * The pass then clears the deferred, stamps owner.lastPollElapsed and reads recent cached bytes.
 * It posts an EegEnergyEnumValues list through owner.eegPollData, and all timing state lives on
 * owner.
 */
package app.poll

import android.os.SystemClock
import cn.ixvidex.ble.exts.smartPost
import cn.ixvidex.ble.exts.truncationToLastDataBytes
import cn.ixvidex.ble.exts.truncationToMillisFailedNull
import cn.ixvidex.ble.manager.BleEarphoneImpl
import cn.ixvidex.jni.data.EegEnergyEnum
import cn.ixvidex.jni.data.EegEnergyEnumValues
import cn.ixvidex.jni.manager.EegEnergyPollManager
import cn.ixvidex.jni.utils.JniApiKt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class EnergyPollLoop(
    private val owner: EegEnergyPollManager,
) {
    suspend fun run(scope: CoroutineScope) {
        owner.lastPollElapsed = SystemClock.elapsedRealtime()

        while (scope.isActive) {
            val pendingDeferred = CompletableDeferred<Unit?>()
            owner.pendingDeferred = pendingDeferred
            // Wait until triggered early or until one second has passed since the last poll
            val delay = (1000 - (SystemClock.elapsedRealtime() - owner.lastPollElapsed)).coerceAtLeast(0L)
            // On timeout this returns null rather than throwing, and a delay of 0 returns
            // immediately.
            withTimeoutOrNull(delay) { pendingDeferred.await() }
            // Clearing the field stops later completions from reaching a deferred that is no
            // longer awaited.
            owner.pendingDeferred = null
            // The next one-second window counts from here, so a poll triggered 200 ms after the
            // last one waits a full 1000 ms before the next.
            owner.lastPollElapsed = SystemClock.elapsedRealtime()

            val earphoneDatas = BleEarphoneImpl.currentCacheBytes()
                .truncationToLastDataBytes()
                .truncationToMillisFailedNull(3_000)

            // When the chosen side has null data, the native call is skipped and energyFloats
            // stays null.
            val energyFloats = (if (owner.primary) earphoneDatas.leftObj else earphoneDatas.rightObj)
                .data
                ?.let {
                    // Native energy computation is serialized through the shared mutex
                    EegEnergyPollManager.mutex.withLock {
                        JniApiKt.getEnergyFloats(
                            if (owner.primary) earphoneDatas.leftObj else earphoneDatas.rightObj
                        ).first
                    }
                }

            // A null result is posted only while owner.lastValue is non-null; when both are null,
            // nothing is posted.
            if (energyFloats != null || owner.lastValue != null) {
                owner.lastValueList = owner.lastValue
                // Each enum entry reads energyFloats[it.index], so the array must cover every
                // entry's index.
                owner.eegPollData.smartPost(
                    if (energyFloats == null) null else EegEnergyEnum.entries.map { EegEnergyEnumValues(it, energyFloats[it.index]) }
                )
            }
        }
    }
}
