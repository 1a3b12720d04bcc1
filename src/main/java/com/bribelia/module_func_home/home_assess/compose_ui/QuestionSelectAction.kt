/*
 * Click handler for a single question row: it stores the item's id and title in shared state,
 * looks up the matching entry in info.questionInfo as the selection, then reports the id and title
 * through onSelected.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionListInfo

internal class QuestionSelectAction(
    private val idState: MutableState<String>,
    private val item: QuestionListInfo.Data,
    private val titleState: MutableState<String>,
    private val selectedState: MutableState<QuestionListInfo.Data?>,
    private val info: QuestionListInfo,
    private val onSelected: (String, String) -> Unit
) : () -> Unit {
    fun selectQuestion() {
        idState.value = item.id.toString()
        titleState.value = item.title.toString()
        // Matches by id text and needs a non-empty id; an empty id yields null, and with duplicate
        // ids the first match wins.
        selectedState.value = info.questionInfo?.find {
            it?.id?.toString() == idState.value && !TextUtils.isEmpty(idState.value)
        }
        // Called last, so the callback runs after all three states are updated.
        onSelected.invoke(idState.value, titleState.value)
    }

    override fun invoke() {
        selectQuestion()
    }
}
