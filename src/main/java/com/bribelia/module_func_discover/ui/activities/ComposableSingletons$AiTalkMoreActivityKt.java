/*
 * Holds the single composable lambda that AiTalkMoreActivity passes to AppTheme as content. It is
 * created once when the class loads, so the same instance is reused across recompositions. The
 * lambda forwards to bannerMoreListContent, which renders BannerMoreListScreen with its default
 * arguments.
 */
package com.bribelia.module_func_discover.ui.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bribelia.module_func_discover.ui.screen.BannerMoreListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$AiTalkMoreActivityKt {
    @NotNull
    public static final ComposableSingletons$AiTalkMoreActivityKt INSTANCE = new ComposableSingletons$AiTalkMoreActivityKt();
    /**
     * Key 792922813 identifies this lambda to Compose and matches the trace key below; false marks
     * it as untracked.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$792922813 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(

        792922813,
        false,

            (Function2<Composer, Integer, Unit>) (composer, $changed) -> bannerMoreListContent(composer, (int) $changed));

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$792922813$module_func_discover_official32Release() {
        return lambda$792922813;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit bannerMoreListContent(Composer $composer, int $changed) {
        // Skips only when the low two bits equal 2 (force bit clear, caller reports no change) and
        // the composer allows skipping; otherwise the screen is emitted.
        if (($changed & 0x3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(792922813, $changed, -1, "com.bribelia.module_func_discover.ui.activities.ComposableSingletons$AiTalkMoreActivityKt.lambda$792922813.<anonymous> (AiTalkMoreActivity.kt:18)");
            }

            // Both nulls plus default mask 3 make BannerMoreListScreen use its own defaults for
            // its first two parameters; 0 passes no change information.
            BannerMoreListScreenKt.BannerMoreListScreen(
                    null,
                    null,
                    $composer,
                    0,
                    3
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
