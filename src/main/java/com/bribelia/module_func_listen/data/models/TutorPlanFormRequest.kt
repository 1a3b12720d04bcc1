package com.bribelia.module_func_listen.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * @param desc 课程描述
 * @idCard 身份证号
 * @realName 考生姓名
 * @emergencyName 紧急联系人
 * @contactPhone 联系人电话
 */
@Keep
data class TutorPlanFormRequest(

    /**
     * 课程描述
     */
    @SerializedName("desc")
    val desc:String,

    /**
     * 身份证号
     */
    @SerializedName("idcard")
    val idCard:String,

    /**
     * 考生姓名
     */
    @SerializedName("realname")
    val realName:String,

    /**
     * 紧急联系人
     */
    @SerializedName("emergency_name")
    val emergencyName:String,

    /**
     * 联系人手机号
     */
    @SerializedName("contact_phone")
    val contactPhone:String,
){
}
