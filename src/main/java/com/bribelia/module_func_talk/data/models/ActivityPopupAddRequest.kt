/*
 * Gson request body whose single nullable activityType field serializes under key activityType.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityPopupAddRequest(
    @SerializedName("activityType")
    val activityType: Int?
)
