/*
 * Holds one shared composable lambda that draws the home reminder dialog through
 * callHomeReminderDialogContent, using the bg_dialog_ai_coupon drawable and "topright" with null
 * for the first two arguments. The static field is filled once and handed out by the getter, so
 * callers reuse the same instance. reminderDialogBody draws the content unless the changed bits
 * and the composer's skipping state show that nothing changed.
 */
package com.bribelia.module_func_home.home_page_v3.dialog;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bribelia.module_func_home.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$HomeReminderDialogKt {

    @NotNull
    public static final ComposableSingletons$HomeReminderDialogKt INSTANCE = new ComposableSingletons$HomeReminderDialogKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> reminderDialogLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1847988815,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> reminderDialogBody(composer, (int) changed));

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1847988815$module_func_home_official32Release() {
        return reminderDialogLambda;
    }

    @Composable
    public static final Unit reminderDialogBody(Composer composer, int changed) {
        // Example: changed = 2 while the composer is skipping leads to skipToGroupEnd, and changed
        // = 1 draws the dialog.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are called only while a trace is in progress, and they bracket
            // the content call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1847988815, changed, -1, "com.bribelia.module_func_home.home_page_v3.dialog.ComposableSingletons$HomeReminderDialogKt.lambda$1847988815.<anonymous> (HomeReminderDialog.kt:155)");
            }
            // Only the drawable resource and the "topright" string are supplied, and the first two
            // arguments are null.
            HomeReminderDialogKt.callHomeReminderDialogContent(null, null, R.drawable.bg_dialog_ai_coupon, "topright", composer, 3072, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
