@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ble

import kotlinx.coroutines.CancellableContinuationImpl

class ResumeWithBytes(private val continuation: CancellableContinuationImpl<ByteArray>): (ByteArray)->Unit {
    override fun invoke(bytes: ByteArray) {
        // Callbacks arriving after completion or cancellation are dropped, so only the first bytes
        // resume.
        if (!continuation.isCompleted)  {
            continuation.resumeWith(Result.success(bytes))
        }
    }

}
