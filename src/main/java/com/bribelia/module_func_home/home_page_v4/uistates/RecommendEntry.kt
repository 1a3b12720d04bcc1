/*
 * Holds one recommendation card. Its default colors equal the first entries of the mapper's
 * tagColors and iconColors cycles.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

data class RecommendEntry(
    val id: Int,
    val icon: String,
    val name: String,
    val desc: String,
    val tag: String = "",
    val tagColor: Long = 0xFF277DDE,
    val iconColor: Long = 0xFF7D6BEA,
    val goto: String = ""
)
