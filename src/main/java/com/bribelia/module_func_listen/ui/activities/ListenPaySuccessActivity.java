/*
 * Hilt-enabled activity whose Compose content is the ListenPaySuccessScreen with default
 * arguments. ComposeContent follows the Compose restart-group protocol. It opens a group with a
 * fixed key, then either renders or skips. It then registers a lambda so the runtime can rerun it
 * through recomposeContent when state read inside the group changes.
 */
package com.bribelia.module_func_listen.ui.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_func_listen.ui.screens.ListenPaySuccessScreenKt;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class ListenPaySuccessActivity extends Hilt_ListenPaySuccessActivity {
    public static final int $stable = BaseComposeActivity.$stable;

    public static final Unit recomposeContent(ListenPaySuccessActivity listenPaySuccessActivity, int i, Composer composer, int i2) {
        // OR-ing 1 sets the force bit so the rerun is not skipped; updateChangedFlags adjusts the
        // other changed bits for a restart.
        listenPaySuccessActivity.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void ComposeContent(@Nullable Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1986445448);
        // Renders when the force bit of i is set or the composer is not skipping; otherwise
        // skipToGroupEnd keeps the previous output.
        if ((i & 1) != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1986445448, i, -1, "com.bribelia.module_func_listen.ui.activities.ListenPaySuccessActivity.ComposeContent (ListenPaySuccessActivity.kt:13)");
            }
            // Both leading arguments are null and the last argument 3 has its two low bits set,
            // marking both parameters as defaulted.
            ListenPaySuccessScreenKt.ListenPaySuccessScreen(null, null, composerStartRestartGroup, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // endRestartGroup returns null when nothing inside the group can trigger a restart, so no
        // lambda is registered then.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, changed) -> {
                return recomposeContent(this, i, composer2, ((Integer) changed).intValue());
            });
        }
    }
}
