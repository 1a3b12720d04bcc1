/*
 * Describes one question; its description falls back to the title when omitted.
 */
package com.bribelia.module_func_room.await_page.dialog

data class OrsQuestion(
    val id: Int,
    val title: String,
    val description: String = title,
    val questionType: Int = 2,
    val optionIds: Map<Int, Int> = emptyMap()  // ORS 选项映射
)
