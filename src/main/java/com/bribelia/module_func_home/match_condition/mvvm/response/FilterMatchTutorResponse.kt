/*
 * Holds the Gson-mapped result of filtering available tutors: a consult type id, the matching
 * tutor ids and full tutor records. Every field is nullable, so any key missing from the JSON
 * stays null.
 */
package com.bribelia.module_func_home.match_condition.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**筛选可用的老师后的response*/
@Keep
data class FilterMatchTutorResponse(
    @SerializedName("consult_type_id") var consultTypeId: Int?,

    /**老师id集合*/
    @SerializedName("tutor_ids") var tutorIds: List<Int>?,

    /**筛选结果的老师列表*/
    @SerializedName("tutor_list") var tutorList: List<Tutor>?

) {
    /**
     * One tutor record in the filtered list; isSetSchedule is read as a string, not a boolean, and
     * tag is a list of plain strings.
     */
    @Keep
    data class Tutor(
        @SerializedName("avatar") var avatar: String?,
        @SerializedName("id") var id: Int?,
        @SerializedName("intro") var intro: String?,
        @SerializedName("level") var level: Int?,
        @SerializedName("realname") var realname: String?,
        @SerializedName("service_duration") var serviceDuration: Int?,
        @SerializedName("service_num") var serviceNum: Int?,
        @SerializedName("tag") var tag: List<String>?,
        @SerializedName("years") var years: Int?,
        @SerializedName("is_set_schedule") var isSetSchedule: String?,
    )
}
