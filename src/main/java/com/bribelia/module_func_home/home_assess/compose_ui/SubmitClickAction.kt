/*
 * Submit handler: it logs the click, copies each stored answer onto its question group, wraps the
 * groups together with the poll id and title into a request, and passes that request to the view
 * model along with a result callback. The groups are changed in place, so after submitting, the
 * question object itself carries the chosen answers.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo
import com.bribelia.module_func_home.home_assess.mvvm.response.SubmitRequest
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import com.bribelia.module_func_statistics.version.Log152

class SubmitClickAction(
    private val questionAlbumTitle: MutableState<String>,
    private val question: QuestionInfo?,
    private val viewModel: AnswerForViewModel,
    private val answers: SnapshotStateMap<String, String>,
    private val comeFrom: MutableState<String>,
    private val onSuccess: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        Log152.submitClick(questionAlbumTitle.value)
        val submitPoll = SubmitRequest.Poll(question?.id, question?.title)
        question?.questionGroupList?.let {
            it.forEach { group ->
                if (group != null) {
                    // A group with no stored answer gets null, overwriting any earlier value; null
                    // entries in the list are skipped.
                    group.value = answers[group.id]
                }
            }
        }
        val params = SubmitRequest(question?.questionGroupList, submitPoll)
        // The callback gets the same comeFrom and title state objects, so on success it reads
        // whatever values they hold when the result arrives.
        viewModel.submitPollAnswer(params, SubmitResultCallback(
            comeFrom = comeFrom,
            questionAlbumTitle = questionAlbumTitle,
            onSuccess = onSuccess
        ))
    }
}
