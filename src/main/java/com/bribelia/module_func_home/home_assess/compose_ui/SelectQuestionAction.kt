/*
 * Handles a question click: it stores the clicked question's id and title in the shared states,
 * scans the list for the first item with that id, stores that item or null, and finally passes the
 * new id and title to onSelect.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionListInfo

internal class SelectQuestionAction(
    private val selectedId: MutableState<String>,
    private val question: QuestionListInfo.Data,
    private val selectedTitle: MutableState<String>,
    private val selectedQuestion: MutableState<QuestionListInfo.Data?>,
    private val questionList: QuestionListInfo,
    private val onSelect: (String, String) -> Unit
) : () -> Unit {
    fun selectMatchingQuestion(): Unit {
        selectedId.value = question.id.toString()
        selectedTitle.value = question.title.toString()

        var match: QuestionListInfo.Data? = null
        val list = questionList.questionInfo
        if (list != null) {
            for (item in list) {
                // A null item or id yields null here, so it never matches; with duplicate ids the
                // first match wins because of the break.
                val idValue = item?.id?.toString()
                if (idValue == selectedId.value && !TextUtils.isEmpty(selectedId.value)) {
                    match = item
                    break
                }
            }
        }

        selectedQuestion.value = match
        onSelect(selectedId.value, selectedTitle.value)
    }

    override fun invoke(): Unit {
        selectMatchingQuestion()
    }
}
