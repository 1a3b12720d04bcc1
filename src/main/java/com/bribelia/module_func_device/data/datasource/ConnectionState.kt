package com.bribelia.module_func_device.data.datasource

/**
 * Link state of a Device, as emitted on its connectionState flow.
 */
sealed interface ConnectionState {
    data object Connected : ConnectionState
    data object Connecting : ConnectionState
    data object Disconnected : ConnectionState
}
