package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 心涯场景连接
 */
@Keep
data class XinYaEntryBean(
    @SerializedName("version") val version: String?,
    @SerializedName("phase") val phase: String?,
    @SerializedName("phase_status") val phaseStatus: String?,
    @SerializedName("resources") val resources: XinYaEntryResources?,
    @SerializedName("progress") val progress: XinYaEntryProgress?,
    @SerializedName("assessment_result") val assessmentResult: XinYaEntryAssessmentResult?,
    @SerializedName("course_info") val courseInfo: XinYaEntryCourseInfo?,
    @SerializedName("enrollment_id") val enrollmentId: Long? //报名
)
