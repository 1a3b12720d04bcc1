/*
 * Holds a composable lambda that lays out three HeadphoneSignalBadge calls in a full-width, padded
 * column, each with a different pairing of state and lastEchoedLevel. Every badge gets activeLevel
 * 0 and an empty onLevelChange lambda, so none of these samples reacts to input. The column
 * applies its background before the 16 dp padding, so the colour also fills the padded margin.
 */
package com.bribelia.module_func_device.ui.components.headphone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.ColorFFFFFFFF
import com.bribelia.module_func_device.data.models.HeadphoneSignalState

// Stacked badges showing several signal state combinations.
internal val headphoneSignalBadgeSamples: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.ColorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // In this sample, state and lastEchoedLevel hold the same value, NOT_WEARING.
        HeadphoneSignalBadge(
            state = HeadphoneSignalState.NOT_WEARING,
            lastEchoedLevel = HeadphoneSignalState.NOT_WEARING,
            activeLevel = 0,
            onLevelChange = {},
        )
        // Only this sample passes a lastEchoedLevel that differs from state, NO_SIGNAL against
        // NORMAL.
        HeadphoneSignalBadge(
            state = HeadphoneSignalState.NO_SIGNAL,
            lastEchoedLevel = HeadphoneSignalState.NORMAL,
            activeLevel = 0,
            onLevelChange = {},
        )
        // With spacedBy(8.dp), the three badges get two 8 dp gaps between them and none at the
        // ends.
        HeadphoneSignalBadge(
            state = HeadphoneSignalState.UNCERTAIN,
            lastEchoedLevel = HeadphoneSignalState.UNCERTAIN,
            activeLevel = 0,
            onLevelChange = {},
        )
    }
}
