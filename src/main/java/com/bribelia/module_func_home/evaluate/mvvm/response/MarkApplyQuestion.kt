/*
 * Wraps the question items so they serialize under a single data key.
 */
package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class MarkApplyQuestion(
    @SerializedName("data") val data: List<MarkApplyQuestionItem>,
)
