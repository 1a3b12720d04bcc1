/*
 * Holds a composable lambda that places WearRecordAboutCard, called with no arguments, in a
 * full-width column padded 16.dp on every side, with its content aligned to the start edge.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val `-wearRecordAboutCardLambda` = @Composable {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WearRecordAboutCard()
    }
}
