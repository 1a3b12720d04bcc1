/*
 * Feeds TodayBrainwavePager two fixed brainwave states. One comes from glassesMockBrainwaveStatus.
 * The other is built from the connected mock UI state with its headphone signals replaced. Each
 * private getter returns a composable lambda that calls one content function.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.runtime.Composable
import com.bribelia.module_func_device.data.models.HeadphoneSignalState
import com.bribelia.module_func_device.data.models.HeadphoneSignalStates
import com.bribelia.module_func_home.home_page_v4.uistates.glassesMockBrainwaveStatus
import com.bribelia.module_func_home.home_page_v4.uistates.todayConnectedMockUiState

private val glassesBrainwavePagerLambda @Composable get() = @Composable { glassesBrainwavePagerContent() }

private val connectedBrainwavePagerLambda @Composable get() = @Composable { connectedBrainwavePagerContent() }

@Composable
private fun glassesBrainwavePagerContent() {
    TodayBrainwavePager(
        brainwave = glassesMockBrainwaveStatus(),
    )
}

@Composable
private fun connectedBrainwavePagerContent() {
    // Copy keeps every other brainwave field from the connected mock and swaps only signals, so
    // the two ears show different states.
    TodayBrainwavePager(
        brainwave = todayConnectedMockUiState().brainwave.copy(
            signals = HeadphoneSignalStates(
                left = HeadphoneSignalState.NO_SIGNAL,
                right = HeadphoneSignalState.NORMAL,
            ),
        ),
    )
}
