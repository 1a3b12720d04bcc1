/*
 * Gson model for the assessment tabs; the list, each tab, its id and title and the goto string may
 * all be null, so readers must check each one.
 */
package com.bribelia.module_func_estimate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 测评页量表分类标签，以及"更多量表"入口的跳转
 */
@Keep
data class PsychologicalAssessmentTabsListResponse(
    @SerializedName("list")
    val list: List<Tab?>? = null,
    @SerializedName("goto")
    val goto: String? = null,
) {
    @Keep
    data class Tab(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null,
    )
}
