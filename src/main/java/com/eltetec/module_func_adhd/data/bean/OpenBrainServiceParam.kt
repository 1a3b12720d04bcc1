package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 开启服务参数
 */
@Keep
data class OpenBrainServiceParam(
    @SerializedName("end_time") var endTime: String?,
    @SerializedName("order_id") var orderId: String?,
    @SerializedName("service_time") var serviceTime: Int?,
    @SerializedName("start_time") var startTime: String?,
    @SerializedName("user_program_ids") var userProgramIds: List<Int>?
)
