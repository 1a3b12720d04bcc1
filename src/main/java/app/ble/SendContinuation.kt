/*
 * Holds the local state of a suspended sendCommandAsync call on a BleDeviceItem. The request,
 * response, mutex and payload fields persist across suspension. invokeSuspend records the value it
 * is resumed with and passes this object back into sendCommandAsync.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ble

import cn.ixvidex.ble.manager.items.BleDeviceItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class SendContinuation(
    private val item: BleDeviceItem,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var request: ByteArray? = null

    var response: ByteArray? = null

    var mutex: Mutex? = null
    var payload: Any? = null
    var labelBits: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the top bit and keeps the low bits, so for example a label of 1 becomes 0x80000001.
        this.labelBits = this.labelBits or Int.MIN_VALUE
        // resumes the suspended call, which restores its state from this continuation
        return item.sendCommandAsync(
            null,
            null,
            this
        )
    }

}
