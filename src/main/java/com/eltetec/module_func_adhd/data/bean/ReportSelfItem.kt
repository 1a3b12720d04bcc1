package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Description:adhd 报告实体
 */
@Keep
data class ReportSelfItem(

    @SerializedName("create_at")
    var createAt: String?,

    @SerializedName("id")
    var id: Int?,

    @SerializedName("phone")
    var phone: String?,

    @SerializedName("program_id")
    var programId: Int?,

    @SerializedName("program_name")
    var programName: String?,

    @SerializedName("report_code")
    var reportCode: String?,

    @SerializedName("report_id")
    var reportId: String?,

    @SerializedName("report_name")
    var reportName: String?,

    @SerializedName("report_time")
    var reportTime: String?,

    @SerializedName("report_url")
    var reportUrl: String?,

    @SerializedName("status")
    var status: Int?,

    @SerializedName("update_at")
    var updateAt: String?,

    @SerializedName("user_family_id")
    var userFamilyId: String?,

    @SerializedName("user_family_name")
    var userFamilyName: String?,

    @SerializedName("patientId")
    var patientId: String?,

    @SerializedName("user_program_id")
    var userProgramId: Int?,

    @SerializedName("user_unit_id")
    var userUnitId: Int?,

    @SerializedName("wj_user_id")
    var wjUserId: Int?,

    @SerializedName("wj_user_name")
    var wjUserName: String?
)
