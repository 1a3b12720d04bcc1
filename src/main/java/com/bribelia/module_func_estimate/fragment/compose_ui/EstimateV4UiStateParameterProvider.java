/*
 * Provides three preview states for Compose tooling: the shared mock state and two copies of it
 * that differ only in the fifth field passed to copy, set to 1 and to 3.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt__SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class EstimateV4UiStateParameterProvider implements PreviewParameterProvider<EstimateV4UiState> {
    public static final int $stable = 8;

    @NotNull
    public final Sequence<EstimateV4UiState> uiStates = SequencesKt__SequencesKt.sequenceOf(new EstimateV4UiState[]{EstimateV4UiStateKt.estimateMockUiState(), EstimateV4UiState.copy$default(EstimateV4UiStateKt.estimateMockUiState(), null, false, null, null, 1, null, null, null, 239, null), EstimateV4UiState.copy$default(EstimateV4UiStateKt.estimateMockUiState(), null, false, null, null, 3, null, null, null, 239, null)});

    @Override
    @NotNull
    public Sequence<EstimateV4UiState> getValues() {
        return this.uiStates;
    }

    @Override
    public int getCount() {
        // The inherited default counts the values sequence, which gives 3 here.
        return PreviewParameterProvider.super.getCount();
    }
}
