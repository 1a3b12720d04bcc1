/*
 * Reflection answer prefill: content defaults to empty, and the date may be absent.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep

@Keep
data class XinYaReflectionAnswerPrefill(
    val content: String = "",
    val currentDate: String? = null,
)
