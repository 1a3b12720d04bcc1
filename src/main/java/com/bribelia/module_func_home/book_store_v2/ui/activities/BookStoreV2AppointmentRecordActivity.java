/*
 * Hilt-injected Compose activity whose whole content is one stored composable lambda drawn inside
 * AppTheme, called with false and null as its first two arguments. ComposeContent opens a restart
 * group, then either draws the theme or skips to the group end. It then closes the group and, when
 * a scope comes back, registers recompose so Compose can rerun this same method later with updated
 * change flags.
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
public final class BookStoreV2AppointmentRecordActivity extends Hilt_BookStoreV2AppointmentRecordActivity {
    /**
     * Copies the base class's stability value instead of declaring its own.
     */
    public static final int $stable = BaseComposeActivity.$stable;

    @Override
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public void ComposeContent(@Nullable Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-2014773906);
        int $dirty = $changed;
        // When bit 1 of $changed is set, the body always runs; otherwise it is skipped only if the
        // composer reports that skipping is allowed. recompose ORs that bit in before calling back
        // here.
        if (($changed & 1) != 0 || !$composer2.getSkipping()) {
            // The start and end trace calls each sit behind the same isTraceInProgress check, and
            // the start passes the same key that opened the restart group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2014773906, $dirty, -1, "com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2AppointmentRecordActivity.ComposeContent (BookStoreV2AppointmentRecordActivity.kt:18)");
            }
            ThemeKt.AppTheme(false, null, ComposableSingletons$BookStoreV2AppointmentRecordActivityKt.INSTANCE.getLambda$_1628938459$module_func_home_official32Release(), $composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Even when skipping, the composer must be moved to the end of the group opened above,
            // so the following endRestartGroup closes the matching group.
            $composer2.skipToGroupEnd();
        }
        // A null result means there is no restart scope to update, so no callback is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the original $changed rather than $dirty, and it passes
            // Compose's own flag value as recompose's last argument, which recompose does not
            // read.
            endRestartGroup.updateScope((composer, changed) -> BookStoreV2AppointmentRecordActivity.recompose(this, $changed, composer, (int) changed));
        }
    }

    /**
     * This is the restart path: it reruns ComposeContent on the given composer with bit 1 ORed
     * into the captured flags, then returns Unit to satisfy the Kotlin function type.
     */
    public static final Unit recompose(BookStoreV2AppointmentRecordActivity activity, int $changed, Composer $composer, int i) {
        activity.ComposeContent($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
