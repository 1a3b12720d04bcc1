/*
 * Holds the text the service screen displays, with a default value.
 */
package com.bribelia.module_func_service.gather_style.compose_ui

data class ServiceV4UiState(
    val content: String = "服务页",
)
