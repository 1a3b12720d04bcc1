/*
 * Gson body holding one questionnaire answer, a non-null Int sent as question_answer.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiscoverMatchResultBean(
    /**
     *   question_answer: 问卷答案
     */
    @SerializedName("question_answer")
    var questionAnswer: Int
)
