/*
 * Holds one device: id, name, rssi signal strength, and service UUIDs, empty by default.
 */
package com.selraro.ble

data class GlassDevice(
    val id: String,
    val name: String,
    val rssi: Int,
    val serviceUuids: List<String> = emptyList(),
)
