/*
 * Pairs title and content text; both default to empty, so a no-argument instance is valid.
 */
package com.bribelia.module_func_device.ui.uistates

data class InsightItem(
    val title: String = "",
    val content: String = ""
)
