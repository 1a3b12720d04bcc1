/*
 * Holds a Gson-parsed reply that sorts slots into three nullable lists under the "am", "em" and
 * "pm" keys. Each slot has a start time, a status and doctor entries, and each doctor entry
 * carries its own end time.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CanApplyTimeResponse(
    @SerializedName("am")
    val am: List<TimeSchedule>?,
    @SerializedName("em")
    val em: List<TimeSchedule>?,
    @SerializedName("pm")
    val pm: List<TimeSchedule>?,
) {
    @Keep
    data class TimeSchedule(
        @SerializedName("doctor")
        val doctorIds: List<ApplyDoctor>?,
        @SerializedName("start_time")
        val startTime: String?,
        @SerializedName("status")
        val status: String?,
        var isSelect: Boolean = false
    ) {
        @Keep
        data class ApplyDoctor(
            @SerializedName("template_id")
            val templateId: String?,
            @SerializedName("doctor_id")
            val doctorId: String?,
            @SerializedName("end_time")
            val endTime: String?,
        )
    }
}
