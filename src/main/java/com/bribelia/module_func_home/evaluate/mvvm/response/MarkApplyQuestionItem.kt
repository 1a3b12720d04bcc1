package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName as c_2

import androidx.annotation.Keep

/**
 * value is typed Any, so readers must check its runtime type before using it.
 */
@Keep
data class MarkApplyQuestionItem(
    @c_2("id") val id: Int,
    @c_2("name") val name: String,
    @c_2("required") val required: Int,
    @c_2("type") val type: String,
    @c_2("list") val list: List<MarkApplyOptionItem>,
    @c_2("value") val value: Any,
)
