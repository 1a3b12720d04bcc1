/*
 * Click action that stores the tapped option's id as the answer to the question group at the
 * current index, keyed by that group's id in the shared answers map.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo

class AnswerRecorder(
    private val answers: SnapshotStateMap<String, String>,
    private val info: QuestionInfo,
    private val index: MutableIntState,
    private val data: QuestionInfo.QuestionGroup.QuestionData
) : () -> Unit {

    override fun invoke() {
        recordAnswer()
    }

    private fun recordAnswer() {
        // If the group list is null, the key becomes the string "null".
        val key = info.questionGroupList?.get(index.intValue)?.id.toString()
        val value = data.id.toString()
        answers[key] = value
        index.intValue += 1
        index.intValue -= 1
    }
}
