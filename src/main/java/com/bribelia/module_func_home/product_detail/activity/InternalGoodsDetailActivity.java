package com.bribelia.module_func_home.product_detail.activity;

import android.os.Bundle;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;

import com.eltetec.module_theme_mental.ThemeKt;
import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_func_home.product_detail.compose_ui.InternalGoodsDetailScreenKt;
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.InternalGoodsDetailViewModel;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the internal goods detail screen. It closes itself at once when the view model has no
 * valid goods id.
 */
@StabilityInferred(parameters = 0)
public final class InternalGoodsDetailActivity extends BaseComposeActivity {
    public static final int $stable = 8;
    /**
     * ViewModelProvider scopes the view model to this activity, so it survives configuration
     * changes. The lazy delay keeps the lookup until after the activity is attached.
     */
    @NotNull
    public final Lazy viewModelLazy = LazyKt__LazyJVMKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            InternalGoodsDetailViewModel viewModel_delegate$lambda$0;
            viewModel_delegate$lambda$0 = InternalGoodsDetailActivity.viewModel_delegate$lambda$0(InternalGoodsDetailActivity.this);
            return viewModel_delegate$lambda$0;
        }
    });

    @Override
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public void ComposeContent(@Nullable Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1018486869);
        int $dirty = $changed;
        // If the caller left the change bits for this activity unset, work them out here: 4 means
        // changed, 2 means unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(this) ? 4 : 2;
        }
        // Skip the whole body only when nothing changed and the composer allows skipping.
        if (($dirty & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1018486869, $dirty, -1, "com.bribelia.module_func_home.product_detail.activity.InternalGoodsDetailActivity.ComposeContent (InternalGoodsDetailActivity.kt:31)");
            }
            // Theme wrapper around the screen. The lambda is remembered, so recomposition reuses
            // it instead of allocating a new one.
            ThemeKt.AppTheme(false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1944820404, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> ComposeContent$lambda$2$lambda$1(this, innerComposer, innerChanged),
                    $composer2, 54), $composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers how to rerun this function when its scope is invalidated, reusing the
            // original changed flags.
            endRestartGroup.updateScope((innerComposer, force) -> ComposeContent$lambda$3(this, $changed, innerComposer, force));
        }
    }

    public final InternalGoodsDetailViewModel getViewModel() {
        return (InternalGoodsDetailViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void afterSetContent(@Nullable Bundle savedInstanceState) {
        super.afterSetContent(savedInstanceState);
        // loadDetail runs only for a valid goods id. Otherwise the activity finishes without
        // making any request.
        if (getViewModel().hasValidGoodsId()) {
            getViewModel().loadDetail();
        } else {
            finish();
        }
    }

    /**
     * Returns the same view model instance the screen observes.
     */
    @Override
    @NotNull
    public BaseViewModel<? extends BaseRepository> loadingViewModel() {
        return getViewModel();
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit ComposeContent$lambda$2$lambda$1(InternalGoodsDetailActivity this$0, Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1944820404, $changed, -1, "com.bribelia.module_func_home.product_detail.activity.InternalGoodsDetailActivity.ComposeContent.<anonymous> (InternalGoodsDetailActivity.kt:33)");
            }
            InternalGoodsDetailScreenKt.InternalGoodsDetailScreen(this$0.getViewModel(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit ComposeContent$lambda$3(InternalGoodsDetailActivity this$0, int $changed, Composer $composer, int $force) {
        this$0.ComposeContent($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static final InternalGoodsDetailViewModel viewModel_delegate$lambda$0(InternalGoodsDetailActivity this$0) {
        return new ViewModelProvider(this$0).get(InternalGoodsDetailViewModel.class);
    }

    public InternalGoodsDetailActivity() {
    }
}
