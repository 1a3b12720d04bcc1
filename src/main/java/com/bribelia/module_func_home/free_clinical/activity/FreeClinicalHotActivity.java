/*
 * Hosts the FreeClinicalHotPage composable as the whole content of the activity. ComposeContent
 * follows the Compose restart-group protocol. It opens a group, draws the page unless it can be
 * skipped, then registers a callback that reruns ComposeContent when the scope is invalidated.
 */
package com.bribelia.module_func_home.free_clinical.activity;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeClinicalHotPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FreeClinicalHotActivity extends BaseComposeActivity {
    public static final int $stable = BaseComposeActivity.$stable;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void ComposeContent(@Nullable Composer composer, final int arg) {
        Composer startRestartGroup = composer.startRestartGroup(-1380830786);
        // The body runs when bit 1 of arg is set or the composer is not skipping. Otherwise the
        // group's previous content is kept.
        if (((arg & 1) != 0) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1380830786, arg, -1, "com.bribelia.module_func_home.free_clinical.activity.FreeClinicalHotActivity.ComposeContent (FreeClinicalHotActivity.kt:14)");
            }
            // The page takes no arguments from the activity, so it passes only the composer and a
            // zero change mask.
            FreeClinicalHotPageKt.FreeClinicalHotPage(startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means no restart was registered for this group, so there is nothing to
        // update.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i) {
                // On restart, arg | 1 sets the force bit, so the rerun goes through the body
                // branch instead of skipping.
                FreeClinicalHotActivity.this.ComposeContent(composer2, RecomposeScopeImplKt.updateChangedFlags(arg | 1));
            }
        });
    }
}
