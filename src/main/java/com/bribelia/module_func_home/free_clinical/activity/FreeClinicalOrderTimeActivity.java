/*
 * Shows the free clinical time selection page in Compose. The page is backed by a
 * FreeClinicalViewModel scoped to this activity and fetched lazily. ComposeContent follows the
 * restart-group protocol: it decides from arg and the instance comparison whether to run its body.
 * When it runs, it logs a page exposure and draws FreeClinicalOrderTimePage with the view model.
 * The trailing scope update lets the runtime call ComposeContent again when the group is
 * invalidated.
 */
package com.bribelia.module_func_home.free_clinical.activity;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeClinicalOrderTimePageKt;
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel;
import com.bribelia.module_func_statistics.version.Log164;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FreeClinicalOrderTimeActivity extends BaseComposeActivity {
    @NotNull
    public final Lazy viewModel;
    public static final int $stable = 8;

    public FreeClinicalOrderTimeActivity() {
        final FreeClinicalOrderTimeActivity activity = this;
        // The ViewModelProvider lookup waits until the first getViewModel call. Every later call
        // returns the instance cached by lazy.
        this.viewModel = LazyKt.lazy(new Function0<FreeClinicalViewModel>() {
            @Override
            public final FreeClinicalViewModel invoke() {
                return (FreeClinicalViewModel) new ViewModelProvider(activity).get(FreeClinicalViewModel.class);
            }
        });
    }

    private final FreeClinicalViewModel getViewModel() {
        return (FreeClinicalViewModel) this.viewModel.getValue();
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void ComposeContent(@Nullable Composer composer, final int arg) {
        Composer startRestartGroup = composer.startRestartGroup(-583387522);
        // When the caller leaves bits 6 clear, the instance check supplies them: 4 if this
        // activity changed, 2 if not. For example, arg 0 with the same instance yields i = 2.
        int i = (arg & 6) == 0 ? (startRestartGroup.changedInstance(this) ? 4 : 2) | arg : arg;
        // (i & 3) != 2 holds when the instance changed or the force bit is set. In those cases the
        // page is redrawn even if the composer could skip.
        if (((i & 3) != 2) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-583387522, i, -1, "com.bribelia.module_func_home.free_clinical.activity.FreeClinicalOrderTimeActivity.ComposeContent (FreeClinicalOrderTimeActivity.kt:19)");
            }
            // This logging sits inside the body, so it repeats on every recomposition that is not
            // skipped, not just once per screen.
            Log164.INSTANCE.xzjzsjPageExposure();
            // The view model is passed to the page on each run of the body. It is the same
            // activity-scoped instance every time.
            FreeClinicalOrderTimePageKt.FreeClinicalOrderTimePage(getViewModel(), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means no restart was registered, so no callback is attached.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i2) {
                // Forcing bit 1 makes the restarted call take the body branch instead of skipping.
                FreeClinicalOrderTimeActivity.this.ComposeContent(composer2, RecomposeScopeImplKt.updateChangedFlags(arg | 1));
            }
        });
    }
}
