/*
 * Exposes a stored composable lambda that shows MallListGlobalEmpty alone, centred on a full-size
 * box painted with the theme's surface colour.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val mallListGlobalEmptyContent: @Composable () -> Unit = { PreviewMallListGlobalEmpty() }

@Composable
private fun PreviewMallListGlobalEmpty() {
    // Filling the whole size lets the centre alignment put the empty state in the middle of
    // whatever space the caller gives.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center
    ) {
        MallListGlobalEmpty()
    }
}
