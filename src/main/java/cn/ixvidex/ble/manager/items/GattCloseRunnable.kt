package cn.ixvidex.ble.manager.items

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt

/** Closes a disconnected gatt and drops it from the list of gatts being closed. */
@SuppressLint("MissingPermission")
class GattCloseRunnable(private val gatt: BluetoothGatt) : Runnable {
    override fun run() {
        BleDeviceItem.connectedGatts.removeAll { it.get() == null || it.get() == gatt }
        gatt.close()
    }
}
