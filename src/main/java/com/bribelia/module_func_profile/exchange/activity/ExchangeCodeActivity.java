/*
 * Hosts the redeem-code screen. A lazily obtained ExchangeViewModel starts the user's exchange
 * list load in initData. setCustomContentBindingView returns a ComposeView that renders
 * ExchangeCodePage with that view model and a close callback that finishes the activity.
 * getChildData hands the same view model to the base class, and initEvent sets up the top bar and
 * window insets.
 */
package com.bribelia.module_func_profile.exchange.activity;

import android.view.View;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseActivity;
import com.bribelia.module_func_profile.exchange.compose_ui.ExchangeCodePageKt;
import com.bribelia.module_func_profile.exchange.mvvm.viewmodel.ExchangeViewModel;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * 兑换码页面 Activity。
 */
@StabilityInferred(parameters = 0)
public final class ExchangeCodeActivity extends BaseActivity {

    public static final int $stable = 8;

    /**
     * Resolved on first access through createViewModel, so the ViewModelProvider lookup happens
     * after the activity exists, and repeated getViewModel calls return the same object.
     */
    @NotNull
    public final Lazy viewModel = LazyKt__LazyJVMKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            ExchangeViewModel createViewModel;
            createViewModel = ExchangeCodeActivity.createViewModel(ExchangeCodeActivity.this);
            return createViewModel;
        }
    });

    public final ExchangeViewModel getViewModel() {
        return (ExchangeViewModel) this.viewModel.getValue();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initData() {
        // Triggers the list load on the same view model instance that the Compose page receives.
        getViewModel().userExchangeList();
    }

    @Override
    public void initEvent() {
        // One boxed false is reused for every false argument; the inset call gets true only for
        // its first parameter.
        Boolean valueOf = Boolean.valueOf(false);
        bindCommonTopVisibility(valueOf);
        fullScreenApplyWindowInsets(Boolean.valueOf(true), valueOf, valueOf);
        fitsSystemWindows(valueOf);
    }

    @Override
    @NotNull
    public View setCustomContentBindingView() {
        final ComposeView composeView = new ComposeView(this, null, 0, 6, null);
        // The content lambda is registered under key -602335801, the same key the trace in
        // exchangeCodeContent reports, and forwards the composer and change flags to that method.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-602335801, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Object exchangeCodeContent;
                exchangeCodeContent = ExchangeCodeActivity.exchangeCodeContent(ExchangeCodeActivity.this, (Composer) obj, ((Integer) obj2).intValue());
                return exchangeCodeContent;
            }
        }));
        return composeView;
    }

    @Override
    @NotNull
    public BaseViewModel<? extends BaseRepository> getChildData() {
        return getViewModel();
    }

    public static final ExchangeViewModel createViewModel(ExchangeCodeActivity exchangeCodeActivity) {
        // A ViewModelProvider scoped to the activity returns the existing ExchangeViewModel across
        // configuration changes instead of creating a new one.
        return (ExchangeViewModel) new ViewModelProvider(exchangeCodeActivity).get(ExchangeViewModel.class);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit exchangeCodeContent(final ExchangeCodeActivity exchangeCodeActivity, Composer composer, int i) {
        // The low two bits of i carry the change flags, and the value 2 means nothing changed. In
        // that case, if the composer is skipping, the body is skipped via skipToGroupEnd;
        // otherwise the page is composed again.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-602335801, i, -1, "com.bribelia.module_func_profile.exchange.activity.ExchangeCodeActivity.setCustomContentBindingView.<anonymous>.<anonymous> (ExchangeCodeActivity.kt:48)");
            }
            ExchangeViewModel viewModel = exchangeCodeActivity.getViewModel();
            // The close callback is remembered across recompositions and rebuilt only when the
            // activity instance changes or nothing is stored yet, so ExchangeCodePage keeps
            // receiving the same lambda.
            boolean changedInstance = composer.changedInstance(exchangeCodeActivity);
            Object onClose = composer.rememberedValue();
            if (changedInstance || onClose == Composer.Companion.getEmpty()) {
                onClose = new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return ExchangeCodeActivity.closeScreen(exchangeCodeActivity);
                    }
                };
                composer.updateRememberedValue(onClose);
            }
            ExchangeCodePageKt.ExchangeCodePage((Function0) onClose, viewModel, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static final Unit closeScreen(ExchangeCodeActivity exchangeCodeActivity) {
        // finish closes the activity, and Unit is returned so the Function0 callback can pass it
        // straight back.
        exchangeCodeActivity.finish();
        return Unit.INSTANCE;
    }
}
