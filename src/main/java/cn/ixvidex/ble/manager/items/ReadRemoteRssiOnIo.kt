/*
 * Starts an RSSI read, giving null when the item has no GATT.
 */
package cn.ixvidex.ble.manager.items

suspend fun BleDeviceItem.readRemoteRssiOnIo(): Boolean? = gatt?.readRemoteRssi()
