/*
 * Streams cached connect data from the BLE earphone into a DeviceSnapshotCollector while run
 * suspends.
 */
package com.bribelia.module_func_device.data.datasource

import androidx.lifecycle.asFlow
import cn.ixvidex.ble.manager.BleEarphoneImpl

class CacheConnectDataWatcher(
    private val impl: BleEarphoneImpl,
    private val device: HeadphoneDevice,
) {
    suspend fun run() {
        impl.cacheConnectData.asFlow().collect(DeviceSnapshotCollector(device))
    }
}
