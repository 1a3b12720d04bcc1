/*
 * Immutable data for a report recommendation card; every field defaults to an empty string.
 */
package com.bribelia.module_func_device.ui.uistates

data class ReportRecommendation(
    val badgeText:String = "",
    val title:String = "",
    val description:String = "",
    val iconUrl:String = "",
    val goto:String = ""
)
