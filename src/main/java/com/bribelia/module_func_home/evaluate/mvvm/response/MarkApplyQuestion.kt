package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName as c_2

import androidx.annotation.Keep

/**
 * Wraps the question items in one object instead of passing a bare list.
 */
@Keep
data class MarkApplyQuestion(
    @c_2("data") val data: List<MarkApplyQuestionItem>,
)
