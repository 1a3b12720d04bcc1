package com.bribelia.module_func_talk.ui.components.wait_question

import com.bribelia.module_func_talk.data.models.QuestionOption

/**
 * 等待作答题目卡片 UI 状态
 */
data class TalkWaitQuestionCardUiState(
    val questionId: String,
    val questionText: String,
    val options: List<QuestionOption>
)
