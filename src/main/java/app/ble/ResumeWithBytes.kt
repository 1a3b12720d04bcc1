/*
 * Callback that resumes a waiting continuation with received bytes, ignoring calls after it has
 * completed.
 */
package app.ble

import kotlinx.coroutines.CancellableContinuation

class ResumeWithBytes(private val continuation: CancellableContinuation<ByteArray>): (ByteArray)->Unit {
    override fun invoke(bytes: ByteArray) {
        if (!continuation.isCompleted)  {
            continuation.resumeWith(Result.success(bytes))
        }
    }

}
