/*
 * Holds the answer state of a list of question cards. selectOption keeps one selected option per
 * question and recomputes whether every card has an answer; the screen reads both results through
 * questions and canSubmit.
 */
package com.bribelia.module_func_talk.ui.viewmodels

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.bribelia.module_func_talk.data.repository.TalkRepository
import com.bribelia.module_func_talk.ui.components.wait_question.TalkWaitQuestionCardUiState
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class TalkWaitQuestionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val talkRepository: TalkRepository,
    application: Application
) : BaseViewModel<BaseRepository>(application) {

    private val _canSubmit = MutableStateFlow(false)
    val canSubmit: StateFlow<Boolean> = _canSubmit

    private val _questions = MutableStateFlow<List<TalkWaitQuestionCardUiState>>(emptyList())
    val questions: StateFlow<List<TalkWaitQuestionCardUiState>> = _questions

    override fun initRepository() = BaseRepository()

    /**
     * Replaces the chosen card's options so only optionId is selected, and leaves other cards
     * untouched. An optionId that isn't in the card clears its selection. canSubmit is true only
     * when every card has a selection, e.g. two cards with one answered stays false, and an empty
     * list counts as all answered.
     */
    fun selectOption(questionId: String, optionId: String) {
        val updated = _questions.value.map { question ->
            if (question.questionId != questionId) {
                question
            } else {
                val nextOptions = question.options.map { option ->
                    option.copy(isSelected = option.id == optionId)
                }
                question.copy(options = nextOptions)
            }
        }

        val answered = updated.all { it.options.any { item -> item.isSelected } }
        _questions.value = updated
        _canSubmit.value = answered
    }
}
