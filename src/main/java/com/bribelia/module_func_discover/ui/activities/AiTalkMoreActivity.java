/*
 * Activity that shows the banner "more" list inside the app theme and logs an exposure event each
 * time it resumes. Injection and view-model setup come from the Hilt_AiTalkMoreActivity base
 * class. ComposeContent wraps a composable lambda held in
 * ComposableSingletons$AiTalkMoreActivityKt in AppTheme, and recomposeContent is the callback
 * Compose uses to run ComposeContent again.
 */
package com.bribelia.module_func_discover.ui.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import com.eltetec.module_theme_mental.ThemeKt;
import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_func_statistics.version.Log189;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(
    parameters = 0
)
public final class AiTalkMoreActivity extends Hilt_AiTalkMoreActivity {
    public static final int $stable = BaseComposeActivity.$stable;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void ComposeContent(@Nullable Composer $composer, int $changed) {
        // The restart group's key matches the trace key below, letting Compose find and rerun this
        // function on its own.
        $composer = $composer.startRestartGroup(1268961478);
        // Bit 0 of $changed forces execution; the body is skipped only when that bit is clear and
        // the composer reports it may skip.
        if (($changed & 1) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1268961478, $changed, -1, "com.bribelia.module_func_discover.ui.activities.AiTalkMoreActivity.ComposeContent (AiTalkMoreActivity.kt:16)");
            }

            // Default mask 3 tells AppTheme to use its own values for the first two parameters, so
            // false and null are placeholders; 384 (3 shifted left by 7) marks the third argument,
            // the content lambda, as static.
            ThemeKt.AppTheme(
                    false,
                    null,
                    ComposableSingletons$AiTalkMoreActivityKt.INSTANCE.getLambda$792922813$module_func_discover_official32Release(),
                    $composer,
                    384,
                    3
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A null scope means nothing read in the body can change, so no restart callback is
        // registered.
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            final AiTalkMoreActivity $this$recomposeContent = this;
            // Lets Compose rerun just this function later with the original $changed flags.
            $this$endRestartGroup.updateScope((composer, changedFlags) -> recomposeContent($this$recomposeContent, $changed, composer, (int) changedFlags));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, not only on first display.
        Log189.INSTANCE.allAiAssessmentListExpose();
    }

    /**
     * OR-ing 1 into $changed sets the force bit, so a recomposition triggered by the scope always
     * runs the body instead of skipping it.
     */
    public static final Unit recomposeContent(AiTalkMoreActivity this$0, int $changed, Composer composer, int $force) {
        this$0.ComposeContent(
                composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1)
        );
        return Unit.INSTANCE;
    }
}
