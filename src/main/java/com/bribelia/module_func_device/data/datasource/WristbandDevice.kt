/*
 * Stub wristband Device that also implements the heart-rate, step and sleep sources, so it can be
 * injected wherever those capabilities are expected. Nothing writes to its connection flow, so the
 * state stays Disconnected, and connect and disconnect do nothing. Firmware, battery, heart-rate
 * and sleep reads return null. Step count returns 0, because that method's return type is a
 * non-null Int.
 */
package com.bribelia.module_func_device.data.datasource

import android.content.Context
import com.bribelia.module_func_device.data.datasource.capability.HeartRateSource
import com.bribelia.module_func_device.data.datasource.capability.SleepSource
import com.bribelia.module_func_device.data.datasource.capability.StepSource
import com.bribelia.module_func_device.data.models.SleepData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * As a singleton, every injection site shares one instance, and with it one connection state flow.
 */
@Singleton
class WristbandDevice @Inject constructor() :
    Device,
    HeartRateSource,
    StepSource,
    SleepSource {

    override val kind = DeviceKind.WRISTBAND
    override val deviceName: String = "手环"

    private val _connectionState =
        MutableStateFlow(ConnectionState.Disconnected)
    override val connectionState =
        _connectionState

    override fun connect(context: Context) {
    }

    override fun disconnect() {
    }

    override suspend fun firmwareVersion(): String? = null

    /**
     * Null here and in the other capability reads means the value is unavailable; callers must
     * handle that case rather than expect a reading.
     */
    override suspend fun batteryLevel(): Int? = null

    // ---------- HeartRateSource（接口占位，恒返回 null） ----------
    override suspend fun readLatestHeartRateBpm(): Int? = null

    // ---------- StepSource（接口占位） ----------
    override suspend fun readTodaySteps(): Int = 0

    // ---------- SleepSource（接口占位） ----------
    override suspend fun readTodaySleep(): SleepData? = null
}
