/*
 * Renders PsychologicalServiceSection with getSampleCounseling data inside a full-width, centered
 * box with 12dp horizontal padding. All three click callbacks are empty, so taps in this preview
 * do nothing.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val sectionPreviewLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        PsychologicalServiceSection(
            counseling = getSampleCounseling(),
            onClickFirst = { },
            onClickSecond = { },
            onClickThird = { },
        )
    }
}
