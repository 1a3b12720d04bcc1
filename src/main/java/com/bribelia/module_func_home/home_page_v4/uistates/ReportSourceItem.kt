/*
 * Holds one report source row; its value and date may be null.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

data class ReportSourceItem(
    val iconKey: String,
    val name: String,
    val value: String?,
    val date: String?,
    val action: ReportSourceAction,
)
