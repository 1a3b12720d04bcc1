/*
 * An immutable value for one chosen rating option; only the id, text and value have no defaults.
 */
package com.bribelia.module_func_room.await_page.dialog

data class OrsSelectedOption(
    val extra: String = "",
    val children: List<Any> = emptyList(),
    val option_id: Int,
    val option_text: String,
    val option_type: Int = 1,
    val option_value: String
)
