package com.bribelia.module_func_device.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 上报眼镜数据 响应体。
 */
@Keep
data class ReportGlassesDataResponse(
    @SerializedName("reportId") val reportId: String?,
    @SerializedName("metricReceived") val metricReceived: Int?,
    @SerializedName("metricDuplicate") val metricDuplicate: Int?
)
