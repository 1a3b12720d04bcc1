/*
 * Disconnects a GATT and posts its close two seconds later on the main handler, unless the shared
 * weak-reference list connectedGatts already holds it.
 */
package cn.ixvidex.ble.manager.items

import android.bluetooth.BluetoothGatt
import cn.ixvidex.jni.exts.mainHandler
import cn.ixvidex.jni.exts.removeMainCallbacks
import java.lang.ref.WeakReference

class DisconnectCloseRunnable(private val gatt: BluetoothGatt): Runnable {
    override fun run() {
        BleDeviceItem.connectedGatts?.takeIf { it.isNotEmpty() }?.let { connectedGatts ->
            val iterator = connectedGatts.iterator()
            while (iterator.hasNext()) {
                // Removes entries whose GATT has been garbage collected.
                iterator.next().get() ?: iterator.remove()
            }
        }

        var isGattContains = false
        BleDeviceItem.connectedGatts.forEach {
            if (it.get() == gatt) {
                isGattContains = true
            }
        }

        // Adding the reference first turns later runs for the same GATT into no-ops.
        if (!isGattContains) {
            BleDeviceItem.connectedGatts.add(WeakReference(gatt))
            gatt.disconnect()
            val closeRunnable = GattCloseRunnable(gatt)
            removeMainCallbacks(closeRunnable)
            mainHandler.postDelayed(closeRunnable, 2000L)
        }
    }
}
