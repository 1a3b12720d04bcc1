/*
 * Holds one page of a paginated list of doctor and tutor roles, read by Gson from JSON through the
 * SerializedName keys. The outer object carries the paging counters and the list from the data
 * key; each Role carries one worker's profile, remaining quota and booking flags. Keep stops
 * shrinkers from removing or renaming fields that Gson fills by reflection.
 */
package com.bribelia.module_func_service.gather_style.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every paging field is nullable, so a key absent from the JSON leaves it null.
 */
@Keep
data class DoctorAndTutorInfo(
    @SerializedName("current_page")
    var currentPage: Int?,
    @SerializedName("data")
    var roleList: MutableList<Role>?,
    @SerializedName("last_page")
    var lastPage: Int?,
    @SerializedName("per_page")
    var perPage: Int?,
    @SerializedName("total")
    var total: Int?
) {
    @Keep
    data class Role(
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("department_id")
        var departmentId: Int?,
        @SerializedName("department_name")
        var departmentName: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("intro")
        var intro: String?,
        @SerializedName("level_title")
        var levelTitle: String?,
        @SerializedName("surplus_num")
        var surplusNum: String?,
        @SerializedName("total_num")
        var totalNum: String?,
        @SerializedName("worker_id")
        var workerId: Int?,
        @SerializedName("worker_name")
        var workerName: String?,
        @SerializedName("show_consult_time")
        var showConsultTime: String?,
        @SerializedName("surplus_service_days")
        var surplusServiceDays: String?,
        @SerializedName("is_pause")
        var isPause: Int,//1表示暂停0表示可以预约
        @SerializedName("appointment_type")
        var appointmentType: String? = null,//可以预约的类型:0=图文，1=视频
        @SerializedName("is_merchant")
        var isMerchant: Int,//是否是内部专家
        @SerializedName("is_yonth")
        var isYoung : Boolean,//是否青春版
        @SerializedName("unit")
        var unit: String? = null,//代表一次给多少天的号
    ) {
        // Departments 33, 34 and 35 do not show the consult time
        fun notShowConsultTime():Boolean{
            // Compares the string form of departmentId, so a null id becomes "null" and yields
            // false, while 34 yields true.
            return "33"==departmentId.toString()||"34"==departmentId.toString()||"35"==departmentId.toString()
        }
    }
}
