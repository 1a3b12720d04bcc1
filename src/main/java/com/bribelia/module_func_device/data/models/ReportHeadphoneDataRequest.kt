/*
 * Describes the JSON body for uploading one report's headphone readings: device and version
 * details plus two sample lists, derived metric scores and raw band values, each sample tied to an
 * event_id and collected_at.
 */
package com.bribelia.module_func_device.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReportHeadphoneDataRequest(
    @SerializedName("report_id") // ✅ 后端字段名是 report_id
    val reportId: String?,

    @SerializedName("headphone_device_id")
    val headphoneDeviceId: String?,

    @SerializedName("headphone_model")
    val headphoneModel: String?,

    @SerializedName("firmware_version")
    val firmwareVersion: String?,

    @SerializedName("algorithm_version")
    val algorithmVersion: String?,

    @SerializedName("metric_samples")
    val metricSamples: List<MetricSample>?,

    @SerializedName("raw_samples")
    val rawSamples: List<RawSample>?
) {
    /**
     * One scored reading; its six Double scores are sent under keys that match their names.
     */
    @Keep
    data class MetricSample(
        @SerializedName("event_id")
        val eventId: String?,

        @SerializedName("collected_at")
        val collectedAt: Long?,

        @SerializedName("focus")
        val focus: Double?,
        @SerializedName("anxiety")
        val anxiety: Double?,
        @SerializedName("relaxation")
        val relaxation: Double?,
        @SerializedName("sensitivity")
        val sensitivity: Double?,
        @SerializedName("calmness")
        val calmness: Double?,
        @SerializedName("sharpness")
        val sharpness: Double?
    )

    /**
     * One raw band reading; only the two beta bands change case, becoming beta_low and beta_high.
     */
    @Keep
    data class RawSample(
        @SerializedName("event_id")
        val eventId: String?,

        @SerializedName("collected_at")
        val collectedAt: Long?,

        @SerializedName("theta")
        val theta: Double?,
        @SerializedName("alpha")
        val alpha: Double?,
        @SerializedName("beta_low")
        val betaLow: Double?,
        @SerializedName("beta_high")
        val betaHigh: Double?,
        @SerializedName("gamma")
        val gamma: Double?
    )
}
