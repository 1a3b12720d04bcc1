/*
 * Caches one composable lambda that previews GlassesWaveChart at 140 dp tall. The preview uses a
 * synthetic 30-point line with one gap, two colors and four tier labels. The lambda forwards to
 * glassesWaveChartPreview, and the getter returns that same cached instance.
 */
package com.bribelia.module_func_device.ui.components.glasses;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$GlassesWaveChartKt {
    @NotNull
    public static final ComposableSingletons$GlassesWaveChartKt INSTANCE = new ComposableSingletons$GlassesWaveChartKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> waveChartContent = (Function2) ComposableLambdaKt.composableLambdaInstance(524395306, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$GlassesWaveChartKt.glassesWaveChartPreview((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit glassesWaveChartPreview(Composer composer, int i) {
        // The chart is skipped when the change flags' low two bits equal 2 and the composer allows
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(524395306, i, -1, "com.bribelia.module_func_device.ui.components.glasses.ComposableSingletons$GlassesWaveChartKt.lambda$524395306.<anonymous> (GlassesWaveChart.kt:322)");
            }
            Modifier modifier = SizeKt.height_3ABfNKs(SizeKt.d(Modifier.Companion, 0.0f, 1, null), Dp.constructor_impl(140));
            ArrayList arrayList = new ArrayList(30);
            // Builds a 30-point line rising linearly from 20 at index 0 to 80 at index 29, since
            // 29 × 60 / 29 + 20 = 80. Index 7 is null, which leaves a gap in the data, so the gap
            // handling is exercised.
            for (int index = 0; index < 30; index++) {
                arrayList.add(index == 7 ? null : Float.valueOf((((float) index) * 60.0f) / 29.0f + 20.0f));
            }
            // Passes four tier labels, each with a level word, a mood word and a color. The
            // default mask 96 sets bits 5 and 6 (32 + 64), so the sixth and seventh arguments,
            // 0.0f and 0, are ignored and their defaults apply.
            GlassesWaveChartKt.GlassesWaveChart_pAZo6Ak(modifier, arrayList, ColorKt.Color(4282438564L), ColorKt.Color(4292269782L), CollectionsKt__CollectionsKt.listOf(new TierLabel[]{new TierLabel("高度", "紧张", ColorKt.Color(4294915638L), null), new TierLabel("专注", "思考", ColorKt.Color(4279666687L), null), new TierLabel("日常", "思考", ColorKt.Color(4278239905L), null), new TierLabel("精神", "疲惫", ColorKt.Color(4294881597L), null)}), 0.0f, 0, composer, 3462, 96);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$524395306$module_func_device_official32Release() {
        return waveChartContent;
    }
}
