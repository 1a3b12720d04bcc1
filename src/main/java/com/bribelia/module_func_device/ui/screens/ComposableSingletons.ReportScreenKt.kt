/*
 * Holds three shared lambdas that render ReportScreen with a state from createUiState for NO_DATA,
 * SUCCESS and GENERATING, each with four no-op callbacks.
 */
package com.bribelia.module_func_device.ui.screens

import androidx.compose.runtime.Composable

import com.bribelia.module_func_device.ui.uistates.ReportStatus

internal object `ComposableSingletons$ReportScreenKt` {
    /**
     * The three lambdas differ only in the ReportStatus they pass, so each one shows a single
     * status.
     */
    internal val `lambda$-355422628`: @Composable () -> Unit =
        {
            ReportScreen(createUiState(ReportStatus.NO_DATA), {}, {}, {}, {})
        }

    internal val `lambda$400430513`: @Composable () -> Unit =
        {
            ReportScreen(createUiState(ReportStatus.SUCCESS), {}, {}, {}, {})
        }

    internal val `lambda$1610277507`: @Composable () -> Unit =
        {
            ReportScreen(createUiState(ReportStatus.GENERATING), {}, {}, {}, {})
        }
}
