/*
 * Stores a preview of AiEvaluationGridCard in a top-level composable lambda, so callers can render
 * it without reaching the private function. The card gets previewGridItems() inside a full-width
 * Box on the ComposeColors.mrColorF5F5F5 background with 16.dp vertical padding, and showStatus
 * and enabled are both false.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelia.module_resource.ComposeColors

val aiEvaluationGridCardLambda: @Composable () -> Unit = {
    previewAiEvaluationGridCard()
}

@Composable
private fun previewAiEvaluationGridCard() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ComposeColors.mrColorF5F5F5)
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AiEvaluationGridCard(
            gridItems = previewGridItems(),
            showStatus = false,
            enabled = false
        )
    }
}
