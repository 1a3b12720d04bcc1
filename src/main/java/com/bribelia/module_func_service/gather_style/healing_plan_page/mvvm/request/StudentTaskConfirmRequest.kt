/*
 * Holds one daily task id, which Gson writes under the key task_daily_id.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StudentTaskConfirmRequest(
    @SerializedName("task_daily_id")
    val taskDailyId: Int
)
