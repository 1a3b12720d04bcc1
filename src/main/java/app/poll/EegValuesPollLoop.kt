/*
 * Polls the earphone cache on a fixed cadence, computes EEG values natively from it and posts them
 * with the newest sample time. Each pass stores its start time in EegValues5PollManager and then
 * waits ONCE_MILLIS minus the time the pass took, so pass starts stay about ONCE_MILLIS apart. The
 * scope is checked only before each wait, so a cancelled scope ends the loop after the current
 * pass.
 */
package app.poll

import android.os.SystemClock
import android.util.Log
import cn.ixvidex.ble.data.EegValuesResp
import cn.ixvidex.ble.exts.smartPost
import cn.ixvidex.ble.exts.truncationToLastDataBytes
import cn.ixvidex.ble.exts.truncationToMillisFailedNull
import cn.ixvidex.ble.manager.BleEarphoneImpl
import cn.ixvidex.jni.manager.EegValues5PollManager
import cn.ixvidex.jni.utils.JniApiKt
import cn.ixvidex.lib.isLogEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class EegValuesPollLoop {
    suspend fun run(scope: CoroutineScope) {
        EegValues5PollManager.setTimestamp(SystemClock.elapsedRealtime())
        if (!scope.isActive) return
        // The timestamp was just set, so this first wait is nearly the full interval; if a pass
        // takes longer than ONCE_MILLIS, the value clamps to 0 and the next pass starts at once.
        delay((EegValues5PollManager.ONCE_MILLIS - (SystemClock.elapsedRealtime() - EegValues5PollManager.getTimestamp())).coerceAtLeast(0L))

        while (true) {
            EegValues5PollManager.setTimestamp(SystemClock.elapsedRealtime())
            val earphoneDatas = BleEarphoneImpl.currentCacheBytes()
            val earphoneData = earphoneDatas
                .truncationToLastDataBytes()
                .truncationToMillisFailedNull(5_000L)
            val eegValues = JniApiKt.getEegValues(earphoneData)

            if (eegValues == null) {
                // Posting null when native code gives no result tells observers that no current
                // values exist.
                EegValues5PollManager.eegValuesLiveData.smartPost(null)
            } else {
                val latestDataMillis =
                    earphoneDatas.maxOfOrNull { singleData -> singleData.data.maxOfOrNull { it.dataMillis } ?: 0L } ?: 0L
                EegValues5PollManager.eegValuesLiveData.smartPost(EegValuesResp(eegValues, latestDataMillis))
            }

            if (isLogEnabled()) {
                val message = "Data: " + eegValues?.joinToString { it.toString() }
                if (isLogEnabled()) {
                    Log.i("defLog", "EegValues:$message")
                }
            }

            if (!scope.isActive) return
            delay((EegValues5PollManager.ONCE_MILLIS - (SystemClock.elapsedRealtime() - EegValues5PollManager.getTimestamp())).coerceAtLeast(0L))
        }
    }
}
