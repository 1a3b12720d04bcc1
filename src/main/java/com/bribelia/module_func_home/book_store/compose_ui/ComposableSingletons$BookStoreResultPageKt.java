/*
 * Keeps two static composable lambdas, each drawing one fixed Chinese button label: 修改时间 (change
 * time) and 取消预约 (cancel appointment). Each label is centered, 16 sp, and tinted with the theme's
 * onPrimaryContainer color. Because the lambdas live in static fields, each call site reuses one
 * lambda object instead of creating a new one on every recomposition. The getters only return
 * those fields.
 */
package com.bribelia.module_func_home.book_store.compose_ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$BookStoreResultPageKt {
    @NotNull
    public static final ComposableSingletons$BookStoreResultPageKt INSTANCE = new ComposableSingletons$BookStoreResultPageKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$1105537390 = (Function2) ComposableLambdaKt.composableLambdaInstance(1105537390, false, new Function2<Composer, Integer, Unit>() {
        public final Unit invoke(Composer composer, Integer i) {
            // The low two bits of i are change flags. When they equal 2 and the composer reports
            // it can skip, the previous output is kept through skipToGroupEnd. Any other flag
            // value, or a composer that is not skipping, draws the text.
            if ((i & 3) != 2 || !composer.getSkipping()) {
                // Tracing runs only while a trace is recording, and start and end must stay paired
                // around the Text call.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1105537390, i, -1, "com.bribelia.module_func_home.book_store.compose_ui.ComposableSingletons$BookStoreResultPageKt.lambda$1105537390.<anonymous> (BookStoreResultPage.kt:317)");
                }
                // The label is constant, so the output changes only when the theme's colors
                // change.
                TextKt.Text__4IGK_g("修改时间", SizeKt.d(Modifier.Companion_2, 0.0f, 1, null), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnPrimaryContainer_0d7_KjU(), TextUnitKt.getSp(16), null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130544);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    });
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$912255703 = (Function2) ComposableLambdaKt.composableLambdaInstance(912255703, false, new Function2<Composer, Integer, Unit>() {
        public final Unit invoke(Composer composer, Integer i) {
            if ((i & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(912255703, i, -1, "com.bribelia.module_func_home.book_store.compose_ui.ComposableSingletons$BookStoreResultPageKt.lambda$912255703.<anonymous> (BookStoreResultPage.kt:334)");
                }
                TextKt.Text__4IGK_g("取消预约", SizeKt.d(Modifier.Companion_2, 0.0f, 1, null), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnPrimaryContainer_0d7_KjU(), TextUnitKt.getSp(16), null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130544);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached only when the change flags are 2 and skipping is allowed, so the composer
            // keeps this group's earlier output.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    });

    /**
     * Returns the current static field rather than building a lambda, so repeated calls hand back
     * the same object.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1105537390$module_func_home_official32Release() {
        return lambda$1105537390;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$912255703$module_func_home_official32Release() {
        return lambda$912255703;
    }
}
