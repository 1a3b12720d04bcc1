/*
 * Advance handler for the question sequence: it reads the current question group's id, shows a
 * short toast and stays put if no answer is stored under that id, and otherwise increments the
 * shared index and logs the click.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo
import com.bribelia.module_func_statistics.version.Log152
import com.hjq.toast.Toaster

class NextQuestionAction(
    private val answers: SnapshotStateMap<String, String>,
    private val question: QuestionInfo?,
    private val questionIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        val id = question?.questionGroupList?.get(questionIndex.intValue)?.id
        // A null question or list gives a null id, whose string key is "null"; a missing answer
        // and an empty answer both block advancing.
        if (TextUtils.isEmpty(answers[id.toString()])) {
            Toaster.showShort("请选择你的答案")
            return
        }
        // The index is incremented before logging, so the log gets the new index, e.g. moving on
        // from index 0 reports "1".
        questionIndex.intValue++

        Log152.nextQuestionClick(questionIndex.intValue.toString())
    }
}
