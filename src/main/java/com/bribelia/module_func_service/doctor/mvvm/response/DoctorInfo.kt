/*
 * Holds one doctor's profile and application details decoded from JSON, with @SerializedName
 * mapping snake_case keys onto the properties; every property is nullable and mutable, and
 * Serializable lets the object be passed whole.
 */
package com.bribelia.module_func_service.doctor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DoctorInfo(
    @SerializedName("doctor_id")
    var doctorId: String? = null,
    //姓名
    @SerializedName("realname")
    var realName: String? = null,
    //头像
    var avatar: String? = null,
    //从医年限
    var years: Int? = 0,
    //出诊价格
    var price: String? = null,
    //职位
    @SerializedName("level_name")
    var levelName: String? = null,
    //简介
    var intro: String? = null,
    //申请时间
    @SerializedName("apply_time")
    var applyTime: String? = null,
    var timestamp: Long? = 0,
    var order: Int?  = 0,
    var orderId: String? = null
): Serializable
