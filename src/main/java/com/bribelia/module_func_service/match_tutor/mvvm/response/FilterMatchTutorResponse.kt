/*
 * Gson model for the reply to a match request: the chosen consultation type id, the matched tutor
 * ids and their profiles. Every field and list element is nullable, so callers must check each one
 * before use.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterMatchTutorResponse(
    @SerializedName("consult_type_id")
    var consultTypeId: Int?,
    @SerializedName("tutor_ids")
    var tutorIds: List<Int?>?,
    @SerializedName("tutor_list")
    var tutorList: List<Tutor?>?
) {
    @Keep
    data class Tutor(
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("intro")
        var intro: String?,
        @SerializedName("level")
        var level: Int?,
        @SerializedName("realname")
        var realname: String?,
        @SerializedName("service_duration")
        var serviceDuration: Int?,
        @SerializedName("service_num")
        var serviceNum: Int?,
        @SerializedName("tag")
        var tag: List<String?>?,
        @SerializedName("years")
        var years: Int?,
        @SerializedName("is_set_schedule") //是否设置导师班表
        var isSetSchedule: String?
    )
}
