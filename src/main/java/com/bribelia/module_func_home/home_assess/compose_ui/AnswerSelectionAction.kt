/*
 * Records the same answer as AnswerRecorder and serves as the radio button's select handler in
 * ConstraintLayoutContent: it writes the option id under the current group's id and replaces any
 * earlier answer.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo

internal class AnswerSelectionAction(
    private val answers: SnapshotStateMap<String, String>,
    private val info: QuestionInfo,
    private val index: MutableIntState,
    private val data: QuestionInfo.QuestionGroup.QuestionData
) : () -> Unit {
    override fun invoke() {
        recordAnswer()
    }

    private fun recordAnswer() {
        val questionId = info.questionGroupList?.get(index.intValue)?.id.toString()
        val optionId = data.id.toString()
        // Example: group id 7 and option id 3 give answers["7"] = "3".
        answers[questionId] = optionId
        index.intValue += 1
        index.intValue -= 1
    }
}
