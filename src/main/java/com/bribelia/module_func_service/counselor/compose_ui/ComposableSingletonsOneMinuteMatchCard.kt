/*
 * Previews OneMinuteMatchCard twice, stacked in a column on the theme background. The first card
 * gets an explicit title and subtitle. The second passes only onClick and so shows whatever
 * defaults the card declares for everything else.
 */
package com.bribelia.module_func_service.counselor.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Preview content for the match card.
 */
internal val oneMinuteMatchCardPreviewLambda: @Composable () -> Unit = {
    OneMinuteMatchCardPreviewContent()
}

@Composable
internal fun OneMinuteMatchCardPreviewContent() {
    // background comes before padding, so the background colour also fills the 12dp inset around
    // the column instead of stopping inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            // Card with both texts supplied explicitly.
            OneMinuteMatchCard(
                title = "智能匹配咨询师",
                subtitle = "为您选合适的咨询师",
                onClick = { }
            )
            // A 12dp gap keeps the two variants visually apart.
            Spacer(modifier = Modifier.height(12.dp))
            // Only onClick is given, so this card shows its declared default texts.
            OneMinuteMatchCard(
                onClick = { }
            )
        }
    }
}
