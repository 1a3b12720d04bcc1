/*
 * Shows the detail of a single calendar activity identified by id, activityName and cityId. These
 * fields, the lazily created CalendarViewModel and a cached share callback are passed to
 * CalendarDetailPage on each composition. The share callback builds a BottomShareDialog from the
 * course share info. The activity is registered with the default EventBus from before creation
 * until onDestroy. A CalendarSuccessEvent finishes it, which is the same event that makes
 * AllHistoryActivity reload its first page.
 */
package com.bribelia.module_func_home.activity_calendar.activity;

import android.os.Bundle;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_business_base.bean.LiveShareInfo;
import com.bribelia.module_business_base.dialog.BottomShareDialog;
import com.bribelia.module_business_base.eventbus.CalendarSuccessEvent;
import com.bribelia.module_func_home.activity_calendar.compose_page.CalendarDetailPageKt;
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel;
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CalendarDetailActivity extends BaseComposeActivity {

    @Nullable
    public String id;

    @Nullable
    public String activityName;

    @Nullable
    public String cityId;

    /**
     * Created on first access through ViewModelProvider and then reused for the life of the
     * activity.
     */
    @NotNull
    public final Lazy calendarViewModel = LazyKt.lazy(() -> createCalendarViewModel(this));

    /**
     * Restarts ComposeContent for the runtime, with bit 0 set so the call is forced past the skip
     * check.
     */
    public static final Unit recomposeContent(CalendarDetailActivity activity, int $changed, Composer composer, int force) {
        activity.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static final CalendarViewModel createCalendarViewModel(CalendarDetailActivity activity) {
        return new ViewModelProvider(activity).get(CalendarViewModel.class);
    }

    private final CalendarViewModel getCalendarViewModel() {
        return (CalendarViewModel) calendarViewModel.getValue();
    }

    /**
     * Each share field is null when shareInfo is null, so a null argument still opens a dialog
     * with empty share data.
     */
    private final void showShareDialog(ProductDetailInfo.Course.ShareInfo shareInfo) {
        BottomShareDialog shareDialog = new BottomShareDialog(this, LifecycleOwnerKt.getLifecycleScope(this), new LiveShareInfo(null, shareInfo != null ? shareInfo.getTitle() : null, shareInfo != null ? shareInfo.getSubtitle() : null, null, shareInfo != null ? shareInfo.getH5Path() : null, shareInfo != null ? shareInfo.getMiniImage() : null, shareInfo != null ? shareInfo.getMiniPath() : null, null, true, null, 640, null), false, true, null, 40, null);
        shareDialog.show();
    }

    public static final Unit forwardShareInfo(CalendarDetailActivity this$0, ProductDetailInfo.Course.ShareInfo shareInfo) {
        this$0.showShareDialog(shareInfo);
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    @Override
    public void ComposeContent(@Nullable Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-547247416);
        int $dirty;
        // If bits 1–2 of $changed are clear, the state of this instance is worked out here: 4 if
        // changed, 2 if not. Example: $changed 0 with a new instance gives $dirty 4.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Only $dirty & 3 equal to 2 (unchanged and not forced) lets a skipping composer jump to
        // the group end. A value of 4 or 3 reruns the body.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-547247416, $dirty, -1, "com.bribelia.module_func_home.activity_calendar.activity.CalendarDetailActivity.ComposeContent (CalendarDetailActivity.kt:46)");
            }
            CalendarViewModel calendarViewModel = getCalendarViewModel();
            // The fields are read on every pass that is not skipped, so values set before a
            // recomposition reach the page.
            String str = this.id;
            String str2 = this.activityName;
            String str3 = this.cityId;
            // The share callback is kept in the composition and recreated only when this instance
            // changed or nothing is stored yet.
            boolean invalid = $composer.changedInstance(this);
            Object it = $composer.rememberedValue();
            if (invalid || it == Composer.Companion.getEmpty()) {
                Object value = (Function1<ProductDetailInfo.Course.ShareInfo, Unit>) ((shareInfo) -> {
                    return forwardShareInfo(this, (ProductDetailInfo.Course.ShareInfo)shareInfo);
                });
                $composer.updateRememberedValue(value);
                it = value;
            }
            CalendarDetailPageKt.CalendarDetailPage(calendarViewModel, str, str2, str3, (Function1) it, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(($composer2, force) -> recomposeContent(this, $changed, $composer2, force));
        }
    }

    @Override
    public void beforeOnCreate(@Nullable Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        // Registered before onCreate so a success event can close the screen at any point of its
        // life. EventBus needs the @Subscribe method below to accept this class.
        EventBus.getDefault().register(this);
    }

    @Nullable
    public final String getActivityName() {
        return activityName;
    }

    @Nullable
    public final String getCityId() {
        return cityId;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from beforeOnCreate, so a destroyed activity is no longer
        // delivered events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Any non-null CalendarSuccessEvent closes this detail screen,
     * whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@Nullable CalendarSuccessEvent event) {
        if (event != null) {
            finish();
        }
    }

    public final void setActivityName(@Nullable String activityName) {
        this.activityName = activityName;
    }

    public final void setCityId(@Nullable String cityId) {
        this.cityId = cityId;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }
}
