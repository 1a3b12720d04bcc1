/*
 * Holds scan and connection progress as separate boolean flags, all false by default, plus a
 * nullable address and a status label.
 */
package com.bribelia.module_func_device.ui.uistates

data class ConnectionUiState(
    val initializing: Boolean = false,
    val ready: Boolean = false,
    val scanning: Boolean = false,
    val scanTimedOut: Boolean = false,
    val connecting: Boolean = false,
    val connectingAddress: String? = null,
    val connected: Boolean = false,
    val status: String = "未连接"
)
