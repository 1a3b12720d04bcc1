/*
 * Shows the successful-application screen as a Compose page. initData logs an exposure through
 * Log164 and configures the window, then setCustomContentBindingView renders
 * FreeMedicalApplySuccessPage from the OrderFreeSuccessInfo held in a field. The field is assigned
 * only through its setter, and the page reads it when its content runs, so it must be set before
 * composition for the page to receive it; otherwise the page gets null. No view model is handed to
 * the base class.
 */
package com.bribelia.module_func_home.free_clinical.activity;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.bribelia.module_business_base.activity.BaseActivity;
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeMedicalApplySuccessPageKt;
import com.bribelia.module_func_home.free_clinical.mvvm.response.OrderFreeSuccessInfo;
import com.bribelia.module_func_statistics.version.Log164;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @FileName:com.bribelia.module_func_home.free_clinical.activity.FreeMedicalApplySuccessActivity
 * @Description: 免费就诊申请成功页
 */
public final class FreeMedicalApplySuccessActivity extends BaseActivity {
    /**
     * A plain field rather than Compose state, so assigning it after the page has composed does
     * not by itself redraw the page.
     */
    @Nullable
    private OrderFreeSuccessInfo orderSuccessInfo;

    @Override
    public void initData() {
        Log164.INSTANCE.yycgPageExposure();
        bindCommonTopVisibility(false);
        fullScreenApplyWindowInsets(true,false,false);
        fitsSystemWindows(false);
    }

    @Override
    public void initEvent() {
    }

    public final void setOrderSuccessInfo(@Nullable OrderFreeSuccessInfo orderFreeSuccessInfo) {
        this.orderSuccessInfo = orderFreeSuccessInfo;
    }

    @Nullable
    public final OrderFreeSuccessInfo getOrderSuccessInfo() {
        return this.orderSuccessInfo;
    }

    @NotNull
    @Override
    public View setCustomContentBindingView() {
        final ComposeView composeView = new ComposeView(this, null, 0, 6, null);
        // Same skip-and-trace structure as the sibling pages; only the lambda key and the page
        // function differ.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-295899818, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-295899818, changed, -1, "com.bribelia.module_func_home.free_clinical.activity.FreeMedicalApplySuccessActivity.setCustomContentBindingView.<anonymous>.<anonymous> (FreeMedicalApplySuccessActivity.kt:50)");
                }
                // Read on each run of this lambda, so the page shows whatever value is held at
                // that moment, including null.
                OrderFreeSuccessInfo value = getOrderSuccessInfo();
                FreeMedicalApplySuccessPageKt.FreeMedicalApplySuccessPage(value, composer, 0);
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
        // No view model is handed to the base class; this screen draws only from the stored order
        // info.
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
