/*
 * Supplies Compose previews with three fixed TodayUiState mocks (default, connected and glasses),
 * built by TodayUiStateMocksKt and handed to the preview tooling as one sequence.
 */
package com.bribelia.module_func_home.home_page_v4.uistates;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TodayUiStateParameterProvider implements PreviewParameterProvider<TodayUiState> {
    @NotNull
    public final Sequence<TodayUiState> mockUiStates = SequencesKt.sequenceOf(TodayUiStateMocksKt.todayMockUiState(),TodayUiStateMocksKt.todayConnectedMockUiState(), TodayUiStateMocksKt.todayGlassesMockUiState());

    /**
     * Delegates to the interface default, which counts the values sequence, giving three here.
     */
    @Override
    public int getCount() {
        return PreviewParameterProvider.super.getCount();
    }

    @NotNull
    @Override
    public Sequence<TodayUiState> getValues() {
        return mockUiStates;
    }
}
