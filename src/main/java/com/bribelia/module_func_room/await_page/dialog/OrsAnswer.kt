/*
 * Holds one scored answer to a question; type defaults to 2, option id to 0.
 */
package com.bribelia.module_func_room.await_page.dialog

data  class OrsAnswer(
    val questionId: Int,
    val score: Int,
    val title: String = "",
    val description: String = "",
    val questionType: Int = 2,
    val optionId: Int = 0 // 选项ID，默认为0
)
