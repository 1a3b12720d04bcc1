/*
 * Describes a doctor's profile as parsed by Gson, mapping snake_case JSON keys onto camelCase
 * properties, and can be passed between screens because it is Serializable.
 */
package com.bribelia.module_func_room.await_page.mvvm.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * keys missing from the JSON leave null, or 0 for years. Keep stops the shrinker from renaming or
 * removing this class, which reflection-based parsing relies on.
 */
@Keep
data class DoctorDetailInfo(
    @SerializedName("doctor_id")
    var doctorId: String? = null,
    @SerializedName("department_id")
    var departmentId: String? = null,
    @SerializedName("department_name")
    var departmentName: String? = null,
    @SerializedName("realname")
    var realName: String? = null,
    @SerializedName("cover")
    var cover: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("self_video")
    var selfVideo: String? = null,
    @SerializedName("intro")
    var intro: String? = null,
    @SerializedName("direction")
    var direction: String? = null,
    @SerializedName("level_id")
    var levelId: String? = null,
    @SerializedName("level_name")
    var levelName: String? = null,
    @SerializedName("years")
    var years: Int? = 0,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("inquiry_id")
    var inquiryId: String? = null,
    //   资格证
    @SerializedName("qualification")
    var qualification: String? = null,
    //   专业
    @SerializedName("profession")
    var profession: String? = null,
    //   学术
    @SerializedName("academic")
    var academic: String? = null
) : Serializable
