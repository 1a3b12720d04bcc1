/*
 * Holds one composable lambda, built once into a static field, whose body is the static invoke
 * method. The getter returns that stored instance, so callers share one lambda object instead of
 * creating a new one on each recomposition. invoke renders HealingPlanCheckInDialogContent with
 * three fixed string literals and leaves the remaining parameters to their defaults.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.dialog;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$HealingPlanCheckInDialogKt {
    @NotNull
    public static final ComposableSingletons$HealingPlanCheckInDialogKt INSTANCE = new ComposableSingletons$HealingPlanCheckInDialogKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> checkInDialogContentLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1895459777,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> invoke(composer, (int) changed));
    
    ComposableSingletons$HealingPlanCheckInDialogKt() {
        super();
    }
    
    // Shows the check-in dialog content with sample texts
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer allows skipping, the whole
        // body is skipped and the group jumps to its end; otherwise the dialog content is emitted.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1895459777, $changed, -1,
                        "com.bribelia.module_func_service.gather_style.healing_plan_page.dialog.ComposableSingletons$HealingPlanCheckInDialogKt.lambda$-1895459777.<anonymous> (HealingPlanCheckInDialog.kt:169)");
            }
            // The trailing two ints are the changed and default flags for this call, and they must
            // stay consistent with which arguments are passed or left null.
            HealingPlanCheckInDialogKt.HealingPlanCheckInDialogContent(null,
                    "\u606d\u559c\u4f60\u5b8c\u6210\u4eca\u65e5\u6b63\u5ff5\u7ec3\u4e60",
                    "\u4eca\u65e5\u7ec3\u4e60\u65f6\u957f\uff1a15\u5206\u949f", "\u77e5\u9053\u4e86", null, null, null,
                    $composer, 3504, 113);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
    
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1895459777$module_func_service_official32Release() {
        return checkInDialogContentLambda;
    }
}
