/*
 * Holds one cached composable lambda that draws the section header with fixed sample text, built
 * once and reused across compositions.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$EstimateSectionHeaderKt {

    @NotNull
    public static final ComposableSingletons$EstimateSectionHeaderKt INSTANCE = new ComposableSingletons$EstimateSectionHeaderKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> sectionHeaderComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-145599139, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> sectionHeaderContent(composer, changed));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit sectionHeaderContent(Composer composer, int changed) {
        // Skips the body only when no recomposition is forced and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-145599139, changed, -1, "com.bribelia.module_func_estimate.fragment.compose_ui.components.ComposableSingletons$EstimateSectionHeaderKt.lambda$-145599139.<anonymous> (EstimateSectionHeader.kt:88)");
            }
            // Default mask 25 (binary 11001) makes the first, fourth and fifth arguments use their
            // defaults; changed value 432 is 48 + 384, marking the two text literals as static so
            // they are never compared.
            EstimateSectionHeaderKt.EstimateSectionHeader(null, "\u5fc3\u7406\u91cf\u8868", "30+\u91cf\u8868 \u203a", null, null, composer, 432, 25);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_145599139$module_func_estimate_official32Release() {
        return sectionHeaderComposable;
    }
}
