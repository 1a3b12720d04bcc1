/*
 * Hilt-injected Compose activity whose content is a single stored composable lambda drawn inside
 * AppTheme, called with false and null. ComposeContent brackets its work in a restart group: it
 * draws or skips, closes the group, and registers recompose as the restart action when a scope
 * comes back. recompose then calls ComposeContent again with the force bit added to the flags.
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
public final class BookStoreV2StoreDetailActivity extends Hilt_BookStoreV2StoreDetailActivity {
    /**
     * Reuses BaseComposeActivity's stability value as its own.
     */
    public static final int $stable = BaseComposeActivity.$stable;

    @Override
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public void ComposeContent(@Nullable Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-152441170);
        int $dirty = $changed;
        // A set bit 1 in $changed forces drawing. Otherwise the body runs only when the composer
        // is not skipping. Restarts through recompose always have that bit set.
        if (($changed & 1) != 0 || !$composer2.getSkipping()) {
            // Both trace calls depend on the same isTraceInProgress test, and the start call
            // reuses the restart group key.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-152441170, $dirty, -1, "com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2StoreDetailActivity.ComposeContent (BookStoreV2StoreDetailActivity.kt:18)");
            }
            ThemeKt.AppTheme(false, null, ComposableSingletons$BookStoreV2StoreDetailActivityKt.INSTANCE.getLambda$1885137637$module_func_home_official32Release(), $composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps the composer to the end of the current group, keeping it aligned with
            // the endRestartGroup call that follows.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // With no scope returned there is nothing to restart, so the callback is registered only
        // when one exists.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> BookStoreV2StoreDetailActivity.recompose(this, $changed, composer, (int) changed));
        }
    }

    /**
     * Reruns ComposeContent with the flags captured from the first call ORed with 1, so the body
     * is forced to draw. The int that Compose passes in is left unread.
     */
    public static final Unit recompose(BookStoreV2StoreDetailActivity activity, int $changed, Composer $composer, int i) {
        activity.ComposeContent($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
