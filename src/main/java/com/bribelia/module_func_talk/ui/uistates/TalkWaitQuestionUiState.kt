/*
 * Holds state for the screen of questions still to be answered: a loading flag, title, question
 * cards and whether submitting is allowed.
 */
package com.bribelia.module_func_talk.ui.uistates

import com.bribelia.module_func_talk.ui.components.wait_question.TalkWaitQuestionCardUiState

data class TalkWaitQuestionUiState(
    val isLoading: Boolean = false,
    val title: String = "待完善测评问题",
    val questions: List<TalkWaitQuestionCardUiState> = emptyList(),
    val canSubmit: Boolean = false,
)
