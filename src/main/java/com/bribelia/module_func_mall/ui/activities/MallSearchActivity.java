/*
 * Compose-based activity whose only UI is MallSearchScreen. ComposeContent opens a restart group
 * and skips its body when the inputs are unchanged and not forced. After the group closes, it
 * registers a callback that re-enters through restartComposeContent when the scope is invalidated.
 */
package com.bribelia.module_func_mall.ui.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_func_mall.ui.screens.MallSearchScreenKt;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
public final class MallSearchActivity extends Hilt_MallSearchActivity {
    /**
     * Reuses the stability value of BaseComposeActivity because this class adds no state of its
     * own.
     */
    public static final int $stable = BaseComposeActivity.$stable;

    // Re-runs ComposeContent when its restart scope is invalidated.
    public static final Unit restartComposeContent(MallSearchActivity activity, int changed, Composer composer, int force) {
        // Setting bit 1 in the changed flags forces the re-run to execute rather than skip.
        activity.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void ComposeContent(@Nullable Composer composer, final int i) {
        // Restart group keyed by a fixed constant, so Compose recognises this call site across
        // recompositions.
        Composer restartComposer = composer.startRestartGroup(291592347);
        int forced = i & 1;
        // The body runs only when forced through bit 1 of i or when the composer decides the group
        // must execute; otherwise it skips to the group's end.
        if (restartComposer.shouldExecute(forced != 0, forced)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(291592347, i, -1, "com.bribelia.module_func_mall.ui.activities.MallSearchActivity.ComposeContent (MallSearchActivity.kt:13)");
            }
            // Passes null for both leading arguments with a defaults mask of 3, which sets the two
            // lowest bits, so the screen uses its own defaults for both.
            MallSearchScreenKt.MallSearchScreen(null, null, restartComposer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means nothing inside needs restarting, so no callback is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original i, so each restart replays with the same flags, plus the
            // forced bit added in restartComposeContent.
            endRestartGroup.updateScope((composer2, force) -> restartComposeContent(this, i, composer2, force));
        }
    }
}
