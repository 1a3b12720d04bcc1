package com.bribelia.module_func_room.await_page.mvvm.response

import com.google.gson.annotations.SerializedName

/**
 * 答案数据类
 *
 */
data class AnswerData(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("question_id")
    val questionId: Int,

    @SerializedName("question_type")
    val questionType: Int,

    @SerializedName("selected_options")
    val selectedOptions: List<SelectedOption>
)
