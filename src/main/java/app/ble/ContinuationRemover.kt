package app.ble

import cn.ixvidex.ble.manager.items.BleDeviceItem

/** On cancellation, takes a remote-RSSI waiter off its item. */
class ContinuationRemover(private val item: BleDeviceItem, private val waiter: RssiWaiter) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        item.remoteRssiCallbacks.remove(waiter)
    }
}
