/*
 * Holds a title and content text pair, both defaulting to empty strings.
 */
package com.bribelia.module_func_device.ui.uistates

data class AdviceItem(
    val title: String = "",
    val content: String = ""
)
