/*
 * Holds one tutor record that Gson builds from JSON, with each snake_case key mapped to a Kotlin
 * property by its SerializedName annotation. The nested Package type describes the entries of the
 * packages list, and hasFullAppointment derives a flag from isSetSchedule.
 */
package com.bribelia.module_func_service.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 导师 Beans
 *
 */
@Keep
data class TutorBean(
    @SerializedName("avatar") var avatar: String,
    @SerializedName("id") var id: String,
    @SerializedName("intro") var intro: String,
    @SerializedName("level") var level: Int,
    @SerializedName("nickname") var nickname: String,
    @SerializedName("package_select") var packageSelect: Int,
    @SerializedName("packages") var packages: List<Package>,
    @SerializedName("realname") var realname: String,
    @SerializedName("service_duration") var serviceDuration: Int,
    @SerializedName("service_num") var serviceNum: Int,
    @SerializedName("single_price") var singlePrice: Int,
    @SerializedName("tag") var tag: List<String>,
    @SerializedName("years") var years: Int,
    @SerializedName("region") var region: String?,
    @SerializedName("is_set_schedule") var isSetSchedule: String?,
    @SerializedName("min_schedule") var minSchedule: String?,
    @SerializedName("comment_score") var commentScore: Float?,
    @SerializedName("comment_score_show") var commentScoreShow: Boolean?,

    @SerializedName("hit_tags") var hitTags: List<String>?,
    @SerializedName("comment_tags") var commentTags: List<String>?
) {

    /**
     * One entry of the packages list; packagePrice is kept as text while the outer singlePrice is
     * an Int, so the two are not directly comparable.
     */
    @Keep
    data class Package(
        @SerializedName("id") var id: Int,
        @SerializedName("package_price") var packagePrice: String,
        @SerializedName("times") var times: Int,
        @SerializedName("title") var title: String,)

    /**
     * True only when isSetSchedule is exactly the empty string; a null value or any other text
     * gives false.
     */
    fun hasFullAppointment(): Boolean = isSetSchedule == ""
}
