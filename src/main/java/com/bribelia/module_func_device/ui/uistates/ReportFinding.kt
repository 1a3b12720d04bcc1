/*
 * Holds one timed report finding as three display strings, each empty by default.
 */
package com.bribelia.module_func_device.ui.uistates

data class ReportFinding(
    val time: String = "",
    val title: String = "",
    val description: String = ""
)
