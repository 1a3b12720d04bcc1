/*
 * Previews the skip dialog centred in a 400 by 300 dp box filled with half-transparent black, so
 * the dialog appears over a dimmed backdrop as it would on screen.
 */
package com.bribelia.module_func_room.await_page.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val skipDialogLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier.size(400.dp, 300.dp)
            .background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center
    ) {
        SkipOrsDialog()
    }
}
