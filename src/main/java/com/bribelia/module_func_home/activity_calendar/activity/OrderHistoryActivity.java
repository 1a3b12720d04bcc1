/*
 * Shows the order history for one store and city. On each composition the store id is written into
 * the lazily created CalendarViewModel, and then OrderHistoryPage renders with that view model and
 * the city.
 */
package com.bribelia.module_func_home.activity_calendar.activity;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_func_home.activity_calendar.compose_page.OrderHistoryPageKt;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean;
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderHistoryActivity extends BaseComposeActivity {

	@Nullable
	public String storeId;

	/**
	 * Passed straight to OrderHistoryPage, not stored in the view model. A null city reaches the
	 * page as null.
	 */
	@Nullable
	public HomeCityBean city;

	@NotNull
	public final Lazy calendarViewModel = LazyKt.lazy(() -> createCalendarViewModel(this));

	/**
	 * Re-invokes ComposeContent when the runtime restarts this scope. Setting bit 0 keeps the body
	 * from being skipped.
	 */
	public static final Unit recomposeContent(OrderHistoryActivity activity, int $changed, Composer composer, int force) {
		activity.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
		return Unit.INSTANCE;
	}

	public static final CalendarViewModel createCalendarViewModel(OrderHistoryActivity activity) {
		return new ViewModelProvider(activity).get(CalendarViewModel.class);
	}

	private final CalendarViewModel getCalendarViewModel() {
		return (CalendarViewModel) calendarViewModel.getValue();
	}

	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	@Composable
	@Override
	public void ComposeContent(@Nullable Composer composer, int $changed) {
		Composer $composer = composer.startRestartGroup(21543002);
		int $dirty;
		// Fills in the state of this instance when the caller left bits 1–2 clear: 4 for a changed
		// instance, 2 for the same one.
		if (($changed & 6) == 0) {
			$dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		// Skips only when $dirty & 3 is 2, meaning the instance is unchanged and the call is not
		// forced.
		if (($dirty & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(21543002, $dirty, -1, "com.bribelia.module_func_home.activity_calendar.activity.OrderHistoryActivity.ComposeContent (OrderHistoryActivity.kt:27)");
			}
			// Set before OrderHistoryPage runs, so the page's requests use the current store id,
			// including null.
			getCalendarViewModel().setRequestStoreId(this.storeId);
			OrderHistoryPageKt.OrderHistoryPage(getCalendarViewModel(), this.city, $composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(($composer2, force) -> recomposeContent(this, $changed, $composer2, force));
		}
	}

	@Nullable
	public final HomeCityBean getCity() {
		return city;
	}

	@Nullable
	public final String getStoreId() {
		return storeId;
	}

	public final void setCity(@Nullable HomeCityBean city) {
		this.city = city;
	}

	public final void setStoreId(@Nullable String storeId) {
		this.storeId = storeId;
	}
}
