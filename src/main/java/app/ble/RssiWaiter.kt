package app.ble

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes a remote-RSSI read with the first value reported; later ones are dropped. */
class RssiWaiter(private val continuation: CancellableContinuation<Int>) : (Int) -> Unit {
    override fun invoke(rssi: Int) {
        if (!continuation.isCompleted) continuation.resume(rssi)
    }
}
