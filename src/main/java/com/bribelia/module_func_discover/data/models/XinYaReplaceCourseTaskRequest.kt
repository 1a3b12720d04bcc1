package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 换一门课 / 换一个课程
 */
@Keep
data class XinYaReplaceCourseTaskRequest(
    @SerializedName("task_id")
    val taskId: Int
)
