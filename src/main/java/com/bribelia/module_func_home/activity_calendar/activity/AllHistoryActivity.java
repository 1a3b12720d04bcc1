/*
 * Hosts the full activity-history screen, built from the fields set before launch: a city or a
 * city id/name pair, plus a store id. On every composition these fields are pushed into the
 * CalendarViewModel as request parameters, and then AllHistoryPage renders with that view model
 * and a BookStoreViewModel. Both view models are created lazily through ViewModelProvider, so
 * repeated access within this activity returns the same instance. The activity is registered with
 * the default EventBus from before creation until onDestroy. While registered, a
 * CalendarSuccessEvent resets the list to page 1 and reloads it.
 */
package com.bribelia.module_func_home.activity_calendar.activity;

import android.os.Bundle;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_business_base.eventbus.CalendarSuccessEvent;
import com.bribelia.module_func_home.activity_calendar.compose_page.AllHistoryPageKt;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean;
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel;
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllHistoryActivity extends BaseComposeActivity {

    /**
     * Read only when city is null. A null or blank cityId yields no request city, and cityName is
     * then ignored.
     */
    @Nullable
    public String cityId;
    @Nullable
    public String cityName;
    @Nullable
    public String storeId;
    /**
     * Takes precedence over cityId and cityName when building the request city.
     */
    @Nullable
    public HomeCityBean city;
    /**
     * Created on first access only, after composition or an event needs it. The Lazy then keeps
     * returning that instance.
     */
    @NotNull
    public final Lazy calendarViewModel = LazyKt.lazy(() -> createCalendarViewModel(this));
    @NotNull
    public final Lazy bookStoreViewModel = LazyKt.lazy(() -> createBookStoreViewModel(this));

    /**
     * Called by the runtime when this scope is recomposed. OR-ing 1 into the original flags sets
     * the force bit, so the body reruns rather than being skipped.
     */
    public static final Unit recomposeContent(AllHistoryActivity activity, int $changed, Composer composer, int force) {
        activity.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static final BookStoreViewModel createBookStoreViewModel(AllHistoryActivity activity) {
        return new ViewModelProvider(activity).get(BookStoreViewModel.class);
    }

    public static final CalendarViewModel createCalendarViewModel(AllHistoryActivity activity) {
        return new ViewModelProvider(activity).get(CalendarViewModel.class);
    }

    /**
     * Returns Unit without reading success, so the outcome of the reload triggered by
     * onMessageEvent has no effect here.
     */
    public static final Unit onCalendarListLoaded(boolean success) {
        return Unit.INSTANCE;
    }

    public final CalendarViewModel getCalendarViewModel() {
        return (CalendarViewModel) calendarViewModel.getValue();
    }

    public final BookStoreViewModel getBookStoreViewModel() {
        return (BookStoreViewModel) bookStoreViewModel.getValue();
    }

    @Override
    public void beforeOnCreate(@Nullable Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        // Registration happens before onCreate, so events posted while the screen is being built
        // still reach onMessageEvent. EventBus needs the @Subscribe method below for this call to
        // accept the class.
        EventBus.getDefault().register(this);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    @Override
    public void ComposeContent(@Nullable Composer composer, int $changed) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(- 1938136000);
        // Bits 1–2 of $changed say whether this activity instance changed. When neither bit is
        // set, changedInstance decides: 4 means changed and 2 means unchanged. Example: with
        // $changed 0 and the same instance, $dirty becomes 2.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
        }
        // Skips only when the instance is unchanged and the force bit is clear. $dirty 2 gives 2
        // and may skip; 4 gives 0 and 3 gives 3, and both run the body.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(- 1938136000, $dirty, - 1, "com.bribelia.module_func_home.activity_calendar.activity.AllHistoryActivity.ComposeContent (AllHistoryActivity.kt:53)");
            }
            // Without an explicit city, build one from a non-blank city id and name
            getCalendarViewModel().setRequestCity(this.city != null ? this.city : (this.cityId == null || StringsKt.isBlank(this.cityId)) ? null : new HomeCityBean(null, null, null, this.cityId, null, null, null, null, this.cityName, null, null, null, null, null, 16119, null));
            // The setters run before AllHistoryPage on every pass, so the page always reads the
            // current city and store from the view model.
            getCalendarViewModel().setRequestStoreId(this.storeId);
            AllHistoryPageKt.AllHistoryPage(getCalendarViewModel(), getBookStoreViewModel(), $composer, 0);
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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in beforeOnCreate, so a destroyed activity is no longer
        // delivered events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread whatever thread posted the event, so the view model calls below
     * run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@Nullable CalendarSuccessEvent event) {
        if (event != null) {
            // The page is reset before reloading, so the list restarts from its first page rather
            // than appending.
            getCalendarViewModel().setRequestPage(1);
            getCalendarViewModel().calendarActivityList(success -> {
                return onCalendarListLoaded(((Boolean)(success)).booleanValue());
            }, false);
        }
    }

    @Nullable
    public final HomeCityBean getCity() {
        return city;
    }

    @Nullable
    public final String getCityId() {
        return cityId;
    }

    @Nullable
    public final String getCityName() {
        return cityName;
    }

    @Nullable
    public final String getStoreId() {
        return storeId;
    }

    public final void setCity(@Nullable HomeCityBean city) {
        this.city = city;
    }

    public final void setCityId(@Nullable String cityId) {
        this.cityId = cityId;
    }

    public final void setCityName(@Nullable String cityName) {
        this.cityName = cityName;
    }

    public final void setStoreId(@Nullable String storeId) {
        this.storeId = storeId;
    }
}
