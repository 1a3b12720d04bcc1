/*
 * Supplies Compose preview tooling with sample ServiceV4UiState values. The constructor builds a
 * one-element sequence once, and getValues returns that same sequence on every call.
 */
package com.bribelia.module_func_service.gather_style.compose_ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ServiceV4UiStateParameterProvider implements PreviewParameterProvider<ServiceV4UiState> {
    @NotNull
    public final Sequence<ServiceV4UiState> previewStates;
    public static final int $stable = 8;

    public ServiceV4UiStateParameterProvider() {
        // A single state holding a title string. Add entries to this sequenceOf call to preview
        // more states.
        Sequence<ServiceV4UiState> sequenceOf = SequencesKt.sequenceOf(new ServiceV4UiState("服务页 Preview"));
        this.previewStates = sequenceOf;
    }

    @Override
    public int getCount() {
        // Delegates to the interface default, which counts the elements of getValues, so this
        // returns one while the sequence holds a single state.
        return PreviewParameterProvider.super.getCount();
    }

    @Override
    @NotNull
    public Sequence<ServiceV4UiState> getValues() {
        return this.previewStates;
    }
}
