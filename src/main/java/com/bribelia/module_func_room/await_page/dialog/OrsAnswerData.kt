/*
 * Groups a questionnaire's title, description, question id and type with the options selected for
 * that question.
 */
package com.bribelia.module_func_room.await_page.dialog

data class OrsAnswerData(
    val title: String,           // 问卷标题
    val description: String,     // 问卷描述
    val question_id: Int,        // 问题ID
    val question_type: Int,      // 问题类型
    val selected_options: List<OrsSelectedOption> // 选中的选项列表
)
