/*
 * Text-change callback that records whether the new text is blank, then stores the text, updating
 * both shared states in that order.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.runtime.MutableState
import kotlin.text.isBlank

class TextChangeHandler(
    private val blankState: MutableState<Boolean>,
    private val textState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        // isBlank counts empty and whitespace-only input, such as "  ", as blank.
        blankState.value = newText.isBlank()
        textState.value = newText
    }
}
