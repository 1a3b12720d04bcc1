/*
 * Maps a connected flag to connection states: false emits Disconnected, and true emits one state
 * built from the device and the earphones' current connectStatus.
 */
package com.bribelia.module_func_device.data.datasource

import cn.ixvidex.lib.IxvidexUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

internal suspend fun connectionStateTransform(
    device: HeadphoneDevice,
    collector: FlowCollector<ConnectionState>,
    connected: Boolean
) {
    collector.emitAll(
        if (!connected) flowOf(ConnectionState.Disconnected)
        else {
            // The status is read once, when this function runs, not when the inner flow is
            // collected.
            val connectStatus = IxvidexUtils.getCurrentEarphones().connectStatus
            flow {
                emit(ConnectionStateBuilder(device, connectStatus))
            }
        }
    )
}
