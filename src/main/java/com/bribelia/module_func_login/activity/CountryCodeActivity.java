/*
 * Builds a Compose screen that shows CountryCodePage, giving it a close callback that finishes
 * this activity and a lazily created CountryCodeViewmodel. setCustomContentBindingView returns the
 * ComposeView whose content wires both into the page. initEvent calls applyStatusBarStyle, calls
 * bindCommonTopVisibility with false and seeds the view model with countryCode. The page and
 * initEvent both reach the view model through getCountryCodeViewModel, so they act on the same
 * instance.
 */
package com.bribelia.module_func_login.activity;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseActivity;
import com.bribelia.module_func_login.compose_ui.CountryCodePageKt;
import com.bribelia.module_func_login.mvvm.viewmodel.CountryCodeViewmodel;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountryCodeActivity extends BaseActivity {

    @NotNull
    public final Lazy viewModel = LazyKt__LazyJVMKt.lazy(() -> new ViewModelProvider(this).get(CountryCodeViewmodel.class));

    @Nullable
    public String countryCode;

    public CountryCodeActivity() {
        super();
    }

    @Override
    @NotNull
    public View setCustomContentBindingView() {
        ComposeView composeView = new ComposeView(this, null, 0, 6, null);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1481126738, true, (Function2<Composer, Integer, Unit>) (composer, $changed) -> {
            // Runs the body unless the composer may skip and the change flags carry no new input;
            // in that case skipToGroupEnd keeps the previous output.
            if ((($changed & 3) != 2 || !composer.getSkipping())) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1481126738, $changed, -1, "com.bribelia.module_func_login.activity.CountryCodeActivity.setCustomContentBindingView.<anonymous>.<anonymous> (CountryCodeActivity.kt:48)");
                }
                final CountryCodeActivity this$0 = CountryCodeActivity.this;
                // The close callback is remembered. A new lambda is built and stored only when
                // this activity instance differs from the remembered one or nothing is stored yet
                // (Composer.Companion.getEmpty). Otherwise the stored lambda is reused, so
                // CountryCodePage gets the same Function0 across recompositions.
                boolean $changed$iv = composer.changedInstance(this$0);
                Object it$iv = composer.rememberedValue();
                if ($changed$iv || it$iv == Composer.Companion.getEmpty()) {
                    Function0<Unit> function0 = () -> {
                        finishActivity(this$0);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(function0);
                    it$iv = function0;
                }

                CountryCodePageKt.CountryCodePage((Function0) it$iv, CountryCodeActivity.this.getCountryCodeViewModel(), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            } else {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }

    /**
     * Static helper called by the remembered callback; it finishes the given activity and returns
     * Unit so the lambda fits Function0.
     */
    private static Unit finishActivity(BaseActivity it) {
        it.finish();
        return Unit.INSTANCE;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // third argument is left to its default value (mask 4)
        BaseActivity.applyStatusBarStyle(this, Boolean.TRUE, Boolean.FALSE, null, 4, null);
        bindCommonTopVisibility(false);
        getCountryCodeViewModel().initMockCountry(this.countryCode);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    @Nullable
    public BaseViewModel<? extends BaseRepository> getChildData() {
        return null;
    }

    public final CountryCodeViewmodel getCountryCodeViewModel() {
        return (CountryCodeViewmodel) this.viewModel.getValue();
    }

    @Nullable
    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
    }
}
