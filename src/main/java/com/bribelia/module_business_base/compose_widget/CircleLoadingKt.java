/*
 * Draws a small circular progress indicator in the theme's primary color, plus a preview that
 * places content inside AppTheme. Both composables follow the same restart-group pattern: start a
 * group, either run the body or skip it, then end the group. Each then registers a lambda that
 * calls the matching recompose helper, which calls the composable again with updated flags.
 */
package com.bribelia.module_business_base.compose_widget;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.eltetec.module_theme_mental.ThemeKt;
import com.bribelia.module_base.compose.DevicePreviews;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public final class CircleLoadingKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void CircleLoading(@Nullable Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1519581731);
        // The body runs when changed carries any flag or the composer is not skipping; otherwise
        // skipToGroupEnd reuses what was emitted before. The start and end group calls must stay
        // balanced on both paths.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1519581731, changed, -1, "com.bribelia.module_business_base.compose_widget.CircleLoading (CircleLoading.kt:16)");
            }
            // The indicator is sized to a 24 dp square, colored with the theme primary, and given
            // 2 dp as its stroke width.
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).getPrimary_0d7_KjU(), Dp.constructor_impl(2), 0L, 0, startRestartGroup, 390, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope leaves nothing to register; otherwise the lambda lets Compose rerun
        // CircleLoading when this scope is invalidated.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> recomposeCircleLoading(changed, scopeComposer, (int) force));
        }
    }

    /**
     * Sets the low bit of changed before passing it through updateChangedFlags, and returns Unit
     * so it can serve as the restart lambda's result.
     */
    public static final Unit recomposeCircleLoading(int changed, Composer composer, int force) {
        CircleLoading(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @DevicePreviews
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void CircleLoadingPreview(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-641882545);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-641882545, changed, -1, "com.bribelia.module_business_base.compose_widget.CircleLoadingPreview (CircleLoading.kt:26)");
            }
            ThemeKt.AppTheme(false, null, ComposableSingletons$CircleLoadingKt.INSTANCE.getLambda$_1723099592$module_business_base_official32Release(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> recomposeCircleLoadingPreview(changed, scopeComposer, (int) force));
        }
    }

    /**
     * Mirrors recomposeCircleLoading for the preview, so invalidating the preview scope reruns
     * CircleLoadingPreview with the low bit of changed set.
     */
    public static final Unit recomposeCircleLoadingPreview(int changed, Composer composer, int force) {
        CircleLoadingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
