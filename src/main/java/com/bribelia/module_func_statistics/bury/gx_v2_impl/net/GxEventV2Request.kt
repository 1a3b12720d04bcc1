/*
 * Request body for one upload: a batch of events plus a client report id and time, serialized
 * under the Gson names shown.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GxEventV2Request(
    @SerializedName("events")
    val events: List<GxEventV2Model>,
    @SerializedName("client_report_id")
    val clientReportId: String,
    @SerializedName("client_report_time")
    val clientReportTime: Long
)
