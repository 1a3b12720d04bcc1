/*
 * Holds one doctor's profile decoded by Gson: @SerializedName maps each snake_case JSON key to a
 * camelCase property, and all properties are nullable, so missing keys leave defaults instead of
 * failing.
 */
package com.bribelia.module_func_service.doctor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With a default on every parameter Kotlin emits a no-arg constructor, so years stays 0 when its
 * key is absent but becomes null on an explicit JSON null.
 */
@Keep
data class DoctorDetailInfo (
   @SerializedName("doctor_id") var doctorId:String? = null,
   @SerializedName("department_id") var  departmentId:String? = null,
   @SerializedName("department_name") var departmentName:String? = null,
   @SerializedName("realname") var  realName:String? = null,
   @SerializedName("cover") var  cover:String? = null,
   @SerializedName("avatar") var  avatar:String? = null,
   @SerializedName("self_video") var  selfVideo:String? = null,
   @SerializedName("intro") var intro:String? = null,
   @SerializedName("direction") var direction:String? = null,
   @SerializedName("level_id") var levelId:String? = null,
   @SerializedName("level_name") var levelName:String? = null,
   @SerializedName("years") var years:Int? = 0,
   @SerializedName("price") var price:String? = null,
   @SerializedName("inquiry_id") var inquiryId:String? = null,
   @SerializedName("qualification") var qualification:String? = null,
   @SerializedName("profession") var profession:String? = null,
   @SerializedName("good_at") var goodAt: String? = null,
   @SerializedName("academic") var academic:String? = null,
) : Serializable
