/*
 * Hosts a Compose page inside a base-class activity. initData configures the window through three
 * base-class calls, and setCustomContentBindingView supplies a ComposeView that renders
 * FreeMedicalApplyFailPage with a FreeClinicalViewModel. The same lazily created view model is
 * also returned from getChildData, so the page and the base class share one instance.
 */
package com.bribelia.module_func_home.free_clinical.activity;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseActivity;
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeMedicalApplyFailPageKt;
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @FileName:com.bribelia.module_func_home.free_clinical.activity.FreeMedicalApplyCareActivity
 */
public final class FreeMedicalApplyCareActivity extends BaseActivity {
    /**
     * Built on first read by a ViewModelProvider scoped to this activity, so every later read,
     * from the page or from getChildData, returns that one instance, which outlives configuration
     * changes.
     */
    private final Lazy viewModel$lang = LazyKt.lazy(() -> {
        final ViewModelProvider vmProvider = new ViewModelProvider(FreeMedicalApplyCareActivity.this);
        return vmProvider.get(FreeClinicalViewModel.class);
    });

    private FreeClinicalViewModel getViewModel() {
        return (FreeClinicalViewModel) viewModel$lang.getValue();
    }

    @Override
    public void initData() {
        bindCommonTopVisibility(false);
        fullScreenApplyWindowInsets(true,false,false);
        fitsSystemWindows(false);
    }


    @Override
    public void initEvent() {
    }

    @NotNull
    @Override
    public View setCustomContentBindingView() {
        // Only the activity is a real argument; the null attribute set and zero style leave the
        // view's styling at its defaults.
        final ComposeView composeView = new ComposeView(this, null, 0, 6, null);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1077310814, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // When the low two bits of changed equal 2 and the composer allows skipping, the group
            // is skipped and the page keeps its last output instead of being rebuilt.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The trace calls are paired: traceEventEnd runs only when tracing is active,
                // closing the start recorded with the same key as the lambda.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1077310814, changed, -1, "com.bribelia.module_func_home.free_clinical.activity.FreeMedicalApplyCareActivity.setCustomContentBindingView.<anonymous>.<anonymous> (FreeMedicalApplyCareActivity.kt:52)");
                }
                FreeClinicalViewModel viewModel = getViewModel();
                FreeMedicalApplyFailPageKt.FreeMedicalApplyFailPage(viewModel, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }));
        return composeView;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Nullable
    @Override
    public BaseViewModel<? extends BaseRepository> getChildData() {
        // Reading the view model here creates it if the page has not composed yet, so both callers
        // see the same object.
        return getViewModel();
    }
}
