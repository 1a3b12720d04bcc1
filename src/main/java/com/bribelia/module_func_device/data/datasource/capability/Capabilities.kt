/*
 * Splits features into small interfaces, one per capability, so a device object can be tested for
 * each one separately. The reads are suspend functions with nullable results, so a missing value
 * can come back as null.
 */
package com.bribelia.module_func_device.data.datasource.capability

import android.content.Context
import com.bribelia.module_func_device.data.models.EarsState
import com.bribelia.module_func_device.data.models.HeadphoneConfig
import com.bribelia.module_func_device.data.models.SleepData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// What a device can do beyond Device; each device implements the ones it has.

interface AutoConnectSource {
    suspend fun autoConnect(context: Context)
}

interface BrainwaveSource {
    val sampleRateHz: Int
    val ears: Flow<EarsState>
}

interface HeadphoneControlSource {
    /**
     * A StateFlow, so a new collector gets the current config at once. That config may be null.
     */
    val config: StateFlow<HeadphoneConfig?>
    suspend fun setEnableTouch(enabled: Boolean)
    suspend fun setAutoPlay(enabled: Boolean)
    /**
     * mode is a bare Int whose meaning is defined by the implementation.
     */
    suspend fun setNoiseModel(mode: Int)
}

interface HeartRateSource {
    suspend fun readLatestHeartRateBpm(): Int?
}

interface SleepSource {
    suspend fun readTodaySleep(): SleepData?
}

interface StepSource {
    suspend fun readTodaySteps(): Int?
}

interface WornStateSource {
    suspend fun isWorn(): Boolean?
}
