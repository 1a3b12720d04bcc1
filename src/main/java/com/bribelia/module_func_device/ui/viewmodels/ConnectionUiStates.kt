package com.bribelia.module_func_device.ui.viewmodels

import com.bribelia.module_func_device.data.datasource.ConnectionState
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState

/** The page's connection state: these scan flags with the device's link state and the address being connected. */
internal fun ConnectionUiState.withLink(state: ConnectionState, address: String?): ConnectionUiState {
    val linking = connecting || state == ConnectionState.Connecting
    return copy(
        connecting = linking,
        connectingAddress = address.takeIf { linking },
        connected = state == ConnectionState.Connected,
        status = when {
            state == ConnectionState.Connected -> "已连接"
            linking -> "连接中"
            scanning -> "扫描中"
            else -> "未连接"
        },
    )
}
