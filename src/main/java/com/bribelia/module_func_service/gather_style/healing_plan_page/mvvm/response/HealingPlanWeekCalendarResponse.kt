package com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 本周任务日历 item
 */
@Keep
data class HealingPlanWeekCalendarResponse(
    @SerializedName("date")
    val date: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("has_task")
    val hasTask: Int?
)
