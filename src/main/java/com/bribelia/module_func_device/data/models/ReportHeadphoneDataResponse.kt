/*
 * Reads the reply to a headphone data upload: the report id and counts of metric samples received
 * or duplicate and raw samples queued, under camelCase keys.
 */
package com.bribelia.module_func_device.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReportHeadphoneDataResponse(

    @SerializedName("reportId")
    val reportId: String?,

    @SerializedName("metricReceived")
    val metricReceived: Int?,

    @SerializedName("metricDuplicate")
    val metricDuplicate: Int?,

    @SerializedName("rawQueued")
    val rawQueued: Int?

)
