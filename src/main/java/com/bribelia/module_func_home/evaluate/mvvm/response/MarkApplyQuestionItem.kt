/*
 * One question with its options in list; value is typed Any, so Gson keeps a JSON number as a
 * Double and an object as a map.
 */
package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class MarkApplyQuestionItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("required") val required: Int,
    @SerializedName("type") val type: String,
    @SerializedName("list") val list: List<MarkApplyOptionItem>,
    @SerializedName("value") val value: Any,
)
