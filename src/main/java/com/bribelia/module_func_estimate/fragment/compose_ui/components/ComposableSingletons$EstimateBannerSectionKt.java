/*
 * Holds one cached composable lambda that renders the banner section with a single sample banner
 * entry, so the sample content is built once and reused instead of being re-created on each
 * composition.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries;

import util.ListFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$EstimateBannerSectionKt {

    @NotNull
    public static final ComposableSingletons$EstimateBannerSectionKt INSTANCE = new ComposableSingletons$EstimateBannerSectionKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> bannerSectionComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1496210127, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> bannerSectionContent(composer, changed));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit bannerSectionContent(Composer composer, int changed) {
        // Skips the body only when the changed flags force no recomposition and the composer
        // allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is in progress, and start and end stay paired
                // around the call.
                ComposerKt.traceEventStart(1496210127, changed, -1, "com.bribelia.module_func_estimate.fragment.compose_ui.components.ComposableSingletons$EstimateBannerSectionKt.lambda$1496210127.<anonymous> (EstimateBannerSection.kt:78)");
            }
            // Default mask 1 lets the first argument take its default; the list holds one bean
            // with only an image URL and a title set, and the bean's stability flag is shifted by
            // 3 into the list argument's slot of the changed flags.
            EstimateBannerSectionKt.EstimateBannerSection(null, ListFactory.listOf(new BbcAiEvaluationEntries.BannerBean(null, null, null, null, null, null, null, null, null, null, "https://www.wanandroid.com/blogimgs/62c1bd68-b5f3-4a3c-a649-7ca8c7dfabe6.png", null, null, null, "陈明运营位", null, null, null, null, null)), composer, BbcAiEvaluationEntries.BannerBean.$stable << 3, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1496210127$module_func_estimate_official32Release() {
        return bannerSectionComposable;
    }
}
