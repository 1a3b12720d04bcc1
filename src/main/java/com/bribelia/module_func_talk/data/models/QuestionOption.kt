package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep

/**
 * 问题选项数据类
 */
@Keep
data class QuestionOption(
    val id: String,
    val label: String,
    val text: String,
    val isSelected: Boolean = false
)
