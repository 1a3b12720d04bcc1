/*
 * Holds one report record that Gson parses from JSON, with each property bound to the key named in
 * its SerializedName annotation. It has the same code, index, start and end keys as
 * ReportConfigResponseItem, along with report, program, family, user and status fields.
 */
package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep keeps the class and its members through shrinking. Every property is a nullable var, so a
 * key missing from the JSON stays null and callers must null-check each value before use.
 */
@Keep
data class ReportItem(
    @SerializedName("code") var code: String?,
    @SerializedName("end") var end: Int?,
    @SerializedName("finishTime") var finishTime: String?,
    @SerializedName("index") var index: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("programId") var programId: Int?,
    @SerializedName("programName") var programName: String?,
    @SerializedName("programSource") var programSource: String?,
    @SerializedName("programType") var programType: Int?,
    @SerializedName("reportId") var reportId: String?,
    @SerializedName("start") var start: Int?,
    @SerializedName("status") var status: Int?,
    @SerializedName("theme") var theme: String?,
    @SerializedName("userFamilyId") var userFamilyId: Int?,
    @SerializedName("patientId") var patientId: Int?,
    @SerializedName("userFamilyName") var userFamilyName: String?,
    @SerializedName("userName") var userName: String?,
    @SerializedName("userProgramId") var userProgramId: Int?,
    @SerializedName("userUnitId") var userUnitId: Int?,
    @SerializedName("userViewStatus") var userViewStatus: Int?,
    @SerializedName("weeklyReportId") var weeklyReportId: String?,

    )
