/*
 * Builds course-task submission requests, passing the enrollment id through as taskId and wrapping
 * the answer, given as JSON or plain text, in an answer body.
 */
package com.bribelia.module_func_discover.data.models

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** 最简单答案内容：空 JSON 对象 `{}`。 */
fun xinYaSubmitCourseTaskRequest(
    enrollmentId: Int,
    answer: JsonElement = JsonObject(),
) = XinYaSubmitCourseTaskRequest(
    taskId = enrollmentId,
    answerContent = XinYaAnswerContentBody(answer),
)

/**
 * Text answers are sent as a JSON string primitive rather than as an object.
 */
fun xinYaSubmitCourseTaskRequest(
    enrollmentId: Int,
    answerText: String,
) = XinYaSubmitCourseTaskRequest(
    taskId = enrollmentId,
    answerContent = XinYaAnswerContentBody(JsonPrimitive(answerText)),
)
