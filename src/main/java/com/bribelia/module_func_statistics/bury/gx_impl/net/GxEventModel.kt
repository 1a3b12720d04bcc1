/*
 * Carries one analytics event for upload, each property written under the snake_case key given by
 * its @SerializedName. Only attributes is nullable; Gson by default omits a null field from the
 * JSON it writes.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GxEventModel(
    @SerializedName("attributes")
    var attributes: Map<String, Any>?,
    @SerializedName("event_id")
    var eventId: String,
    @SerializedName("event_name")
    var eventName: String,
    @SerializedName("event_type")
    var eventType: String,
    @SerializedName("gx_analytics_id")
    var gxAnalyticsId: String,
    @SerializedName("timestamp")
    var timestamp: Long,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("user_token")
    var userToken: String,
    @SerializedName("user_identity")
    var userIdentity: String
)
