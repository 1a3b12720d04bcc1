/*
 * Holds one shared composable lambda that draws HomeAiCouponDialogContent with an empty list and
 * null for the next two arguments. The lambda is built once in a static field and returned by the
 * getter, so every caller reuses the same object. When it runs, couponDialogBody either draws the
 * content or skips it, depending on the changed flags and whether the composer is skipping.
 */
package com.bribelia.module_func_home.home_page_v3.dialog;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$HomeAiCouponDialogKt {

    @NotNull
    public static final ComposableSingletons$HomeAiCouponDialogKt INSTANCE = new ComposableSingletons$HomeAiCouponDialogKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> couponDialogLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(14965616,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> couponDialogBody(composer, (int) changed));

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$14965616$module_func_home_official32Release() {
        return couponDialogLambda;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit couponDialogBody(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed = 2 while skipping goes to skipToGroupEnd, and changed =
        // 0 draws the content.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Tracing runs only while a trace is active, and start and end stay paired around the
            // content call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(14965616, changed, -1, "com.bribelia.module_func_home.home_page_v3.dialog.ComposableSingletons$HomeAiCouponDialogKt.lambda$14965616.<anonymous> (HomeAiCouponDialog.kt:202)");
            }
            HomeAiCouponDialogKt.HomeAiCouponDialogContent(CollectionsKt.emptyList(), null, null, composer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping the group keeps the composer's position in step with a run that drew the
            // content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
