/*
 * Hilt-injected Compose activity that draws one stored composable lambda inside AppTheme, called
 * with false and null. ComposeContent opens a restart group, draws or skips its body, and closes
 * the group. When a scope is returned, it registers recompose so a later restart reruns this
 * method with the force bit set.
 */
package com.bribelia.module_func_home.book_store_v2.ui.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import com.eltetec.module_theme_mental.ThemeKt;
import com.bribelia.module_business_base.activity.BaseComposeActivity;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class BookStoreV2BookSuccessActivity extends Hilt_BookStoreV2BookSuccessActivity {
    /**
     * Takes its stability value from BaseComposeActivity instead of computing one.
     */
    public static final int $stable = BaseComposeActivity.$stable;

    @Override
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public void ComposeContent(@Nullable Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1192896594);
        int $dirty = $changed;
        // Bit 1 of $changed forces the body to run. Without it, the theme call is skipped only
        // when the composer says skipping is allowed. recompose always sets this bit.
        if (($changed & 1) != 0 || !$composer2.getSkipping()) {
            // Tracing is entered and left behind identical isTraceInProgress checks, using the
            // same key given to startRestartGroup.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1192896594, $dirty, -1, "com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2BookSuccessActivity.ComposeContent (BookStoreV2BookSuccessActivity.kt:18)");
            }
            ThemeKt.AppTheme(false, null, ComposableSingletons$BookStoreV2BookSuccessActivityKt.INSTANCE.getLambda$844682213$module_func_home_official32Release(), $composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip branch still advances the composer to the group end, so endRestartGroup
            // below closes the group this method opened.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // Registration happens only when endRestartGroup returns a scope; with null, this
        // composition has nothing to restart.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> BookStoreV2BookSuccessActivity.recompose(this, $changed, composer, (int) changed));
        }
    }

    /**
     * The restart callback: it calls ComposeContent again with the captured flags ORed with 1,
     * ignores its last int argument, and returns Unit.
     */
    public static final Unit recompose(BookStoreV2BookSuccessActivity activity, int $changed, Composer $composer, int i) {
        activity.ComposeContent($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
