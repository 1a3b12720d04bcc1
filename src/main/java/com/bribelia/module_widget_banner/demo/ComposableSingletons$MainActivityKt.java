/*
 * Keeps one composable lambda that draws BannerTest. It is built once, when the class loads, and
 * stored in a static field, so every caller gets the same instance instead of a new one on each
 * composition.
 */
package com.bribelia.module_widget_banner.demo;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$MainActivityKt {
    @NotNull
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();

    /**
     * The key -1440138534 is also the trace key in the body below. It ties the lambda to a fixed
     * slot, so recomposition can match it with its earlier run.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$_1440138534 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1440138534, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainActivityKt::lambda_1440138534$lambda$0);

    private ComposableSingletons$MainActivityKt() {}

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_1440138534$lambda$0(Composer $composer, int $changed) {
        // The body runs unless bits 0-1 of $changed equal 2 and the composer is skipping. In that
        // case nothing has changed and nothing is forced, so the previous output is reused.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1440138534, $changed, -1, "com.bribelia.module_widget_banner.demo.ComposableSingletons$MainActivityKt.lambda$-1440138534.<anonymous> (MainActivity.kt:47)");
            }
            // BannerTest gets 0 as its change flags, so it works out for itself whether anything
            // changed.
            BannerTestKt.BannerTest($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1440138534$module_widget_banner_official32Release() {
        return lambda$_1440138534;
    }
}
