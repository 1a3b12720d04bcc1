/*
 * Gson request body for uploading glasses metrics. @SerializedName binds each property to its
 * snake_case JSON key, and @Keep stops shrinking from renaming classes that Gson reads by
 * reflection. With Gson's default settings, null fields are left out of the JSON.
 */
package com.bribelia.module_func_device.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 上报眼镜数据 请求体。
 */
@Keep
data class ReportGlassesDataRequest(
    @SerializedName("report_id") val reportId: String?,
    @SerializedName("glasses_device_id") val glassesDeviceId: String?,
    @SerializedName("glasses_model") val glassesModel: String?,
    @SerializedName("firmware_version") val firmwareVersion: String?,
    @SerializedName("algorithm_version") val algorithmVersion: String?,
    @SerializedName("metric_samples") val metricSamples: List<MetricSample>?
) {

    /**
     * One entry in metric_samples, carrying its own event id and collection time beside the four
     * metric values.
     */
    @Keep
    data class MetricSample(
        @SerializedName("event_id") val eventId: String?,
        @SerializedName("collected_at") val collectedAt: Long?,
        @SerializedName("focus") val focus: Double?,
        @SerializedName("emotion") val emotion: Double?,
        @SerializedName("fatigue") val fatigue: Double?,
        @SerializedName("relaxation") val relaxation: Double?
    )
}
