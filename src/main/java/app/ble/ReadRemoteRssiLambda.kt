/*
 * Reads a device's remote RSSI with a 10-second limit. A lazily started deferred runs
 * readRemoteRssi on the IO dispatcher. A GlobalScope coroutine awaits it and passes its value or
 * failure to a cancellable continuation. Cancelling that continuation, for example on timeout,
 * cancels the deferred.
 */
package app.ble

import cn.ixvidex.ble.manager.items.BleDeviceItem
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class ReadRemoteRssiLambda(private val item: BleDeviceItem) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): ByteArray {

        // Because the start is LAZY, the read begins only when await is first called inside the
        // launched coroutine.
        val deferred = coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            readRemoteRssi(item)
        }
        try {
            return withTimeout(10_000L) {
                suspendCancellableCoroutine { continuation ->
                    continuation.invokeOnCancellation { deferred.cancel() }

                    GlobalScope.launch {
                        try {
                            val result = deferred.await()
                            // Skips resuming once the timeout has already cancelled the
                            // continuation.
                            if (!continuation.isCompleted) {
                                continuation.resume(result)
                            }
                        } catch (e: Throwable) {
                            if (!continuation.isCompleted) {
                                continuation.resumeWithException(e)
                            }
                        }
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            // Rethrown as a plain TimeoutException so callers get an ordinary failure rather than
            // a coroutine cancellation.
            throw TimeoutException("Coroutine timeout: ${e.message}")
        }
    }
}
