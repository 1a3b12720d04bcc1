/*
 * Shows the free clinical pre-order page in Compose and wires its share action to a bottom share
 * dialog. The activity registers with EventBus before creation and unregisters on destroy. A
 * CloseFreeClinicalPageEvent posted in between finishes it. The page shares an activity-scoped
 * FreeClinicalViewModel, fetched lazily. ComposeContent logs an exposure, remembers the share
 * callback, and reruns itself when its scope is invalidated.
 */
package com.bribelia.module_func_home.free_clinical.activity;

import android.os.Bundle;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_business_base.bean.LiveShareInfo;
import com.bribelia.module_business_base.dialog.BottomShareDialog;
import com.bribelia.module_business_base.eventbus.CloseFreeClinicalPageEvent;
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeClinicalOrderPrePageKt;
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorDetailPageResponse;
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel;
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo;
import com.bribelia.module_func_statistics.version.Log164;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FreeClinicalOrderPreActivity extends BaseComposeActivity {
    @NotNull
    public final Lazy viewModel;
    public static final int $stable = 8;

    public FreeClinicalOrderPreActivity() {
        final FreeClinicalOrderPreActivity activity = this;
        // Looking up the view model is deferred until first use, after construction.
        // ViewModelProvider(activity) returns the same instance for the whole life of this
        // activity.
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
    public void beforeOnCreate(@Nullable Bundle instance) {
        super.beforeOnCreate(instance);
        // Registration happens before the rest of creation, so a close event posted during setup
        // still finishes the page.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration in beforeOnCreate, so the bus drops this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void ComposeContent(@Nullable Composer composer, final int arg) {
        Composer startRestartGroup = composer.startRestartGroup(-95823146);
        // If the caller did not state whether this changed (bits 6 clear), the activity instance
        // is compared: 4 means changed, 2 means the same. For example, arg 0 with an unchanged
        // instance gives i = 2.
        int i = (arg & 6) == 0 ? (startRestartGroup.changedInstance(this) ? 4 : 2) | arg : arg;
        // With i = 2, (i & 3) equals 2, so the body is skipped if the composer allows it. With i =
        // 4, (i & 3) is 0, so the body always runs.
        if (((i & 3) != 2) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-95823146, i, -1, "com.bribelia.module_func_home.free_clinical.activity.FreeClinicalOrderPreActivity.ComposeContent (FreeClinicalOrderPreActivity.kt:38)");
            }
            // The exposure is logged each time the body actually runs, so every recomposition that
            // is not skipped logs it again.
            Log164.INSTANCE.mfyzPageExposure();
            FreeClinicalViewModel viewModel = getViewModel();
            Composer composer2 = startRestartGroup;
            boolean invalid = composer2.changedInstance(this);
            Object rememberedValue = composer2.rememberedValue();
            // The share lambda is rebuilt only when the activity instance changed or nothing has
            // been remembered yet. Otherwise the stored lambda is reused.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                Function1 share = new Function1<FreeDoctorDetailPageResponse.Share, Unit>() {
                    @Override
                    public Unit invoke(FreeDoctorDetailPageResponse.Share share2) {
                        onShareClick(share2);
                        return Unit.INSTANCE;
                    }

                    public final void onShareClick(FreeDoctorDetailPageResponse.Share it) {
                        Log164.INSTANCE.mfyzShareClick();
                        // A null share still opens the dialog, with every share field null.
                        FreeClinicalOrderPreActivity.this.showShareDialog(new ProductDetailInfo.Course.ShareInfo(it != null ? it.getTitle() : null, it != null ? it.getSubtitle() : null, it != null ? it.getImage() : null, it != null ? it.getMiniPath() : null, it != null ? it.getMiniImage() : null, it != null ? it.getH5Path() : null));
                    }
                };
                rememberedValue = (Function1<? super FreeDoctorDetailPageResponse.Share, Unit>) share;
                composer2.updateRememberedValue(rememberedValue);
            }
            // The remembered callback is what the page invokes when share is tapped.
            FreeClinicalOrderPrePageKt.FreeClinicalOrderPrePage(viewModel, (Function1) rememberedValue, startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer3, Integer num) {
                invoke(composer3, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int i2) {
                // On restart, arg | 1 sets the force bit so this group's body reruns.
                FreeClinicalOrderPreActivity.this.ComposeContent(composer3, RecomposeScopeImplKt.updateChangedFlags(arg | 1));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@Nullable CloseFreeClinicalPageEvent event) {
        // A null event is ignored. Any non-null close event finishes the activity.
        if (event == null) {
            return;
        }
        finish();
    }

    private final void showShareDialog(ProductDetailInfo.Course.ShareInfo shareInfo) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        String title = shareInfo != null ? shareInfo.getTitle() : null;
        String subtitle = shareInfo != null ? shareInfo.getSubtitle() : null;
        String h5Path = shareInfo != null ? shareInfo.getH5Path() : null;
        String miniPath = shareInfo != null ? shareInfo.getMiniPath() : null;
        String miniImage = shareInfo != null ? shareInfo.getMiniImage() : null;
        // Only title, subtitle, h5Path, miniImage and miniPath come from shareInfo. The other
        // constructor arguments are fixed values.
        LiveShareInfo liveShareInfo = new LiveShareInfo(null, title, subtitle, null, h5Path, miniImage, miniPath, null, Boolean.TRUE, null, 640, null);
        // The dialog is tied to this activity's lifecycle scope, so work it launches there ends
        // with the activity.
        BottomShareDialog bottomShareDialog = new BottomShareDialog(this, lifecycleScope, liveShareInfo, false, Boolean.TRUE, null, 40, null);
        bottomShareDialog.show();
    }
}
