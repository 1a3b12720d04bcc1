/*
 * Holds one shared composable lambda that draws HomePageDialogContent with "bottomcenter" as its
 * second argument and null in the other slots. The lambda is created once in a static field, and
 * the getter returns that same instance. homePageDialogBody either draws the content or jumps to
 * the group's end, depending on the changed bits and the composer's skipping state.
 */
package com.bribelia.module_func_home.home_page_v3.dialog;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$HomePageDialogKt {

    @NotNull
    public static final ComposableSingletons$HomePageDialogKt INSTANCE = new ComposableSingletons$HomePageDialogKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> homePageDialogLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(786174351,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> homePageDialogBody(composer, (int) changed));

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$786174351$module_func_home_official32Release() {
        return homePageDialogLambda;
    }

    @Composable
    public static final Unit homePageDialogBody(Composer composer, int changed) {
        // Changed bits equal to 2 on a skipping composer mean there is nothing new to draw, and
        // any other combination draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(786174351, changed, -1, "com.bribelia.module_func_home.home_page_v3.dialog.ComposableSingletons$HomePageDialogKt.lambda$786174351.<anonymous> (HomePageDialog.kt:138)");
            }
            // The string "bottomcenter" is the only non-null content argument passed here.
            HomePageDialogKt.HomePageDialogContent(null, "bottomcenter", null, null, composer, 48, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The composer must still move past this group when the body is not drawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
