/*
 * Gson-mapped response with one day's date, score, status texts, last report time and a list of
 * per-metric entries, where every field is nullable.
 */
package com.bribelia.module_func_device.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these fields, so the serialized names still
 * match.
 */
@Keep
data class TodayStatusResponse(
    @SerializedName("statDate") val statDate: String?,
    @SerializedName("hasData") val hasData: Boolean?,
    @SerializedName("score") val score: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("statusText") val statusText: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("lastReportedAt") val lastReportedAt: Long?,
    @SerializedName("metrics") val metrics: List<Metric>?
) {
    /**
     * One metric pairs a key and name with an integer value and a level with its label, each
     * defaulting to null.
     */
    @Keep
    data class Metric(
        @SerializedName("key") val key: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: Int? = null,
        @SerializedName("level") val level: String? = null,
        @SerializedName("levelLabel") val levelLabel: String? = null
    )
}
