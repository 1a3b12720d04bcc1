/*
 * Holds one page of doctor scale reports read from JSON, with paging counts beside a nullable list
 * of entries, which code reading it must check for null.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @Description : 　医者报告带有pager的
 */
@Keep
data class ProfileDoctorScaleRepose(
    var currentPage: Int,
    @SerializedName("data") var scaleList: List<Data>?,
    @SerializedName("last_page") var lastPage: Int,
    @SerializedName("per_page") var perPage: Int,
    @SerializedName("total") var total: Int
) {
    /**
     * Each entry is one report, with its assessment time, id, name and report URL.
     */
    @Keep
    data class Data(
        @SerializedName("assessment_time") var assessmentTime: String,
        @SerializedName("id") var id: Int,
        @SerializedName("name") var name: String,
        @SerializedName("report_url") var reportUrl: String
    )
}
