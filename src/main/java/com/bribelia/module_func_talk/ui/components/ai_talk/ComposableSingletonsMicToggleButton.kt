/*
 * Builds two stacked previews of a mic toggle button, the first using MicToggleButton and the
 * second MicToggleButtonKetChum. Each shows the inactive state with mocking on above the active
 * state with mocking off, with a fixed gap between them. The click handlers are private functions
 * that do nothing, so tapping changes neither button.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Both states of the mic toggle button, one above the other.
 */
internal val micToggleButtonLambda: @Composable () -> Unit = {
    MicToggleButtonColumn()
}

@Composable
fun MicToggleButtonColumn() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No state is held, so this button stays inactive even after it is clicked.
        MicToggleButton(
            isActive = false,
            isMocking = true,
            onClick = { onFirstToggleClick() },
        )

        // This fixed 20 dp gap keeps the two states visually apart.
        Spacer(modifier = Modifier.height(20.dp))

        MicToggleButton(
            isActive = true,
            isMocking = false,
            onClick = { onSecondToggleClick() },
        )
    }
}

/**
 * This returns Unit and has no side effect, so the click is ignored.
 */
private fun onFirstToggleClick() = Unit

private fun onSecondToggleClick() = Unit

/**
 * Both states of the KetChum mic toggle button, one above the other.
 */
internal val micToggleButtonKetChumLambda: @Composable () -> Unit = {
    MicToggleButtonColumnPreview()
}

@Composable
fun MicToggleButtonColumnPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This uses the same pairing of states as MicToggleButtonColumn, so the two variants can
        // be compared side by side.
        MicToggleButtonKetChum(
            isActive = false,
            isMocking = true,
            onClick = { onPreviewFirstToggle() },
        )

        Spacer(modifier = Modifier.height(20.dp))

        MicToggleButtonKetChum(
            isActive = true,
            isMocking = false,
            onClick = { onPreviewSecondToggle() },
        )
    }
}

private fun onPreviewFirstToggle() = Unit

private fun onPreviewSecondToggle() = Unit
