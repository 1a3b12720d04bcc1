package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 学习进度
 */
@Keep
data class XinYaEntryProgress(
    @SerializedName("scene") val scene: String?,
    @SerializedName("scene_string") val sceneString: String?,
    @SerializedName("completed_count") val completedCount: Int?,
    @SerializedName("total_count") val totalCount: Int?,
    @SerializedName("min_required_tasks") val minRequiredTasks: Int?,
    @SerializedName("enrollment_expiry") val enrollmentExpiry: EnrollmentExpiry?
)
