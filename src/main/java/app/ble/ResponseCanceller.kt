package app.ble

import cn.ixvidex.ble.manager.items.BleDeviceItem

/** On cancellation, takes the response callback of a command off its item. */
class ResponseCanceller(private val item: BleDeviceItem, private val commandId: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        item.cmdCallbacks.remove(commandId)
    }
}
