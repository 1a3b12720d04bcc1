/*
 * Supplies a lazy list's content as one item that renders SolutionItemContent with the given
 * response, view model and selected-solution state.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel

class LazyColumnContent(
  private val response: UserSolutionResponse,
  private val model: AnswerForViewModel,
  private val state: MutableState<UserSolutionResponse.Solution?>,
) : (LazyListScope) -> Unit {
  override fun invoke(listScope: LazyListScope) {
    listScope.item {
      // A new SolutionItemContent is built on each composition of the item, which is cheap because
      // it holds only these three references.
      SolutionItemContent(response, model, state).run { itemContent() }
    }
  }
}
