/*
 * Sends a request/response pair for a device within 10 seconds and returns the resulting bytes.
 * sendResponse runs in a lazily started IO deferred. A GlobalScope coroutine awaits it and resumes
 * a cancellable continuation, and a timeout or cancellation of that continuation cancels the
 * deferred.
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

class SendRespLambda(
    private val item: BleDeviceItem,
    private val request: ByteArray,
    private val response: ByteArray,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): ByteArray {
        val deferred =
            coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                sendResponse(item, request, response)
            }
        try {
            return withTimeout(10_000L) {
                suspendCancellableCoroutine { continuation ->
                    continuation.invokeOnCancellation { deferred.cancel() }
                    GlobalScope.launch {
                        // After the first resume the loop runs again and await returns the same
                        // stored result. The completed check then breaks out, so the continuation
                        // is resumed only once.
                        while (true) {
                            val result = try {
                                deferred.await()
                            } catch (e: Throwable) {
                                // A failure is passed on only if the continuation has not already
                                // ended by timeout.
                                if (!continuation.isCompleted) continuation.resumeWithException(e)
                                break
                            }
                            if (continuation.isCompleted) break
                            continuation.resume(result)
                        }
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            throw TimeoutException("Coroutine timeout: ${e.message}")
        }
    }
}
