/*
 * Mirrors a connection-state flow onto the activity. Each emitted state sets headphoneCollecting
 * to true only when it equals Connected.
 */
package eltetec.user.android.com.home

import com.bribelia.module_func_device.data.datasource.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 连接状态收集器
 * 处理连接状态流的收集逻辑
 */
internal class ConnectionStateCollector(
    private val activity: HomeActivity
) : FlowCollector<ConnectionState> {

    override suspend fun emit(value: ConnectionState) {
        handleConnectionState(value)
    }

    private fun handleConnectionState(state: ConnectionState) {
        // Any other state clears the flag, including repeats.
        val isCollecting = state == ConnectionState.Connected
        activity.headphoneCollecting = isCollecting
    }
}
