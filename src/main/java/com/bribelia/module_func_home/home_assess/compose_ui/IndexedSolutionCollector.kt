/*
 * Flow collector that turns each emitted index into the matching solution and passes it to
 * onSelect.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import kotlinx.coroutines.flow.FlowCollector

class IndexedSolutionCollector<T>(
    private val onSelect: (UserSolutionResponse.Solution) -> Unit,
    private val solutions: List<UserSolutionResponse.Solution>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        invokeAt(value)
    }

    suspend fun invokeAt(index: Int) {
        // An index outside the list throws IndexOutOfBoundsException, which propagates out of the
        // collecting flow.
        onSelect(solutions[index])
    }
}
