/*
 * Suspends until the RssiWaiter registered in remoteRssiCallbacks is resumed with an RSSI. The IO
 * read starts after registration, and cancellation hands the waiter to ContinuationRemover.
 */
package cn.ixvidex.ble.manager.items

import app.ble.ContinuationRemover
import app.ble.RssiWaiter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BleDeviceItem.awaitRemoteRssi(deferredOnIo: Deferred<Boolean?>): Int = suspendCancellableCoroutine { continuation ->
    val rssiResume = RssiWaiter(continuation)
    remoteRssiCallbacks.put(rssiResume, Unit)
    deferredOnIo.start()
    continuation.invokeOnCancellation(ContinuationRemover(this, rssiResume))
}
