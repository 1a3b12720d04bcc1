/*
 * One day entry for report selection; hasReport is nullable, so null is a third state beside true
 * and false.
 */
package com.bribelia.module_func_device.ui.uistates

data class ReportDay(
    val id: String,
    val dayOfMonth: Int = 0,
    val weekdayCn: String = "",
    val isYesterday: Boolean = false,
    val isSelectable: Boolean = false,
    val isSelected: Boolean = false,
    val hasReport: Boolean? = null
)
