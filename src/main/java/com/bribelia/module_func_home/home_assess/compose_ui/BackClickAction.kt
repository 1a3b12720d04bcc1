/*
 * Back handler for a question sequence: steps the shared question index back by one, or, at the
 * first question, calls onExit with the current page title.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class BackClickAction(
    private val questionIndex: MutableIntState, private val onExit: (String) -> Unit,
    private val pageTitle: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (questionIndex.intValue > 0) {
            questionIndex.intValue--
        } else {
            onExit(this.pageTitle.value)
        }
    }
}
