/*
 * Placeholder Device for the pillow. Nothing writes to its connection flow, so the state stays
 * Disconnected. connect and disconnect do nothing, and the firmware and battery queries both
 * return null.
 */
package com.bribelia.module_func_device.data.datasource

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/** 智能枕头设备占位 */
@Singleton
class PillowDevice @Inject constructor() : Device {
    override val kind = DeviceKind.PILLOW
    override val deviceName: String = "智能枕头"

    private val _connectionState =
        MutableStateFlow(ConnectionState.Disconnected)
    override val connectionState =
        _connectionState

    override fun connect(context: Context) {
    }

    override fun disconnect() {
    }

    override suspend fun firmwareVersion(): String?  = null

    override suspend fun batteryLevel(): Int? = null
}
