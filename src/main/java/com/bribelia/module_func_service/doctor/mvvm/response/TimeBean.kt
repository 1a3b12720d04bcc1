package com.bribelia.module_func_service.doctor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 单个时间段信息。
 * @property startTime 后端原始字段 start_time
 * @property endTime   后端原始字段 end_time
 * @property selected  选择状态
 */
@Keep
data class TimeBean(
    var id: String? = null,
    @SerializedName("start_time") var startTime: String? = null,
    @SerializedName("end_time") var endTime: String? = null,
    var status: Int? = null,
    var selected: Boolean? = false
) : Serializable
