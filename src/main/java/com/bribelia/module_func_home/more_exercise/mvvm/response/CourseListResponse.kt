/*
 * Holds a course list decoded by Gson, with each JSON key bound through @SerializedName to a
 * differently named Kotlin property. Every property is a nullable var, so callers must null-check
 * the list, its elements and each field.
 */
package com.bribelia.module_func_home.more_exercise.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseListResponse(
    @SerializedName("courses")
    var courses: List<Course?>?
) {
    /**
     * Because medias is List<Any?>, Gson decodes each element into its default types: a JSON
     * object becomes a LinkedTreeMap and a number becomes a Double.
     */
    @Keep
    data class Course(
        @SerializedName("admin_id")
        var adminId: Int?,
        @SerializedName("course_id")
        var courseId: Int?,
        @SerializedName("course_type")
        var courseType: Int?,
        @SerializedName("cover")
        var cover: String?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("is_buy")
        var isBuy: Int?,
        @SerializedName("is_free")
        var isFree: Int?,
        @SerializedName("is_vip")
        var isVip: Int?,
        @SerializedName("medias")
        var medias: List<Any?>?,
        @SerializedName("minutes")
        var minutes: String?,
        @SerializedName("num")
        var num: Int?,
        @SerializedName("price")
        var price: Double?,
        @SerializedName("share")
        var share: Int?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("tutor_avatar")
        var tutorAvatar: String?,
        @SerializedName("tutor_education")
        var tutorEducation: Int?,
        @SerializedName("tutor_id")
        var tutorId: Int?,
        @SerializedName("tutor_name")
        var tutorName: String?,
        @SerializedName("tutor_years")
        var tutorYears: Int?,
        @SerializedName("view")
        var view: Int?
    )
}
