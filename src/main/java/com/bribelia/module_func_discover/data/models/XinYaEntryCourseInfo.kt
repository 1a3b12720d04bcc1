package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * 课程学习信息
 */
@Keep
data class XinYaEntryCourseInfo(
    @SerializedName("current_unit") val currentUnit: Int?,
    @SerializedName("total_units") val totalUnits: Int?,
    @SerializedName("current_step") val currentStep: Int?,
    @SerializedName("completed_task_count") val completedTaskCount: Int?,
    @SerializedName("daily_tasks")
    @JsonAdapter(DailyTasksListDeserializer::class)
    val dailyTasks: List<DailyTask>?,
    @SerializedName("advisor_qr_code") val advisorQrCode: String?,
    @SerializedName("work_url") val workUrl:String,
    @SerializedName("can_refund") val canRefund: Boolean
)
