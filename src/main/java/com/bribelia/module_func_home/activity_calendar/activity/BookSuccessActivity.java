/*
 * Shows the registration-success screen. Once content is set, the CalendarViewModel is asked to
 * load the success data for activityId and bookingId. BookSuccessPage renders from that view model
 * and receives a callback that opens a share sheet. The view model is created lazily through
 * ViewModelProvider and reused afterwards, and the share callback is cached in the composition so
 * the page keeps getting the same function object.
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
import com.bribelia.module_func_home.activity_calendar.compose_page.BookSuccessPageKt;
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel;
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 报名成功
 */
public final class BookSuccessActivity extends BaseComposeActivity {

    @Nullable
    public String activityId;

    @Nullable
    public String bookingId;

    @Nullable
    public String userPollId;
    
	@Nullable
	public String storeId;
    
    /**
     * Built on first access and shared by composition and afterSetContent.
     */
    @NotNull
    public final Lazy calendarViewModel = LazyKt.lazy(() -> createCalendarViewModel(this));

    /**
     * Used by the runtime to restart ComposeContent. Bit 0 is OR-ed in so the restarted call does
     * not skip.
     */
    public static final Unit recomposeContent(BookSuccessActivity activity, int $changed, Composer composer, int force) {
        activity.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static final CalendarViewModel createCalendarViewModel(BookSuccessActivity activity) {
        return new ViewModelProvider(activity).get(CalendarViewModel.class);
    }

    private final CalendarViewModel getCalendarViewModel() {
        return (CalendarViewModel) calendarViewModel.getValue();
    }

    /**
     * Copies title, subtitle, H5 path, mini image and mini path from shareInfo into a
     * LiveShareInfo. When shareInfo is null each of these is null, and the dialog is still shown.
     * The activity's lifecycle scope is handed to the dialog.
     */
    public final void showShareDialog(ProductDetailInfo.Course.ShareInfo shareInfo) {
        BottomShareDialog shareDialog = new BottomShareDialog(this, LifecycleOwnerKt.getLifecycleScope(this), new LiveShareInfo(null, shareInfo != null ? shareInfo.getTitle() : null, shareInfo != null ? shareInfo.getSubtitle() : null, null, shareInfo != null ? shareInfo.getH5Path() : null, shareInfo != null ? shareInfo.getMiniImage() : null, shareInfo != null ? shareInfo.getMiniPath() : null, null, true, null, 640, null), false, true, null, 40, null);
        shareDialog.show();
    }

    /**
     * Adapts showShareDialog to the Unit-returning function type that BookSuccessPage expects.
     */
    public static final Unit forwardShareInfo(BookSuccessActivity this$0, ProductDetailInfo.Course.ShareInfo shareInfo) {
        this$0.showShareDialog(shareInfo);
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    @Override
    public void ComposeContent(@Nullable Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(1777519318);
        int $dirty;
        // When the caller gives no state for this instance (bits 1–2 clear), changedInstance sets
        // 4 if the instance differs and 2 if not. Otherwise the caller's flags are used as is.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skips only for an unchanged instance with the force bit clear ($dirty & 3 equals 2). A
        // forced restart ($dirty 3) or a new instance ($dirty 4) runs the body.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1777519318, $dirty, -1, "com.bribelia.module_func_home.activity_calendar.activity.BookSuccessActivity.ComposeContent (BookSuccessActivity.kt:43)");
            }
            CalendarViewModel calendarViewModel = getCalendarViewModel();
            // The share lambda is rebuilt only when this activity instance changed or nothing has
            // been remembered yet. Otherwise the stored function is reused across recompositions.
            boolean invalid = $composer.changedInstance(this);
            Object it = $composer.rememberedValue();
            if (invalid || it == Composer.Companion.getEmpty()) {
                Object value = (Function1<ProductDetailInfo.Course.ShareInfo, Unit>) ((shareInfo) -> {
                    return forwardShareInfo(this, (ProductDetailInfo.Course.ShareInfo)shareInfo);
                });
                $composer.updateRememberedValue(value);
                it = value;
            }
            BookSuccessPageKt.BookSuccessPage(calendarViewModel, (Function1) it, $composer, 0);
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
	public void afterSetContent(@Nullable Bundle savedInstanceState) {
		super.afterSetContent(savedInstanceState);
		// Runs after super.afterSetContent, so the load starts once the page content is in place.
		// Null ids are passed through unchanged.
		getCalendarViewModel().bookingSuccess(this.activityId, this.bookingId);
	}

    @Nullable
    public final String getActivityId() {
        return activityId;
    }

    @Nullable
    public final String getBookingId() {
        return bookingId;
    }

    @Nullable
    public final String getStoreId() {
        return storeId;
    }

    @Nullable
    public final String getUserPollId() {
        return userPollId;
    }

    public final void setActivityId(@Nullable String activityId) {
        this.activityId = activityId;
    }

    public final void setBookingId(@Nullable String bookingId) {
        this.bookingId = bookingId;
    }

    public final void setStoreId(@Nullable String storeId) {
        this.storeId = storeId;
    }

    public final void setUserPollId(@Nullable String userPollId) {
        this.userPollId = userPollId;
    }
}
