/*
 * A Gson model that wraps one calendar activity together with its id links (user, store,
 * assistant, poll) and store details. Every field is nullable with a null default, so JSON keys
 * that are missing stay null. The fields id and store have no SerializedName, so they map from
 * keys with those same names.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming this class, so Gson's reflection still finds the field names
 * it needs.
 */
@Keep
data class WrapperCalendarActivityInfo(
    @SerializedName("activity") val activityInfo: CalendarActivityInfo? = null,
    val id: String? = null,
    @SerializedName("activity_id") val activityId: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("store_id") val storeId: String? = null,
    @SerializedName("assistant_id") val assistantId: String? = null,
    @SerializedName("user_poll_id") val userPollId: String? = null,
    val store: BookSuccessInfo.Store? = null
)
