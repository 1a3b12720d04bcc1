/*
 * Hilt-injected Compose activity that draws one stored composable lambda inside AppTheme, called
 * with false and null. ComposeContent opens a restart group, either draws its body or skips to the
 * group end, then closes the group. When a scope is returned, it registers recompose so Compose
 * can rerun this method later with bit 1 forced on.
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
public final class BookStoreV2StoreListActivity extends Hilt_BookStoreV2StoreListActivity {
    /**
     * Uses BaseComposeActivity's stability value unchanged.
     */
    public static final int $stable = BaseComposeActivity.$stable;

    @Override
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public void ComposeContent(@Nullable Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1499725582);
        int $dirty = $changed;
        // The body runs when bit 1 of $changed is set or when the composer is not skipping.
        // recompose ORs in bit 1, so restarts always draw.
        if (($changed & 1) != 0 || !$composer2.getSkipping()) {
            // Trace start and end share the isTraceInProgress guard, and the start carries the key
            // that opened the restart group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1499725582, $dirty, -1, "com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2StoreListActivity.ComposeContent (BookStoreV2StoreListActivity.kt:18)");
            }
            ThemeKt.AppTheme(false, null, ComposableSingletons$BookStoreV2StoreListActivityKt.INSTANCE.getLambda$640921285$module_func_home_official32Release(), $composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path still moves the composer to the group end, so the group closed below
            // is the one opened at the top.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // The restart callback is only attached when endRestartGroup returns a scope.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> BookStoreV2StoreListActivity.recompose(this, $changed, composer, (int) changed));
        }
    }

    /**
     * Restart entry: it calls ComposeContent again with the captured flags ORed with 1 and returns
     * Unit. Its last int argument is never read.
     */
    public static final Unit recompose(BookStoreV2StoreListActivity activity, int $changed, Composer $composer, int i) {
        activity.ComposeContent($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
