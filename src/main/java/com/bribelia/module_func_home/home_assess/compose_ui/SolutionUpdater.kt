/*
 * Writes a given solution into the shared MutableState, so composables that read that state
 * recompose with the new value.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState

import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse

class SolutionUpdater(
  private val state: MutableState<UserSolutionResponse.Solution?>,
) : (UserSolutionResponse.Solution?) -> Unit {
  override fun invoke(it: UserSolutionResponse.Solution?) {
    // Null is stored as is rather than ignored.
    state.value = it
  }
}
