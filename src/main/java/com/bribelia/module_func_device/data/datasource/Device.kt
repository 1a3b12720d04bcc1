package com.bribelia.module_func_device.data.datasource

import android.content.Context
import kotlinx.coroutines.flow.Flow

/** A device of DeviceRepository's map; connection changes come through [connectionState]. */
interface Device {
    val kind: DeviceKind
    val deviceName: String
    val connectionState: Flow<ConnectionState>

    fun connect(context: Context)

    fun disconnect()

    suspend fun firmwareVersion(): String?

    suspend fun batteryLevel(): Int?
}
