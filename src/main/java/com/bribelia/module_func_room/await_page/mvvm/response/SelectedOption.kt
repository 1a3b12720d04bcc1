package com.bribelia.module_func_room.await_page.mvvm.response

import com.google.gson.annotations.SerializedName

/**
 * 包含嵌套问题结构
 */
data class SelectedOption(
    @SerializedName("option_id")
    val optionId: Int,
    @SerializedName("option_text")
    val optionText: String,
    @SerializedName("option_type")
    val optionType: Int,
    @SerializedName("option_value")
    val optionValue: String,
    @SerializedName("extra")
    val extra: String = "",
    @SerializedName("children")
    val children: List<SelectedOption> = emptyList()
)
