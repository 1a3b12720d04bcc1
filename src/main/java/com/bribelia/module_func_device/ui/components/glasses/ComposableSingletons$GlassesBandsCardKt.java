/*
 * Caches one composable lambda that renders a GlassesBandsCard preview with 16 dp padding and a
 * band series built entirely from defaults. The lambda forwards its Composer and change flags to
 * glassesBandsCardPreview. Its key, 380922593, matches the trace key, and the getter returns the
 * same cached instance each time.
 */
package com.bribelia.module_func_device.ui.components.glasses;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.bribelia.module_func_device.data.models.GlassesBandSeries;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$GlassesBandsCardKt {
    @NotNull
    public static final ComposableSingletons$GlassesBandsCardKt INSTANCE = new ComposableSingletons$GlassesBandsCardKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> bandsCardContent = (Function2) ComposableLambdaKt.composableLambdaInstance(380922593, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$GlassesBandsCardKt.glassesBandsCardPreview((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit glassesBandsCardPreview(Composer composer, int i) {
        // When the low two bits of the change flags equal 2 and the composer permits skipping, the
        // earlier output is kept and nothing is recomposed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart and traceEventEnd are called only while tracing is active, and each
            // start is paired with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(380922593, i, -1, "com.bribelia.module_func_device.ui.components.glasses.ComposableSingletons$GlassesBandsCardKt.lambda$380922593.<anonymous> (GlassesBandsCard.kt:102)");
            }
            // The mask 31 has five bits set, so all five GlassesBandSeries arguments take their
            // defaults. The nulls passed here are placeholders and are not used as values.
            GlassesBandsCardKt.GlassesBandsCard(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), new GlassesBandSeries(null, null, null, null, null, 31, null), composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$380922593$module_func_device_official32Release() {
        return bandsCardContent;
    }
}
