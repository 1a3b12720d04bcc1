/*
 * Keeps two previews of MbtiScaleCard in top-level composable lambdas, each placing the card in a
 * Column that fills the available size from the top start, with labels shown. One passes
 * previewScales() and the other an empty list, so the card can be seen with and without scale
 * data.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val mbtiScaleCardLambda: @Composable () -> Unit = {
    previewMbtiScaleCard()
}

@Composable
private fun previewMbtiScaleCard() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MbtiScaleCard(
            scales = previewScales(),
            showLabels = true
        )
    }
}

/**
 * Despite its name, this lambda renders the empty-list preview, which also adds 12.dp of padding.
 */
val mbtiScaleCardPreviewLambda: @Composable () -> Unit = {
    previewEmptyMbtiScaleCard()
}

@Composable
private fun previewEmptyMbtiScaleCard() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MbtiScaleCard(
            scales = emptyList(),
            showLabels = true
        )
    }
}
