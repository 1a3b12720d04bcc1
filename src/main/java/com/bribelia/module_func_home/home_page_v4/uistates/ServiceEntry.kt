/*
 * Describes one service grid entry; entryKey and goto default to empty strings.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

data class ServiceEntry(
    val id: Int,
    val entryKey: String = "",
    val icon: String,
    val name: String,
    val goto: String = "",
)
