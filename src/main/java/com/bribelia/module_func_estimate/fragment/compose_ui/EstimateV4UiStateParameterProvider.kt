package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Feeds Compose previews three states: the plain mock, then the mock with the second and the
 * fourth tab selected.
 */
class EstimateV4UiStateParameterProvider : PreviewParameterProvider<EstimateV4UiState> {
    override val values: Sequence<EstimateV4UiState> = sequenceOf(
        estimateMockUiState(),
        estimateMockUiState().copy(selectedTabIndex = 1),
        estimateMockUiState().copy(selectedTabIndex = 3),
    )
}
