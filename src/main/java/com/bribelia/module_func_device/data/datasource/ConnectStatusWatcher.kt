/*
 * Feeds every connect status from the BLE earphone into a ConnectStatusCollector while run
 * suspends.
 */
package com.bribelia.module_func_device.data.datasource

import androidx.lifecycle.asFlow
import cn.ixvidex.ble.manager.BleEarphoneImpl

class ConnectStatusWatcher(
    private val impl: BleEarphoneImpl,
    private val device: HeadphoneDevice,
) {
    suspend fun run() {
        impl.connectStatus.asFlow().collect(ConnectStatusCollector(device))
    }
}
