/*
 * Shows the end-of-visit Compose page and tells other screens the flow has finished. initData logs
 * a page exposure, posts a FreeDoctorApplySuccessEvent on the default EventBus and configures the
 * window; setCustomContentBindingView then renders FreeMedicalEndPage with a lazily created
 * FreeClinicalViewModel. Unlike the care activity, this one keeps the view model to the page alone
 * and returns null from getChildData.
 */
package com.bribelia.module_func_home.free_clinical.activity;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseActivity;
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeMedicalFinishedPageKt;
import com.bribelia.module_func_home.free_clinical.event.FreeDoctorApplySuccessEvent;
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel;
import com.bribelia.module_func_statistics.version.Log164;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @FileName:com.bribelia.module_func_home.free_clinical.activity.FreeMedicalFinishedActivity
 * @Description: 诊疗结束页
 */
public final class FreeMedicalFinishedActivity extends BaseActivity {

    /**
     * Created on first read by a provider scoped to this activity; since getChildData returns
     * null, the page's first composition is what creates it.
     */
    private final Lazy viewModel$lang = LazyKt.lazy(() -> {
        final ViewModelProvider vmProvider = new ViewModelProvider(FreeMedicalFinishedActivity.this);
        return vmProvider.get(FreeClinicalViewModel.class);
    });

    private FreeClinicalViewModel getViewModel() {
        return (FreeClinicalViewModel) viewModel$lang.getValue();
    }

    @Override
    public void initData() {
        //页面曝光打点
        Log164.INSTANCE.freeClinicEndPageExposure();
        // Posted with post rather than postSticky, each time initData runs, so only subscribers
        // already registered on the default bus receive it; the event carries no data, only the
        // signal.
        EventBus.getDefault().post(new FreeDoctorApplySuccessEvent());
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
        final ComposeView composeView = new ComposeView(this, null, 0, 6, null);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1091156214, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Skips rebuilding when the composer reports unchanged input and allows skipping;
            // otherwise it draws the page between paired trace calls.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1091156214, changed, -1, "com.bribelia.module_func_home.free_clinical.activity.FreeMedicalFinishedActivity.setCustomContentBindingView.<anonymous>.<anonymous> (FreeMedicalFinishedActivity.kt:57)");
                }
                // The lazy holder returns one value, so every recomposition passes the page the
                // same view model instance.
                FreeClinicalViewModel viewModel = getViewModel();
                FreeMedicalFinishedPageKt.FreeMedicalEndPage(viewModel, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }));
        return composeView;
    }

    @Nullable
    @Override
    public BaseViewModel<? extends BaseRepository> getChildData() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
