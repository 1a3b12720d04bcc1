/*
 * On each text change, records whether the new text is blank and keeps at most its first 10
 * characters as both the limited text and the displayed text.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.runtime.MutableState

class TextLimitHandler(
    private val isEmptyState: MutableState<Boolean>,
    private val limitedTextState: MutableState<String>,
    private val displayTextState: MutableState<String>
):(String) -> Unit {
    override fun invoke(newText: String){
        onTextChanged(newText = newText)
    }

    private fun onTextChanged(newText: String){
        isEmptyState.value = (newText.isEmpty() || newText.isBlank())
        // A 12-character input keeps only its first 10 characters, and shorter input is kept
        // whole.
        limitedTextState.value = newText.take(10)
        displayTextState.value = limitedTextState.value
    }
}
