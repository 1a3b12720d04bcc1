package com.bribelia.module_func_room.await_page.mvvm.response

import com.google.gson.annotations.SerializedName

/**
 * 问询问题数据类
 *
 * 对应API中的问题结构，包含问题的基本信息和对应的选项列表
 *
 */
data class ConsultQuestionBean(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("question_type")
    val questionType: Int = 0,

    @SerializedName("next_option_choice")
    val nextOptionChoice: Int = 0,

    @SerializedName("description")
    val description: String = "",

    @SerializedName("priority")
    val priority: Int = 0,

    @SerializedName("is_required")
    val isRequired: Int = 0,

    @SerializedName("has_sub_options")
    val hasSubOptions: Int = 0,

    @SerializedName("question_status")
    val questionStatus: Int = 0,

    @SerializedName("question_sort")
    val questionSort: Int = 0,

    @SerializedName("extra")
    val extra: String = "",

    @SerializedName("options")
    val options: List<ConsultQuestionOption> = emptyList()
)
