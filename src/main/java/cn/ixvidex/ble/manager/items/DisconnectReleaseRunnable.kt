/*
 * Releases a device item: it disconnects the item with the given status, passes its GATT to
 * postDisconnectClose, then clears gatt.
 */
package cn.ixvidex.ble.manager.items

import cn.ixvidex.ble.data.BleConnectStatus

class DisconnectReleaseRunnable(private val item: BleDeviceItem, private val status: BleConnectStatus.StatusDisconnect) : Runnable {

    override fun run() {
        item.disconnect(status)
        item.gatt?.let { BleDeviceItem.postDisconnectClose(it) }
        item.gatt = null
    }
}
