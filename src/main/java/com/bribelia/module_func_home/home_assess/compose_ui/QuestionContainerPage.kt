/*
 * Hosts the question list and question detail pages and switches between them with a remembered
 * boolean flag. The selected text and poll text are remembered here and passed to both pages, so
 * they survive each switch between list and detail.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel

/**
 * 题目容器页面（列表和详情的容器）
 */
@Composable
fun QuestionContainerPage(viewModel: AnswerForViewModel, backBlock: () -> Unit) {
    // true 显示题目列表，false 显示题目详情
    val isListShown = remember { mutableStateOf(true) }
    val selectedText = remember { mutableStateOf("") }
    val pollText = remember { mutableStateOf("") }

    Box(modifier = Modifier.fillMaxSize()) {
        if (isListShown.value) {
            val onQuestionPicked: (String) -> Unit = { isListShown.value = false; selectedText.value = it }
            // A null text is stored as an empty string, while the poll id is forwarded to the view
            // model unchanged, even when null.
            val onPollRequested: (String?, String?) -> Unit = { pollId, text -> pollText.value = text ?: ""; viewModel.pollDetail(pollId) }
            QuestionListPage(viewModel, backBlock, onQuestionPicked, selectedText, onPollRequested)
        } else {
            // Returning to the list stores the argument via toString, so a null argument is stored
            // as the text "null".
            val onDetailOpened: (String?) -> Unit = { isListShown.value = true; selectedText.value = it.toString() }
            QuestionDetailPage(viewModel, backBlock, onDetailOpened, selectedText, pollText)
        }
    }
}
