/*
 * Represents a location lookup: idle, loading, a found Location, or a failure with a reason.
 */
package com.bribelia.module_business_base.location

import android.location.Location

sealed class LocationState {
    object Idle : LocationState()
    object Loading : LocationState()
    data class Success(val location: Location) : LocationState()
    data class Error(val reason: String) : LocationState()
}
