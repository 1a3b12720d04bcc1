/*
 * Describes the entry data Gson reads, with a nullable version, phase, phase status and nested
 * course info.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XinYaEntryBean(
    @SerializedName("version")
    val version: String?,
    @SerializedName("phase")
    val phase: String?,
    @SerializedName("phase_status")
    val phaseStatus: String?,
    @SerializedName("course_info")
    val courseInfo: XinYaEntryCourseInfo?
)
