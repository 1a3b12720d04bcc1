/*
 * Emits the content of one list item: a header, a card built from the response, and a solution
 * card that also gets the view model and a callback which writes a chosen solution into the shared
 * state.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel

class SolutionItemContent(
  private val response: UserSolutionResponse,
  private val model: AnswerForViewModel,
  private val state: MutableState<UserSolutionResponse.Solution?>,
) {
  @Composable fun LazyItemScope.itemContent() {
    SolutionHeader()
    SuggestCard(response)
    // remember keeps one SolutionUpdater across recompositions of this item, so the card gets the
    // same callback instance rather than a new one.
    SolutionCard(response, Modifier.fillMaxWidth(), model,
        remember { SolutionUpdater(state) })
  }
}
