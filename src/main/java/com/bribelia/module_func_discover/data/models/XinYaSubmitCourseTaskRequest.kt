/*
 * Request body that submits a course task's answer, serialized by Gson under snake_case keys.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XinYaSubmitCourseTaskRequest(
    @SerializedName("task_id")
    val taskId: Int,
    @SerializedName("answer_content")
    val answerContent: XinYaAnswerContentBody
)
