/*
 * Suspends until the command's response arrives: it registers a callback in cmdCallbacks under the
 * command id packed into an Int, and only then starts the IO work.
 */
package cn.ixvidex.ble.manager.items

import app.ble.ResponseCanceller
import app.ble.ResumeWithBytes
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BleDeviceItem.awaitCommandResponse(cmdId: ByteArray, deferredOnIo: Deferred<Unit>): ByteArray = suspendCancellableCoroutine { continuation ->
    require(cmdId.size in 1..4) { "Byte array length must be between 1 and 4" }
    // Big-endian: the first byte ends up in the highest position
    val commandId = cmdId.reversed().foldIndexed(0) { index, id: Int, byte ->
        id or ((byte.toInt() and 0xff) shl (index * 8))
    }

    cmdCallbacks.put(commandId, ResumeWithBytes(continuation))
    deferredOnIo.start()
    continuation.invokeOnCancellation(ResponseCanceller(this, commandId))
}
