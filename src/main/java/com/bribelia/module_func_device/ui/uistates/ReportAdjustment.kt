/*
 * Pairs a title with description text, both empty unless passed in.
 */
package com.bribelia.module_func_device.ui.uistates

data class ReportAdjustment(
    val title: String = "",
    val description: String = ""
)
