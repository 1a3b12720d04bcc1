/*
 * Defines the composition local that carries a PageExposureState down the tree. Readers with no
 * provider above them receive a fresh state from createDefaultExposureState with both flags false.
 */
package com.bribelia.module_business_base.compose_widget;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class PageExposureStateKt {
    @NotNull
    public static final ProvidableCompositionLocal<PageExposureState> LocalExposureState = CompositionLocalKt.compositionLocalOf$default(null, () -> createDefaultExposureState(), 1, null);

    public static final PageExposureState createDefaultExposureState() {
        return new PageExposureState(false, false);
    }

    @NotNull
    public static final ProvidableCompositionLocal<PageExposureState> getLocalExposureState() {
        return LocalExposureState;
    }
}
