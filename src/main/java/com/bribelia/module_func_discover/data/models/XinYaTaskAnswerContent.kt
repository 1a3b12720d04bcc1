/*
 * Answer content is either plain text or a structured answer object, and a custom deserializer
 * chooses which.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep

/**
 * 任务回填内容（字符串或结构化对象）
 */
@Keep
sealed class XinYaTaskAnswerContent {
    @Keep
    data class Structured(val value: DailyTask.Task.AnswerContent) : XinYaTaskAnswerContent()

    @Keep
    data class Text(val value: String) : XinYaTaskAnswerContent()
}
