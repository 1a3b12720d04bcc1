/*
 * Holds one page of consult service entries mapped by Gson: paging counters sit beside the item
 * list, and each item names a report, tutor and time.
 */
package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 在线咨询服务
 */
@Keep
data class ConsultPlanResponse(
    @SerializedName("current_page") var currentPage: Int,
    @SerializedName("data") var `data`: List<ConsultPlanItemData>,
    @SerializedName("per_page") var perPage: Int,
    @SerializedName("total") var total: Int
) {
    /**
     * These fields have non-null types, yet a key missing from the JSON can still leave null here.
     */
    @Keep
    data class ConsultPlanItemData(
        @SerializedName("image_path") var imagePath: String,
        @SerializedName("path_uri") var pathUri: String,
        @SerializedName("report_id") var reportId: Int,
        @SerializedName("title") var title: String,
        @SerializedName("tutor_name") var tutorName: String,
        @SerializedName("tutor_time") var tutorTime: String
    )
}
