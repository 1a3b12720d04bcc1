/*
 * Immutable holder of an optional city id and city name: both may be null and are exposed as
 * public final fields and through matching getters.
 */
package com.bribelia.module_func_home.activity_calendar.event;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class HomeCalendarRefreshEvent {
    public static final int $stable = 0;

    @Nullable
    public final String cityId;

    @Nullable
    public final String cityName;

    /**
     * Both values are stored as given, with no checks.
     */
    public HomeCalendarRefreshEvent(@Nullable String cityId, @Nullable String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    @Nullable
    public final String getCityId() {
        return cityId;
    }

    @Nullable
    public final String getCityName() {
        return cityName;
    }
}
