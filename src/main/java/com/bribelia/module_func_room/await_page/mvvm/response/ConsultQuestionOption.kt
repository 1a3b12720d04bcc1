/*
 * One answer option of a consult question as mapped by Gson, held in ConsultQuestionBean.options,
 * with nested sub-options forming a tree through children.
 */
package com.bribelia.module_func_room.await_page.mvvm.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and an option
 * with no children key holds an empty list.
 */
data class ConsultQuestionOption(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("question_id")
    val questionId: Int = 0,

    @SerializedName("parent_id")
    val parentId: Int = 0,

    @SerializedName("option_text")
    val optionText: String = "",

    @SerializedName("option_value")
    val optionValue: String = "",

    @SerializedName("option_type")
    val optionType: Int = 0,

    @SerializedName("choice_type")
    val choiceType: Int = 0,

    @SerializedName("has_sub_options")
    val hasSubOptions: Int = 0,

    @SerializedName("question_sort")
    val questionSort: Int = 0,

    @SerializedName("question_status")
    val questionStatus: Int = 0,

    @SerializedName("extra")
    val extra: String = "",

    @SerializedName("children")
    val children: List<ConsultQuestionOption> = emptyList()
)
